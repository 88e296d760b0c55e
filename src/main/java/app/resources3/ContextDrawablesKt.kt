package app.resources3

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A null result becomes an IllegalStateException that names the missing resource ID.
 */
fun Context.getDrawableOrThrow(id: Int): Drawable {
    return f.a_2.b(this, id)
        ?: error("Drawable with resource ID $id is missing")
}
