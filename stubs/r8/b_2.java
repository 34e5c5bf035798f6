// Stand-in for the obfuscated immutable list type (r8.b_2), written from its callers.
package r8;

/** kotlinx ImmutableList under this name. */
public interface b_2<E> extends kotlinx.collections.immutable.ImmutableList<E> {
}
