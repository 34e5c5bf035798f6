// Stand-in for the obfuscated random source type (k8.c_2), written from its callers.
package k8;

/** Kotlin's Random under this name. */
public abstract class c_2 extends kotlin.random.Random {
}
