// Stand-in for the obfuscated parcel wrapper interface (R8.e_2), written from its callers.
package R8;

/** Parceler's ParcelWrapper under this name ({@code getParcel()}). */
public interface e_2<T> extends org.parceler.ParcelWrapper<T> {
}
