/*
 * Two-argument content lambda that forwards text and color to
 * ComposeUtilitiesKt.buttonStandardText, repacking two bit fields of the captured mask into the
 * flags argument.
 */
package app.compose.utilities;

import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

final class TextContentPrimary extends q_2 implements p_2 {
	final String text;
	final long color;
	final int mask;

	TextContentPrimary(String text, long color, int mask) {
		super(2);
		this.text = text;
		this.color = color;
		this.mask = mask;
	}

	@Override
	public Object V(Object composer, Object image) {
		renderTextPrimary((l_2) composer, ((Number) image).intValue());
        return z_2.a;
	}

	public final void renderTextPrimary(l_2 composer, int changed) {
		if ((changed & 11) == 2 && composer.B()) {
			composer.e();
			return;
		}
		if (n_2.M()) {
			n_2.X(-627367555, changed, -1, "com.example.app.utilities.compose.TwoButtonsStandardVisibility.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeUtilities.kt:539)");
		}
		String label = text;
		long textColor = color;
		// Mask bits 16, 32 and 64 land on 2, 4 and 8, and bits 65536 to 262144 land on 16 to 64.
		// For example, mask 131120 (48 + 131072) gives 6 | 32 = 38.
		int flags = (mask >> 3) & 14;
		ComposeUtilitiesKt.buttonStandardText(label, textColor, composer, flags | ((mask >> 12) & 112), 0);
		if (n_2.M()) {
			n_2.W();
		}
	}
}
