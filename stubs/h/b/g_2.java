// Stand-in for the wrap/unwrap helpers of the second copy (h.b.g_2, twin of R8.g_2), written from its callers.
package h.b;

public final class g_2 extends R8.g_2 {

    private g_2() {
    }
}
