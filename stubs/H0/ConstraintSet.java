// Stand-in for the readable constraint set (H0.ConstraintSet), the same as H0.p_2.
package H0;

public class ConstraintSet extends p_2 {
}
