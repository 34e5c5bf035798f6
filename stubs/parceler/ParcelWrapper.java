// Stand-in for Parceler's ParcelWrapper under the name parceler.ParcelWrapper (the same thing as R8.e_2, which it extends), written from its callers.
package parceler;

public interface ParcelWrapper<T> extends R8.e_2<T> {
}
