/*
 * Loads a drawable through AppCompatResources and throws IllegalStateException when the result is
 * null.
 */
package app.resources3

import android.content.Context
import android.graphics.drawable.Drawable

fun Context.getDrawableOrThrow(id: Int): Drawable {
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(this, id)
        ?: error("Drawable with resource ID $id is missing")
}
