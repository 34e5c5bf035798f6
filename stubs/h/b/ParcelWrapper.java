// Stand-in for the readable parcel wrapper h.b.ParcelWrapper (twin of h.b.e_2), written from its callers.
package h.b;

public interface ParcelWrapper<T> extends e_2<T> {
}
