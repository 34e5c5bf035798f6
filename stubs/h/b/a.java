// Stand-in for the parcel identity map of the second copy (h.b.a, twin of R8.a_2), written from its callers.
package h.b;

public class a extends R8.a_2 {

    public a() {
    }
}
