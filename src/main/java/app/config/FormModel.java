/*
 * Turns a user image URL into a round notification icon in three steps. getSizedImageUrl fills in
 * the size, loadBitmap fetches and decodes the image, and prepareBitmap crops the result to a
 * circle. prepareBitmap needs a non-null bitmap, so the caller must check the null that either
 * earlier step may give.
 */
package app.config;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image helpers for push notifications: the sized URL of a user image, its download, and the round
 * thumbnail the notification shows.
 */
public final class FormModel {

    private FormModel() {
    }

    /** Fills the {width}x{height} placeholders of an image URL; protocol-relative URLs get https. */
    @Nullable
    public static String getSizedImageUrl(@Nullable String url, int width, int height) {
        // Null or empty input gives null, never a partly filled URL.
        if (url == null || url.isEmpty()) {
            return null;
        }
        String full = url.startsWith("//") ? "https:" + url : url;
        // Example: width 200 and height 100 turn {width}x{height} into 200x100; a URL without the
        // placeholders comes back unchanged apart from the https: prefix.
        return full.replace("{width}", Integer.toString(width)).replace("{height}", Integer.toString(height));
    }

    /** Downloads the image; null when the request or the decoding fails. */
    @Nullable
    public static Bitmap loadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                // decodeStream gives null for data it cannot decode, so a null result covers a bad
                // image as well as a failed request.
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Crops the image to a centred circle. */
    public static Bitmap prepareBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle is drawn first, and SRC_IN then keeps the image only where the circle already
        // is; in the other order nothing would be masked.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        // Example: a 300x200 image gives size 200, left 50 and top 0, so the source rect from 50,0
        // to 250,200 fills the 200x200 output.
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }
}
