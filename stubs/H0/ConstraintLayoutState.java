// Stand-in for the readable constraint-layout state (H0.ConstraintLayoutState): the same as H0.C_2.
package H0;

public class ConstraintLayoutState extends C_2 {
}
