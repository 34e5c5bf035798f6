// Stand-in for the obfuscated constraint-set scope (H0.s_2): the same as H0.ConstraintSetScope.
package H0;

public class s_2 extends ConstraintSetScope {
    public void h(ConstrainedLayoutReference ref, Object block) {
        constrain(ref, block);
    }

    public f_2 i(String id) {
        return createRefFor(id);
    }
}
