/*
 * Fills one clinic row from a ClinicItem: name, address, an optional franchise line, an optional
 * distance with compass, a tinted rating bar with its number, and a recommended or not-recommended
 * label chosen by the sign of the clinic's color. Row taps report the holder's current adapter
 * position to the PositionListener. The franchise text comes from getFranchiseText, which formats
 * sizes through formatNumber.
 */
package ru.brabetix.app.presentation.clinicslist.adapter.clinics;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindView;

import app.util.TextFormatUtils;

import clinic2.ClinicItem;

import franchise.Franchise;

import java.text.NumberFormat;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import clinic3.RatingColor;
import clinic3.Station;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class ClinicViewHolder extends BaseViewHolder<ClinicItem> {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.franchize)
    TextView franchise;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.compass)
    ImageView compass;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.rating)
    TextView rating;
    @BindView(R.id.recommended)
    TextView recommended;

    @BindDrawable(R.drawable.ic_recommended)
    Drawable recommendedIcon;

    @BindDrawable(R.drawable.ic_not_recommended)
    Drawable notRecommendedIcon;

    public ClinicViewHolder(View v, PositionListener listener) {
        super(v);
        // The click listener is set once per holder and the position is read at click time, so it
        // stays right after the holder is rebound to another item.
        v.setOnClickListener(view -> this.onItemClicked(listener, view));
    }

    private void onItemClicked(PositionListener listener, View view) {
        int position = getAdapterPosition();
        // A position of -1 means the holder has no adapter position, for example while its item is
        // being removed, so the tap is ignored.
        if (position != -1) listener.onPositionSelected(position);
    }

    public void bind(ClinicItem model) {
        Station clinic = model.clinic();
        name.setText(clinic.getDescription());
        // An empty string from getFranchiseText hides the franchise line instead of showing blank
        // text.
        String franchizeText = getFranchiseText(model.franchise());
        if (!TextUtils.isEmpty(franchizeText)) {
            setViewVisible(franchise, true);
            franchise.setText(franchizeText);
        } else {
            setViewVisible(franchise, false);
        }
        address.setText(clinic.formatAddress());
        // A distance of zero or less hides both the compass and the distance text.
        if (model.distanceInMeters() > 0) {
            setViewVisible(compass, true);
            setViewVisible(distance, true);
            distance.setText(TextFormatUtils.formatDistance(context, model.distanceInMeters()));
        } else {
            setViewVisible(compass, false);
            setViewVisible(distance, false);
        }
        // The tint and the bar value both derive from the raw rating through RatingColor, the bar
        // taking the rounded value.
        RatingColor color = RatingColor.byRating(clinic.getRating());
        ratingBar.setSupportProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color.getColorRes())));
        ratingBar.setRating(RatingColor.roundRating(clinic.getRating()));
        // A rating of exactly -1 marks a clinic without a rating: the label gets the empty string,
        // while the bar still receives roundRating(-1).
        if (Float.compare(-1F, clinic.getRating()) == 0)
            rating.setText(R.string.empty);
        else
            rating.setText(TextFormatUtils.formatRoundedNumber(clinic.getRating()));
        // The sign of getColor picks the label: negative shows not recommended, positive shows
        // recommended, zero hides it; the matching icon is placed left of the text.
        if (clinic.getColor() < 0) {
            setViewVisible(recommended, true);
            recommended.setText(R.string.not_recommended);
            recommended.setCompoundDrawablesWithIntrinsicBounds(notRecommendedIcon, null, null, null);
        } else if (clinic.getColor() > 0) {
            setViewVisible(recommended, true);
            recommended.setText(R.string.recommended);
            recommended.setCompoundDrawablesWithIntrinsicBounds(recommendedIcon, null, null, null);
        } else {
            setViewVisible(recommended, false);
        }
    }

    /**
     * A positive relative size wins over the absolute one: for relative 10 and absolute 500 only
     * the franchise_rel text with 10 is built. With neither positive the result is empty, which
     * hides the line.
     */
    private String getFranchiseText(Franchise franchise) {
        float relative = franchise.sizeRel();
        float absolute = franchise.sizeAbs();
        if (relative > 0F) {
            return context.getString(R.string.franchise_rel, formatNumber(relative));
        } else if (absolute > 0F) {
            return context.getString(R.string.franchise_abs, formatNumber(absolute));
        }
        return "";
    }

    // Whole numbers are shown without a fraction, others rounded to hundredths and shown with one digit.
    private static String formatNumber(float number) {
        NumberFormat format = NumberFormat.getInstance();
        double value;
        if (number % 1F == 0F) {
            format.setMaximumFractionDigits(0);
            value = number;
        } else {
            format.setMaximumFractionDigits(1);
            // For 2.456 the product 245.6 rounds to 246, giving 2.46, which the one-digit format
            // shows as 2.5 with the default locale's separator; 3.0 takes the other branch and
            // shows as 3.
            value = Math.round(number * 100F) / 100D;
        }
        return format.format(value);
    }
}
