/*
 * Same two links as ConstrainTopEnd, h() to e().e() and c() to e().b(), except that the first
 * carries an F0.h_2.m(124) offset. The trailing int is 4 here, where calls with both floats zero
 * pass 6.
 */
package app.compose.utilities;

import H0.F_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class ConstrainTopOffsetEnd extends q_2 implements l_2 {
	public static final ConstrainTopOffsetEnd instance = new ConstrainTopOffsetEnd();

	ConstrainTopOffsetEnd() {
		super(1);
	}

	@Override
	public Object Z(Object obj) {
		applyConstraints((H0.e_2) obj);
		return z_2.a;
	}

	public final void applyConstraints(H0.e_2 constrainAs) {
		p_2.h(constrainAs, "$this$constrainAs");
		H0.z_2.a_2.a(constrainAs.h(), constrainAs.e().e(), F0.h_2.m(124), 0.0f, 4, null);
		F_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
	}
}
