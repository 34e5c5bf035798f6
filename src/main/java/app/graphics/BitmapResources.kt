package app.graphics

import Y.I0_2
import Y.K_2
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

/**
 * Gets an [I0_2] from the given drawable resource.
 */
fun I0_2.a_2.fromResource(
    res: Resources,
    resourceId: Int,
): I0_2 {
    // The cast throws ClassCastException if the resource is not a bitmap, such as a vector or
    // shape drawable.
    val drawable = res.getDrawable(resourceId, null) as BitmapDrawable
    return K_2.c(drawable.bitmap)
}
