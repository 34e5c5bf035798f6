// Stand-in for Parceler's ParcelWrapper under the name runtime.ParcelWrapper (the same thing as parceler.ParcelWrapper, which it extends), written from its caller.
package runtime;

public interface ParcelWrapper<T> extends parceler.ParcelWrapper<T> {
}
