/*
 * Maps a numeric rating to a marker image and a color resource by rounding it to the nearest half
 * and comparing the result with two bounds.
 */
package clinic3

import app.payment2.ColorIds
import app.payment2.MarkerImageRes

enum class RatingColor(val markerImageRes: Int, val colorRes: Int) {
    RED(MarkerImageRes.markerRed, ColorIds.colorAccentId),
    ORANGE(MarkerImageRes.markerOrange, ColorIds.colorSurfaceId),
    GREEN(MarkerImageRes.markerGreen, ColorIds.colorPrimaryId);

    companion object {
        private const val QUARTER = 0.25f
        private const val HALF = 0.5f
        private const val THREE_FOURS = 0.75f

        private const val ONE = 1.0f

        private const val RED_UPPER_BOUND = 2.5f
        private const val ORANGE_UPPER_BOUND = 3.5f

        // A rating of -1 means there is no rating; it is shown as ORANGE.
        @JvmStatic
        fun byRating(rating: Float): RatingColor {
            // The -1 check uses the raw rating before rounding, so only exactly -1 counts as no
            // rating.
            val unknown = rating == -1f
            val roundedToHalf = roundRating(rating)
            return when {
                // For example, 2.2 rounds to 2.0 and is RED, 2.3 rounds to 2.5 and is ORANGE, and
                // 3.6 rounds to 3.5 and is GREEN.
                roundedToHalf < RED_UPPER_BOUND && !unknown -> RED
                !(roundedToHalf < ORANGE_UPPER_BOUND) && !unknown -> GREEN
                else -> ORANGE
            }
        }

        // Rounds the rating to the nearest half.
        @JvmStatic
        fun roundRating(rating: Float): Float {
            // The fraction picks the step: below 0.25 rounds down, 0.25 up to 0.75 goes to the
            // half, and 0.75 or more rounds up, so 3.8 becomes 4.0.
            val delta = (rating % 1).toDouble()
            return when {
                delta < QUARTER -> rating - delta.toFloat()
                delta < HALF -> (rating - delta.toFloat()) + 0.5f
                delta < THREE_FOURS -> (rating - delta.toFloat()) + HALF
                else -> (rating - delta.toFloat()) + ONE
            }
        }
    }
}
