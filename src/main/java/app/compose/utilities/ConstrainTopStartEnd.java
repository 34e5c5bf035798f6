/*
 * Links constrainAs.h() to e().e() like ConstrainTopEnd, but its second link pairs constrainAs.f()
 * with e().d() instead of c() with b(). Both offsets are zero.
 */
package app.compose.utilities;

import H0.F_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class ConstrainTopStartEnd extends q_2 implements l_2 {
	public static final ConstrainTopStartEnd instance = new ConstrainTopStartEnd();

	ConstrainTopStartEnd() {
		super(1);
	}

	@Override
	public Object Z(Object obj) {
		applyConstraints((H0.e_2) obj);
		return z_2.a;
	}

	public final void applyConstraints(H0.e_2 constrainAs) {
		p_2.h(constrainAs, "$this$constrainAs");
		H0.z_2.a_2.a(constrainAs.h(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
		F_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
	}
}
