// Stand-in for the precondition helper under the name checks.Preconditions (the same thing as base.Preconditions, which it extends), written from its caller (math/MathUtils.java).
package checks;

public final class Preconditions extends base.Preconditions {

    private Preconditions() {
    }

    /** Throws IllegalArgumentException with the message {@code template} (%s placeholders filled with {@code args}) when {@code expression} is false. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            // Unlike Guava, missing args throw here and extra ones vanish.
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
