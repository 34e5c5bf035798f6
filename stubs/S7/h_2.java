// Stand-in for the obfuscated lazy value holder (S7.h_2), written from its callers.
package S7;

/** A lazily built value; Kotlin's Lazy under this name. */
public interface h_2<T> extends kotlin.Lazy<T> {
}
