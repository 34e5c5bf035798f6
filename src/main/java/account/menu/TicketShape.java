/*
 * A Compose Shape whose outline is a closed path of four cubic Bézier curves forming a heart-like
 * figure. The figure is mirror-symmetric about the vertical centre line and scales to whatever
 * size it is given.
 */
package account.menu;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import X.l_2;

import Y.S_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a custom ticket shape
 */
public final class TicketShape implements Shape {
    @Override
    public Outline a(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        float width = l_2.i(size);
        float height = l_2.g(size);
        Path path = S_2.a();
        path.moveTo(width / 2, height / 5);
        path.cubicTo(5 * width / 14f, 0, 0, height / 15f, width / 28f, 2 * height / 5);  // LHS 1
        path.cubicTo(width / 14f, 2 * height / 3f, 3 * width / 7f, 5 * height / 6f, width / 2, height); // LHS 2
        path.cubicTo(4 * width / 7f, 5 * height / 6f, 13 * width / 14f, 2 * height / 3f, 27 * width / 28f, 2 * height / 5f);  // RHS 1
        path.cubicTo(width, height / 15f, 9 * width / 14f, 0, width / 2, height / 5); // RHS 2
        path.close();
        return new Outline.Generic(path);
    }
}
