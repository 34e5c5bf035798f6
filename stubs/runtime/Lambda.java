// Stand-in for the Kotlin lambda base under the name runtime.Lambda (the same thing as g8.Lambda, which it extends), written from its callers.
package runtime;

public abstract class Lambda extends g8.Lambda {

    public Lambda(int arity) {
        super(arity);
    }
}
