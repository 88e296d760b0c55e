/*
 * Fills one clinic row in a list. bind() shows the name, rating, nearest station and distance at
 * once. The help-type text waits for the next layout pass, because fitting it into two lines needs
 * the row's measured width. The bound clinic is kept in a field, so that deferred pass reads
 * whichever item is bound when it fires. Taps on the row pass the adapter position to the
 * PositionListener.
 */
package ru.brabetix.app.presentation.garralia.clinics.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.CollectionUtils;
import app.util.TextFormatUtils;

import app.domain.garroria.GarroRia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import clinic2.ClinicItem;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import clinic3.ClinicStation;
import clinic3.Station;
import clinic3.RatingColor;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class ClinicViewHolder extends BaseViewHolder<ClinicItem> {

    /**
     * Sorts stations in ascending order of distance. Double.compare gives a total order, even for
     * NaN values.
     */
    private static final Comparator<ClinicStation> distanceComparator = (o1, o2) -> Double
            .compare(o1.getDistance(), o2.getDistance());

    @BindView(R.id.clinic_name) TextView clinicName;
    @BindView(R.id.rating_bar) MaterialRatingBar ratingBar;
    @BindView(R.id.rating) TextView rating;
    @BindView(R.id.compass) ImageView compass;
    @BindView(R.id.distance) TextView distance;
    @BindView(R.id.help_types) TextView helpTypes;
    @BindView(R.id.line_circle) FrameLayout lineCircle;
    @BindView(R.id.line_color) FrameLayout lineColor;
    @BindView(R.id.station) TextView station;

    /**
     * Read by showHelpTypes after layout, not only during bind.
     */
    private Station clinic;
    private final PositionListener clickListener;

    public ClinicViewHolder(View itemView, PositionListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
    }

    public void bind(ClinicItem item) {
        this.clinic = item.clinic();
        clinicName.setText(clinic.getNotes());
        // Every setter either shows or hides its views. This means a recycled row never keeps
        // values from the previous item.
        setRating(clinic.getRating());
        setHelpTypes(clinic.getExits());
        setStations(clinic.getClinics());
        setDistance(item.distanceInMeters());
    }

    private void setRating(float rating) {
        // A negative rating means no rating. Zero still counts as a rating and is shown. In the
        // else branch the stars are reset to 0, and the number is made INVISIBLE rather than GONE,
        // so the row keeps its size.
        if (rating >= 0) {
            this.rating.setVisibility(View.VISIBLE);
            this.ratingBar.setRating(RatingColor.roundRating(rating));
            String formattedRating = TextFormatUtils.formatRoundedNumber(rating);
            this.rating.setText(formattedRating);
        } else {
            this.ratingBar.setRating(0);
            this.rating.setVisibility(View.INVISIBLE);
        }
    }

    private void setDistance(double distance) {
        // A negative distance hides both the compass and the text. A distance of exactly 0 is
        // still formatted and shown.
        if (distance < 0) {
            this.compass.setVisibility(View.INVISIBLE);
            this.distance.setVisibility(View.INVISIBLE);
        } else {
            this.compass.setVisibility(View.VISIBLE);
            this.distance.setVisibility(View.VISIBLE);
            String formattedDistance = TextFormatUtils.formatDistance(itemView.getContext(), distance);
            this.distance.setText(formattedDistance);
        }
    }

    private void setStations(List<ClinicStation> clinics) {
        if (CollectionUtils.isNotEmpty(clinics)) {
            this.station.setVisibility(View.VISIBLE);
            this.lineCircle.setVisibility(View.VISIBLE);
            // The list is copied before sorting so the clinic's own list keeps its order. After
            // the sort, index 0 is the nearest station. For example, with distances 900, 300 and
            // 1200, the station at 300 is shown.
            List<ClinicStation> sortedClinics = new ArrayList<>(clinics);
            Collections.sort(sortedClinics, distanceComparator);
            ClinicStation firstSubway = sortedClinics.get(0);
            String subwayName = firstSubway.getSubwayStation().getName();
            this.station.setText(subwayName);
            String colorString = firstSubway.getSubwayStation().getLine().getColor();
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the line colour must be in a format Android accepts.
            int color = Color.parseColor(colorString);
            lineColor.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            this.station.setVisibility(View.INVISIBLE);
            this.lineCircle.setVisibility(View.INVISIBLE);
        }
    }

    private void setHelpTypes(List<GarroRia> helpTypes) {

        // With no help types, the view is hidden and no layout listener is added.
        if (CollectionUtils.isNullOrEmpty(helpTypes)) {
            this.helpTypes.setVisibility(View.INVISIBLE);
            return;
        }

        //wait for measure pass
        this.helpTypes.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself after its first call, so the text is built once per
                // bind, after the view has a size. The view becomes visible only inside
                // showHelpTypes.
                refreshHelpTypes(ClinicViewHolder.this);

                ClinicViewHolder.this.helpTypes.removeOnLayoutChangeListener(this);
            }
        });
    }

    private void showHelpTypes() {
        // This guards against a layout callback that fires before any item has been bound.
        if (clinic == null) {
            return;
        }

        List<GarroRia> helpTypeList = clinic.getExits();
        if (CollectionUtils.isNullOrEmpty(helpTypeList)) {
            return;
        }

        int viewCount = helpTypeList.size();

        StringBuilder helpTypeText = new StringBuilder();
        String text = "";
        // add help types one by one while the text fits in two lines
        for (int i = 0; i < viewCount; i++) {
            GarroRia garroRia = helpTypeList.get(i);
            if (i != 0) {
                helpTypeText.append(",");
                helpTypeText.append(" ");
            }
            helpTypeText.append(garroRia.name());
            String candidate = helpTypeText.toString();
            if (i < viewCount - 1) {
                candidate = itemView.getContext()
                        .getString(R.string.clinic_many_help_types, helpTypeText.toString(), (viewCount - i - 1));
            }
            this.helpTypes.setText(candidate);

            if (this.helpTypes.getLineCount() > 2) {
                break;
            }
            // Only candidates that fit are kept. If the first candidate already needs more than
            // two lines, text stays empty and the view is shown blank.
            text = candidate;
        }
        this.helpTypes.setText(text);
        this.helpTypes.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.item)
    void itemClick() {
        // The position is NO_POSITION while the row is being removed or its position is still
        // pending, and such a click is dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            clickListener.onPositionSelected(position);
        }
    }

    /**
     * A static entry point that the anonymous layout listener uses to reach the private
     * showHelpTypes.
     */
    static void refreshHelpTypes(ClinicViewHolder holder) {
        holder.showHelpTypes();
    }

}
