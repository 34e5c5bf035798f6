// Stand-in for the readable int iterator T7.IntIterator, written from its callers.
package T7;

/** Kotlin's IntIterator under this name. */
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
