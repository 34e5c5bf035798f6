// Stand-in for the obfuscated constraint-layout constrain scope (H0.e_2): the same as H0.ConstrainScope.
package H0;

public class e_2 extends ConstrainScope {
    public e_2(ConstrainedLayoutReference ref) {
        super(ref);
    }
}
