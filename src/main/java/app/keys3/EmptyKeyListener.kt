/*
 * Implements KeyListener with a callback that ignores every key change.
 */
package app.keys3

import android.content.Context
import mapsupport.KeyListener

class EmptyKeyListener : KeyListener {
    override fun onKeyChanged(context: Context, key: String) = Unit
}
