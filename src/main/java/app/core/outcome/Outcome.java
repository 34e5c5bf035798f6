/*
 * Represents a two-way result with exactly two singletons, Failure.INSTANCE and Success.INSTANCE,
 * each built by passing null to the marker constructor, which delegates to the private no-argument
 * one.
 */
package app.core.outcome;

import g8.DefaultConstructorMarker;

public abstract class Outcome {

    public static final class Failure extends Outcome {

        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class Success extends Outcome {

        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }

    private Outcome() {
    }

    public Outcome(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
