/*
 * Singleton graphics-layer block that sets both k and o on the layer scope to 0.8. Z casts its
 * argument, applies the block and returns z_2.a. SearchUsername applies it to the search icon.
 */
package ui.search.compose;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class ScaleGraphicsLayer extends q_2 implements l_2 {

  public static final ScaleGraphicsLayer INSTANCE;

  ScaleGraphicsLayer() {
    super(1);
  }

  @Override
  public Object Z(Object p1) {
    this.applyScale((androidx.compose.ui.graphics.d_2) p1);
    return z_2.a;
  }

  public final void applyScale(androidx.compose.ui.graphics.d_2 $this$graphicsLayer) {
    p_2.h($this$graphicsLayer, "$this$graphicsLayer");
    $this$graphicsLayer.k(0.8F);
    $this$graphicsLayer.o(0.8F);
  }

  static {
    ScaleGraphicsLayer instance = new ScaleGraphicsLayer();
    INSTANCE = instance;
  }
}
