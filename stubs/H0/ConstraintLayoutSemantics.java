// Stand-in for the readable constraint-layout semantics hook (H0.ConstraintLayoutSemantics): the same as H0.E_2.
package H0;

public class ConstraintLayoutSemantics extends E_2 {
}
