// Stand-in for the instance-loop exception of the second copy (h.b.f_2, twin of R8.f_2), written from its callers.
package h.b;

public class f_2 extends R8.f_2 {

    public f_2(String message) {
        super(message);
    }
}
