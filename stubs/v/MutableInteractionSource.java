// Stand-in for the readable compose mutable interaction source (v.MutableInteractionSource): the same as v.k_2.
package v;

public class MutableInteractionSource extends k_2 {
}
