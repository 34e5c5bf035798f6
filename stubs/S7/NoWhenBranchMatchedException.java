// Stand-in for S7.NoWhenBranchMatchedException, written from its callers.
package S7;

/** Thrown when a when/switch misses every branch; hands on to Kotlin's exception. */
public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {

    public NoWhenBranchMatchedException() {
        super();
    }
}
