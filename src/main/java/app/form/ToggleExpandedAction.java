/*
 * Click callback that flips the Boolean held in expanded; CountryFieldContent caches one for its
 * arrow.
 */
package app.form;

import I.X_2;

import S7.z_2;

import f8.a_2;

import g8.q_2;

final class ToggleExpandedAction extends q_2 implements a_2 {
    final X_2 expanded;

    ToggleExpandedAction(X_2 expanded) {
        super(0);
        this.expanded = expanded;
    }

    public final void toggleExpanded() {
        X_2 state = expanded;
        // The state must hold a non-null Boolean, since unboxing null throws NullPointerException.
        state.setValue(!(Boolean) state.getValue());
    }

    @Override
    public Object z() {
        toggleExpanded();
        return z_2.a;
    }
}
