// Stand-in for the lambda base of the older copy (f.a0.c.m, twin of g8.q_2), written from its callers.
package f.a0.c;

public abstract class m<R> extends kotlin.jvm.internal.Lambda<R> {

    public m(int arity) {
        super(arity);
    }
}
