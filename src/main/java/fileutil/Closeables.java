/*
 * Closes a resource without losing a primary failure. Close errors become suppressed exceptions of
 * the given throwable instead of replacing it.
 */
package fileutil;

import kotlin.ExceptionsKt;

import java.io.Closeable;

public abstract class Closeables {
    public static final void closeSuppressed(Closeable $this$closeSuppressed, Throwable e) {
        try {
            if ($this$closeSuppressed != null) {
                if (e == null) {
                    $this$closeSuppressed.close();
                    return;
                }
                // When an error is pending, a failing close is attached to it with addSuppressed
                // rather than thrown.
                try {
                    $this$closeSuppressed.close();
                } catch (Throwable th) {
                    ExceptionsKt.addSuppressed(e, th);
                }
            }
        } catch (Throwable thrown) {
            // Anything that escapes is rethrown without wrapping, such as a close failure when e
            // is null.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
