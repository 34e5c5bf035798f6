/*
 * Draws a filled octagon in the registration error background color, sized from the view's width,
 * and is measured square so the shape fits vertically. The Path and Paint are created once in the
 * constructor and reused on every draw.
 */
package com.cyvitec.sm.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

public class  OctagonViewWhite extends View {
    private Paint paint;
    private Path path;

    public OctagonViewWhite(Context context, AttributeSet attrs){
        super(context, attrs);

        path =  new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clearing any shader makes the solid fill color set below the one that gets painted.
        paint.setShader(null);

        float w = (float) getWidth();
        float h = (float) getHeight();

        float centerX = ( w / 2);
        float centerY = ( h / 2);
        // Reset drops the previous frame's geometry; without it each draw would append another
        // outline.
        path.reset();
        path.moveTo( centerX, centerY );

        // Vertices sit factor away from each axis. For a 100-pixel width, centerX is 50 and factor
        // is 20, which gives points such as (100,70), (70,100) and (30,100).
        float factor = w/5;

        // The path starts at the centre, and filling closes it back there; since the centre lies
        // inside the octagon, the filled area is just the octagon.
        path.lineTo( centerX+centerX, centerY+factor);
        // Vertical offsets also use centerX, so the shape relies on the height equalling the
        // width, which onMeasure provides.
        path.lineTo( centerX+factor, centerY+centerX);
        path.lineTo( centerX-factor, centerY+centerX);
        path.lineTo( centerX-centerX, centerY+factor);
        path.lineTo( centerX-centerX, centerY-factor);
        path.lineTo( centerX-factor, centerY-centerX);
        path.lineTo( centerX+factor, centerY-centerX);
        path.lineTo( centerX+centerX, centerY-factor);
        path.lineTo( centerX+centerX, centerY+factor);


        paint.setColor( Color.WHITE);

        // The fill color is resolved through the application's context from the
        // registration_background_error resource.
        paint.setColor(ContextCompat.getColor(SMApplication.getInstance().getContext(), R.color.registration_background_error));

        paint.setStyle(Paint.Style.FILL);

        canvas.drawPath( path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is measured as a square based on the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
