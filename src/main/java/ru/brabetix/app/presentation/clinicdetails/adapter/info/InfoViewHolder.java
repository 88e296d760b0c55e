/*
 * Fills the clinic-details header row from a ClinicDetailsInfo: name, franchise line with a
 * tappable link, address with distance and route button, a coloured rating bar with its number,
 * and a recommendation badge. The binding class injects the view and drawable fields before bind
 * runs. On each call, bind shows or hides groups of views from the item's values. Link and route
 * taps go to the ClinicInfoListener given to the constructor.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.info;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import app.util.OnLinkClickListener;
import app.util.TextFormatUtils;

import clinic3.RatingColor;

import clinicinfo2.ClinicDetailsInfo;
import clinicinfo2.ClinicInfoListener;

import franchise.Franchise;

import java.text.NumberFormat;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class InfoViewHolder extends BaseViewHolder<ClinicDetailsInfo> {

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.franchize)
    TextView franchise;

    @BindView(R.id.more_in_section)
    TextView moreInSection;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.compass)
    ImageView compass;

    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.build_route)
    View buildRoute;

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

    private final ClinicInfoListener listener;

    public InfoViewHolder(View itemView, ClinicInfoListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Makes only the inserted question_and_answer phrase clickable within the more_in_section
     * sentence, and the span calls listener.onInfoClick. LinkMovementMethod lets the TextView pass
     * taps to the span; without it the text shows but cannot be tapped.
     */
    private void setMoreInSectionLink() {
        String questionAndAnswer = context.getString(R.string.question_and_answer);
        SpannableStringBuilder moreInSectionString = TextFormatUtils.setClickableSpan(
                context.getString(R.string.more_in_section, questionAndAnswer),
                questionAndAnswer,
                new OnLinkClickListener() {
                    @Override
                    public void onClick(View widget) {
                        listener.onInfoClick();
                    }
                });
        moreInSection.setText(moreInSectionString);
        moreInSection.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The relative size wins: a positive sizeRel is used even when sizeAbs is also positive. For
     * example, sizeRel 0 and sizeAbs 12.5 give franchise_abs with 12.5. When neither is positive
     * the empty string is returned, which bind takes as having no franchise.
     */
    private String buildFranchiseText(Franchise franchiseObj) {
        float franchiseRelative = franchiseObj.sizeRel();
        float franchiseAbsolute = franchiseObj.sizeAbs();
        if (franchiseRelative > 0) {
            return context.getString(
                    R.string.franchise_rel,
                    formatRating(franchiseRelative));
        } else if (franchiseAbsolute > 0) {
            return context.getString(
                    R.string.franchise_abs,
                    formatRating(franchiseAbsolute));
        }
        return "";
    }

    /**
     * Whole values print with no fraction. Other values are first rounded to two decimals, then
     * printed with at most one digit in the default locale. For 2.456, Math.round(245.6) is 246,
     * so val is 2.46 and the formatter prints 2.5.
     */
    private static String formatRating(float rating) {
        double val;
        NumberFormat formatter = NumberFormat.getInstance();
        // Whole values are shown without a fraction part
        if (rating % 1 == 0) {
            formatter.setMaximumFractionDigits(0);
            val = rating;
        } else {
            formatter.setMaximumFractionDigits(1);
            val = Math.round(rating * 100) / 100d;
        }

        return formatter.format(val);
    }

    public void bind(ClinicDetailsInfo item) {
        name.setText(item.getName());
        String franchiseText = buildFranchiseText(item.getFranchise());
        // The franchise line and the link line are shown or hidden together.
        if (!TextUtils.isEmpty(franchiseText)) {
            setViewVisible(franchise, true);
            setViewVisible(moreInSection, true);
            franchise.setText(franchiseText);
        } else {
            setViewVisible(franchise, false);
            setViewVisible(moreInSection, false);
        }
        setMoreInSectionLink();
        address.setText(item.getAddress());
        // A distance of zero or less hides the route button, compass and distance text as one
        // group.
        if (item.getDistanceInMeters() > 0) {
            setViewVisible(buildRoute, true);
            setViewVisible(compass, true);
            setViewVisible(distance, true);
            distance.setText(TextFormatUtils.formatDistance(context, item.getDistanceInMeters()));
        } else {
            setViewVisible(buildRoute, false);
            setViewVisible(compass, false);
            setViewVisible(distance, false);
        }
        // The tint comes from the raw rating, while the bar shows the value after
        // RatingColor.roundRating.
        RatingColor ratingColor = RatingColor.byRating(item.getRating());
        ratingBar.setSupportProgressTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(context, ratingColor.getColorRes())));
        ratingBar.setRating(RatingColor.roundRating(item.getRating()));
        // A rating of exactly -1 shows the empty string resource instead of a number.
        if (Float.compare(-1f, item.getRating()) == 0) {
            rating.setText(R.string.empty);
        } else {
            rating.setText(TextFormatUtils.formatRoundedNumber(item.getRating()));
        }
        // Only the sign matters: negative shows the not-recommended text and icon, positive the
        // recommended ones, and zero hides the badge.
        int recommend = item.getRecommend();
        if (recommend < 0) {
            setViewVisible(recommended, true);
            recommended.setText(R.string.not_recommended);
            recommended.setCompoundDrawablesWithIntrinsicBounds(notRecommendedIcon, null, null, null);
        } else if (recommend > 0) {
            setViewVisible(recommended, true);
            recommended.setText(R.string.recommended);
            recommended.setCompoundDrawablesWithIntrinsicBounds(recommendedIcon, null, null, null);
        } else {
            setViewVisible(recommended, false);
        }
    }

    /**
     * Ignores the tap while the adapter position is NO_POSITION, so the listener only gets a real
     * index.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.build_route)
    void onBuildRouteClick() {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onRatingChange(position);
        }
    }

}
