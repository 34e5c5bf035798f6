// Stand-in for the Kotlin lambda base under the name runtime.Lambda (the same thing as internal.Lambda, which it extends), written from its callers.
package runtime;

public abstract class Lambda extends internal.Lambda {

    public Lambda(int arity) {
        super(arity);
    }
}
