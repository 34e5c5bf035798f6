// Stand-in for the readable constraint-layout scope (H0.ConstraintLayoutScope): the same as H0.l_2.
package H0;

public class ConstraintLayoutScope extends l_2 {

    @Override
    public Refs j() {
        return new Refs(this);
    }

    public static class Refs extends l_2.b_2 {
        Refs(l_2 scope) {
            super(scope);
        }
    }
}
