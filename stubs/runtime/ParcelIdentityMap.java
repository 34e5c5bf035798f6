// Stand-in for Parceler's identity map under the name runtime.ParcelIdentityMap (the same thing as parceler.ParcelIdentityMap, which it extends), written from its caller (model/Membership$$Parcelable.java).
package runtime;

public final class ParcelIdentityMap extends parceler.ParcelIdentityMap {

    public ParcelIdentityMap() {
    }

    /** Over the same identities as a caller's R8.a_2, for a reader or writer typed on this name. */
    public ParcelIdentityMap(org.parceler.IdentityCollection identities) {
        super(identities);
    }

    public boolean isLoop(int id) {
        return isInLoop(id);
    }

    public Object getById(int id) {
        return getObject(id);
    }

    public void putById(int id, Object instance) {
        put(id, instance);
    }

    public int reserveId(Object instance) {
        return generateId(instance);
    }
}
