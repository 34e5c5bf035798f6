// Stand-in for the obfuscated constraint-layout measurer (H0.C_2), written from its callers: nothing is
// measured or drawn; j() is the scale (1).
package H0;

public class C_2 {
    public void c(Object constraints) {
    }

    public void g(I.l_2 composer, int changed) {
    }

    public void h(Object boxScope, float scale, I.l_2 composer, int changed) {
    }

    public float j() {
        return 1f;
    }
}
