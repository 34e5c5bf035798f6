// Stand-in for the obfuscated constraint set (H0.p_2): the same as H0.ConstraintSet.
package H0;

public class p_2 extends ConstraintSet {
}
