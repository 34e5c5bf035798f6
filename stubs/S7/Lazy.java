// Stand-in for the readable lazy holder S7.Lazy (twin of S7.h_2), written from its callers.
package S7;

public interface Lazy<T> extends h_2<T> {
}
