/*
 * Sets vertical gaps around clinic details rows based on each row's ClinicDetailItem type, and
 * only when the list's adapter is a ClinicDetailsAdapter. The item and the item after it are read
 * from the adapter's list by position. The following item matters only for station rows, where the
 * last station in a run gets the larger bottom gap.
 */
package app.clinicdetails2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import clinic.ClinicDetailsStation;

import app.clinicdetails.ClinicContacts;

import clinicinfo2.ClinicDetailsInfo;

import moreinchapter.MoreInChapterItem;

import subheading.Subheading;

import elvaria.ElvaRia;

import clinicdetails.ClinicDetailItem;
import clinicadapter.ClinicDetailsAdapter;

import clinicinfo.ClinicAdditionalInfo;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Takes the constructor's defaultSpacing; outerSpacing takes its padding argument.
     */
    private final int innerSpacing;
    private final int outerSpacing;

    public SpacingItemDecoration(int defaultSpacing,
                                 int padding) {
        this.innerSpacing = defaultSpacing;
        this.outerSpacing = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // With any other adapter the offsets are left as given.
        if (!(adapter instanceof ClinicDetailsAdapter)) return;

        final int itemCount = adapter.getItemCount();
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // NO_POSITION is returned for a view with no adapter position, such as one being removed,
        // so no offsets are set for it.
        if (childAdapterPosition == RecyclerView.NO_POSITION) return;

        final ClinicDetailsAdapter clinicDetailsAdapter =
                (ClinicDetailsAdapter) adapter;
        ClinicDetailItem detailItem =
                clinicDetailsAdapter.getItems().get(childAdapterPosition);

        // nextItem is null for the last position; null is not an instance of ClinicDetailsStation,
        // so a final station row still gets the end gap.
        ClinicDetailItem nextItem =
                (childAdapterPosition < itemCount - 1) ?
                        clinicDetailsAdapter.getItems().get(childAdapterPosition + 1) : null;

        applyOffsets(outRect, detailItem, nextItem);
    }

    /**
     * Types not listed below, such as the request button, help-type rows and LansaRio item, get no
     * offsets here.
     */
    private void applyOffsets(
            Rect outRect,
            ClinicDetailItem detailItem,
            ClinicDetailItem nextDetailItem) {

        // Only the offsets assigned below are changed; the rest of the rect is left as given
        if (detailItem instanceof ClinicDetailsInfo) {
            // The header row gets outerSpacing both above and below.
            outRect.top = outerSpacing;
            outRect.bottom = outerSpacing;
        } else if (detailItem instanceof Subheading ||
                detailItem instanceof ElvaRia ||
                detailItem instanceof ClinicContacts) {
            // For example, an innerSpacing of 8 gives 16 above and 8 below these section rows.
            outRect.top = innerSpacing * 2;
            outRect.bottom = innerSpacing;
        } else if (detailItem instanceof MoreInChapterItem) {
            outRect.top = innerSpacing;
            outRect.bottom = outerSpacing;
        } else if (detailItem instanceof ClinicAdditionalInfo) {
            // Additional info gets only a bottom gap.
            outRect.bottom = innerSpacing;
        } else if (detailItem instanceof ClinicDetailsStation &&
                !(nextDetailItem instanceof ClinicDetailsStation)) {
            // Stations followed by another station get no offset, so a run stays tight. For
            // example, with innerSpacing 8, only the last station has 16 below it.
            outRect.bottom = innerSpacing * 2;
        }
    }
}
