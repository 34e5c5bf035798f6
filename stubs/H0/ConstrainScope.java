// Stand-in for the readable constraint-layout constrain scope (H0.ConstrainScope), written from its callers:
// the anchors of the item being constrained, its parent, and width/height setters.
package H0;

public class ConstrainScope {
    final ConstrainedLayoutReference ref;
    Object width;
    Object height;

    public ConstrainScope(ConstrainedLayoutReference ref) {
        this.ref = ref;
    }

    /** Start. */
    public z_2 b() {
        return new z_2(ref, "start");
    }

    /** Top. */
    public F_2 c() {
        return new F_2(ref, "top");
    }

    /** The parent. */
    public f_2 e() {
        return new f_2("parent");
    }

    /** Bottom. */
    public F_2 f() {
        return new F_2(ref, "bottom");
    }

    /** End. */
    public z_2 h() {
        return new z_2(ref, "end");
    }

    /** Height. */
    public void i(Object dimension) {
        height = dimension;
    }

    /** Width. */
    public void j(Object dimension) {
        width = dimension;
    }
}
