/*
 * Two-argument content lambda like TextContentPrimary, but it reads the mask fields three bits
 * further up for its call to ComposeUtilitiesKt.buttonStandardText.
 */
package app.compose.utilities;

import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

final class TextContentSecondary extends q_2 implements p_2 {
	final String text;
	final long color;
	final int mask;

	TextContentSecondary(String text, long color, int mask) {
		super(2);
		this.text = text;
		this.color = color;
		this.mask = mask;
	}

	@Override
	public Object V(Object composer, Object image) {
		renderTextSecondary((l_2) composer, ((Number) image).intValue());
        return z_2.a;
	}

	public final void renderTextSecondary(l_2 composer, int changed) {
		if ((changed & 11) == 2 && composer.B()) {
			composer.e();
			return;
		}
		if (n_2.M()) {
			n_2.X(241200436, changed, -1, "com.example.app.utilities.compose.TwoButtonsStandardVisibility.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeUtilities.kt:558)");
		}
		String label = text;
		long textColor = color;
		// Mask bits 128, 256 and 512 map to 2, 4 and 8, and bits 524288 to 2097152 map to 16 to
		// 64. For example, mask 1048960 (384 + 1048576) gives 6 | 32 = 38.
		int flags = (mask >> 6) & 14;
		ComposeUtilitiesKt.buttonStandardText(label, textColor, composer, flags | ((mask >> 15) & 112), 0);
		if (n_2.M()) {
			n_2.W();
		}
	}
}
