// Stand-in for Parceler's identity map under the name parceler.ParcelIdentityMap (the same thing as R8.a_2, which it extends), written from its callers (annotations/defs/*$$Parcelable.java).
package parceler;

/** Readable names for the members of R8.a_2, as the generated parcelables call them. */
public class ParcelIdentityMap extends R8.a_2 {

    public ParcelIdentityMap() {
    }

    /** Over the same identities as a caller's R8.a_2, for a reader or writer typed on this name. */
    public ParcelIdentityMap(org.parceler.IdentityCollection identities) {
        super(identities);
    }

    public boolean containsKey(int id) {
        return a(id);
    }

    public boolean hasId(int id) {
        return a(id);
    }

    public Object get(int id) {
        return b(id);
    }

    public Object getObject(int id) {
        return b(id);
    }

    public int getKey(Object instance) {
        return c(instance);
    }

    public int getId(Object instance) {
        return c(instance);
    }

    public boolean isReserved(int id) {
        return d(id);
    }

    public boolean isInLoop(int id) {
        return d(id);
    }

    /** Gives {@code instance} a new identity and returns it. */
    public int put(Object instance) {
        return e(instance);
    }

    public int generateId(Object instance) {
        return e(instance);
    }

    public void put(int id, Object instance) {
        f(id, instance);
    }

    public int reserve() {
        return g();
    }

    public int nextId() {
        return g();
    }
}
