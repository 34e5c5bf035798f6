// Stand-in for the readable compose shapes holder (B.ShapesKt): c(dp) is a rounded-corner shape.
package B;

public class ShapesKt extends g_2 {
}
