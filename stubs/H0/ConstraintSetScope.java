// Stand-in for the readable constraint-set scope (H0.ConstraintSetScope), written from its callers.
package H0;

public class ConstraintSetScope {
    public f_2 createRefFor(String id) {
        return new f_2(id);
    }

    public void constrain(ConstrainedLayoutReference ref, Object block) {
        I.Fn.call(block, new e_2(ref));
    }
}
