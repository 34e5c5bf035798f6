// Stand-in for the readable compose layout direction (F0.LayoutDirection): the same as F0.r_2.
package F0;

public interface LayoutDirection extends r_2 {
    LayoutDirection LTR = new LayoutDirection() {
    };
}
