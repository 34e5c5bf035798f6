/*
 * Stateless singleton whose z always returns Boolean.FALSE; SemanticsUtils passes it as the
 * fallback supplier for a property lookup.
 */
package app.semantics;

import g8.q_2;

final class FalseSupplier extends q_2 implements f8.a_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean z() {
        return Boolean.FALSE;
    }
}
