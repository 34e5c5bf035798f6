// Stand-in for the readable lambda base g8.Lambda (twin of g8.q_2), written from its callers.
package g8;

public abstract class Lambda extends q_2 {

    public Lambda(int arity) {
        super(arity);
    }
}
