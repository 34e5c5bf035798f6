// Stand-in for the Kotlin lambda base under the name internal.Lambda, written from its callers.
package internal;

/**
 * Base of the compiled lambda objects: {@code super(arity)}. Unlike g8.Lambda it implements no
 * Kotlin function type itself, so a subclass may implement a parameterized one
 * ({@code Function0<CreationExtras>}) without clashing with a raw supertype.
 */
public abstract class Lambda implements java.io.Serializable {

    /**
     * Unlike Kotlin's Lambda, whose toString renders the lambda's signature, this class keeps
     * Object's toString.
     */
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    /** The number of arguments the lambda takes. */
    public int getArity() {
        return arity;
    }
}
