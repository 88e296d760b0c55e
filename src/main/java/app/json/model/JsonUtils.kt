/*
 * Lets a JsonValue be turned into a ub.f_2 by returning its errorInfo() result.
 */
package app.json.model

fun JsonValue.toError(): ub.f_2 {
    return errorInfo()
}
