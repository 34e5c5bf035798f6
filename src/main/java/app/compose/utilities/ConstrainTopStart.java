/*
 * Links constrainAs.b() to e().a() and constrainAs.f() to e().d() with zero offsets.
 * ConstrainTopStartOffset uses the same anchors with 64 and 96 offsets.
 */
package app.compose.utilities;

import H0.F_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class ConstrainTopStart extends q_2 implements l_2 {
	public static final ConstrainTopStart instance = new ConstrainTopStart();

	ConstrainTopStart() {
		super(1);
	}

	@Override
	public Object Z(Object obj) {
		applyConstraints((H0.e_2) obj);
		return z_2.a;
	}

	public final void applyConstraints(H0.e_2 constrainAs) {
		p_2.h(constrainAs, "$this$constrainAs");
		H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
		F_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
	}
}
