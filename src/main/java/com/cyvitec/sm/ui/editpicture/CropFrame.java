/*
 * Computes a square crop region once from the screen size: two thirds of the screen width on a
 * side, centred across the screen width and within the screen height minus the status bar, plus a
 * View of that size centred in a FrameLayout. All bounds are final and set in the constructor, and
 * other classes read them through the getters to cut the overlay hole and to keep an image against
 * the square.
 */
package com.cyvitec.sm.ui.editpicture;

import app.config.UtilityMethods;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

class CropFrame {

    private View cropView;
    private final int cropSize;
    private final int availableHeight;
    private final int cropLeft;
    private final int cropRight;
    private final int cropTop;
    private final int cropBottom;
    private final int cropExtent;
    private final Context context;

    private void createCropView() {
        cropView = new View(context);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cropSize, cropSize);
        layoutParams.gravity = Gravity.CENTER;
        cropView.setLayoutParams(layoutParams);
        cropView.setBackground(ContextCompat.getDrawable(context, 2131231053));
    }

    int getCropBottom() {
        return cropBottom;
    }

    public int getCropExtent() {
        return cropExtent;
    }

    int getCropLeft() {
        return cropLeft;
    }

    int getCropRight() {
        return cropRight;
    }

    int getCropTop() {
        return cropTop;
    }

    public View getCropView() {
        return cropView;
    }

    int getAvailableHeight() {
        return availableHeight;
    }

    public int getCropSize() {
        return cropSize;
    }

    CropFrame(Context context) {
        this.context = context;
        availableHeight = UtilityMethods.instance.screenHeight(context) - UtilityMethods.instance.statusBarHeight(context);
        final int screenWidth = UtilityMethods.instance.screenWidth(context);
        // Square crop area, two thirds of the screen width, centred in the available space
        cropSize = (screenWidth / 3) * 2;
        // Example: width 1080 and available height 2000 give cropSize 720, left 180, right 900,
        // top 640 and bottom 1360; cropExtent always equals cropSize.
        cropLeft = (screenWidth - cropSize) / 2;
        cropRight = cropLeft + cropSize;
        cropTop = (availableHeight - cropSize) / 2;
        cropBottom = cropSize + cropTop;
        cropExtent = cropBottom - cropTop;
        // Runs last because createCropView sizes the view from cropSize.
        createCropView();
    }
}
