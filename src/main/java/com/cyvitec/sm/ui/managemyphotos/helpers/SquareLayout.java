/*
 * LinearLayout that measures itself with the width spec for both dimensions, so its height follows
 * its width and it stays square.
 */
package com.cyvitec.sm.ui.managemyphotos.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
   public SquareLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }
}
