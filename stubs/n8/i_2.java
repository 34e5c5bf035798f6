// Stand-in for the obfuscated continuation type (n8.i_2), written from its callers.
package n8;

/** Kotlin's Continuation under this name. */
public interface i_2<T> extends kotlin.coroutines.Continuation<T> {
}
