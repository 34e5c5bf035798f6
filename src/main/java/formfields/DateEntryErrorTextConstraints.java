/*
 * Stateless constraint block, shared through its single instance, for DateEntryField's error icon.
 * It links h() and b() to scope.e() anchors with margin 4, and c() with margin 12.
 */
package formfields;

import H0.F_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class DateEntryErrorTextConstraints extends q_2 implements f8.l_2 {
    public static final DateEntryErrorTextConstraints instance = new DateEntryErrorTextConstraints();

    DateEntryErrorTextConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object arg) {
        applyErrorTextConstraints((H0.e_2) arg);
        return z_2.a;
    }

    public final void applyErrorTextConstraints(H0.e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        H0.z_2.a_2.a(scope.h(), scope.e().e(), F0.h_2.m(4), 0.0F, 4, null);
        H0.z_2.a_2.a(scope.b(), scope.e().a(), F0.h_2.m(4), 0.0F, 4, null);
        F_2.a_2.a(scope.c(), scope.e().b(), F0.h_2.m(12), 0.0F, 4, null);
    }
}
