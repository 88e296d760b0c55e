/*
 * Shows a Station as an item: the primary image comes from the rating's RatingColor marker and the
 * secondary image from the station's color. bind is meant to run for each station, with
 * ItemBinding inflated into this FrameLayout once.
 */
package app.ui.clinic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.payment2.MarkerImageRes
import app.ui.binding.ItemBinding
import clinic3.RatingColor
import clinic3.Station

class ClinicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ItemBinding.inflate(LayoutInflater.from(context), this)

    fun bind(clinic: Station) {
        val views = binding
        views.primaryImage.setImageResource(RatingColor.byRating(clinic.rating).markerImageRes)
        with(views.secondaryImage) {
            // Reset before the when so a view hidden by an earlier bind with color 0 shows again
            // for another color.
            visibility = View.VISIBLE
            when (clinic.color) {
                0 -> visibility = View.GONE
                -1 -> {
                    setImageResource(MarkerImageRes.negativeIcon)
                }
                else -> {
                    // Any color other than 0 or -1, say 3, gets the positive icon.
                    val markerImageRes = MarkerImageRes.positiveIcon
                    setImageResource(markerImageRes)
                }
            }
        }
    }

}
