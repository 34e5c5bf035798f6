/*
 * Runs a wrapped zero-argument callback and drops its result; SelectListHeader uses it for the
 * back-arrow click.
 */
package formfields;

import S7.z_2;

import g8.q_2;

final class InvokeClickAction extends q_2 implements f8.a_2 {
    final f8.a_2 val$onClick;

    InvokeClickAction(f8.a_2 onClick) {
        super(0);
        val$onClick = onClick;
    }

    @Override
    public final Object z() {
        val$onClick.z();
        return z_2.a;
    }
}
