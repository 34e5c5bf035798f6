// Stand-in for the readable constraint set (H0.ConstraintSet), written from its callers.
package H0;

public class ConstraintSet {
}
