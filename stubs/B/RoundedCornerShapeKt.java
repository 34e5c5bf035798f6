// Stand-in for the readable compose rounded-corner shape makers (B.RoundedCornerShapeKt): the same as B.g_2.
package B;

public class RoundedCornerShapeKt extends g_2 {
}
