// Stand-in for the obfuscated constraint-layout reference (H0.f_2): the same as H0.ConstrainedLayoutReference.
package H0;

public class f_2 extends ConstrainedLayoutReference {
    public f_2(Object id) {
        super(id);
    }
}
