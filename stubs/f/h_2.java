// Stand-in for the obfuscated lazy value holder of the older copy (f.h_2), written from its callers.
package f;

/** Kotlin's Lazy under this name ({@code getValue()}). */
public interface h_2<T> extends kotlin.Lazy<T> {
}
