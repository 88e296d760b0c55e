/*
 * Pairs a Type2 with an enabled flag, outside the Value hierarchy.
 */
package app.value

import app.types.Type2

class TypedValue2(val type: Type2, val enabled: Boolean)
