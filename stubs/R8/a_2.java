// Stand-in for the obfuscated parcel identity map (R8.a_2), written from its callers.
package R8;

import org.parceler.IdentityCollection;

/**
 * Identity map used while reading and writing parcels; hands on to Parceler's
 * IdentityCollection: {@code a} contains, {@code b} get, {@code c} key of, {@code d} reserved,
 * {@code e} put, {@code f} put at, {@code g} reserve.
 */
public class a_2 {

    private final IdentityCollection identities;

    public a_2() {
        this(new IdentityCollection());
    }

    /** Over an existing Parceler collection, for writers typed on Parceler that call this map's readers. */
    public a_2(IdentityCollection identities) {
        this.identities = identities;
    }

    public boolean a(int id) {
        return identities.containsKey(id);
    }

    public Object b(int id) {
        return identities.get(id);
    }

    public int c(Object instance) {
        return identities.getKey(instance);
    }

    public boolean d(int id) {
        return identities.isReserved(id);
    }

    public int e(Object instance) {
        return identities.put(instance);
    }

    public void f(int id, Object instance) {
        identities.put(id, instance);
    }

    public int g() {
        return identities.reserve();
    }

    /** The Parceler identity collection underneath, for readers and writers typed on Parceler. */
    public IdentityCollection identities() {
        return identities;
    }
}
