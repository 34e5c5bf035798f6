// Stand-in for the readable constraint-layout reference (H0.ConstrainedLayoutReference), written from its
// callers: a()/e() its start and end, b()/d() its top and bottom as link targets.
package H0;

public class ConstrainedLayoutReference {
    final Object id;

    public ConstrainedLayoutReference(Object id) {
        this.id = id;
    }

    public i_2.b_2 a() {
        return new i_2.b_2(this, "start");
    }

    public i_2.c_2 b() {
        return new i_2.c_2(this, "top");
    }

    public i_2.c_2 d() {
        return new i_2.c_2(this, "bottom");
    }

    public i_2.b_2 e() {
        return new i_2.b_2(this, "end");
    }

    @Override
    public String toString() {
        return "Ref(" + id + ")";
    }
}
