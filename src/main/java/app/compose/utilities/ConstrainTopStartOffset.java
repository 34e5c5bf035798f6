/*
 * Uses the anchors of ConstrainTopStart, b() to e().a() and f() to e().d(), with F0.h_2.m(64) and
 * F0.h_2.m(96) offsets respectively. Each call passes 4 as its trailing int.
 */
package app.compose.utilities;

import H0.F_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class ConstrainTopStartOffset extends q_2 implements l_2 {
	public static final ConstrainTopStartOffset instance = new ConstrainTopStartOffset();

	ConstrainTopStartOffset() {
		super(1);
	}

	@Override
	public Object Z(Object obj) {
		applyConstraints((H0.e_2) obj);
		return z_2.a;
	}

	public final void applyConstraints(H0.e_2 constrainAs) {
		p_2.h(constrainAs, "$this$constrainAs");
		H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), F0.h_2.m(64), 0.0f, 4, null);
		F_2.a_2.a(constrainAs.f(), constrainAs.e().d(), F0.h_2.m(96), 0.0f, 4, null);
	}
}
