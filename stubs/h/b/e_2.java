// Stand-in for the parcel wrapper interface of the second copy (h.b.e_2, twin of R8.e_2), written from its callers.
package h.b;

public interface e_2<T> extends R8.e_2<T> {
}
