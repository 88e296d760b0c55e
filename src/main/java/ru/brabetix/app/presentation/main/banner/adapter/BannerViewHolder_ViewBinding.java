/*
 * Connects BannerViewHolder to its item view. It finds the image, puts a debounced click listener
 * on the card that calls cardClick, and reads the tablet flag from resources. unbind clears the
 * image field and the card listener, and throws if called twice.
 */
package ru.brabetix.app.presentation.main.banner.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BannerViewHolder_ViewBinding implements Unbinder {
    private BannerViewHolder target;
    /**
     * The card has no field in the holder; it is kept here only so unbind can remove its listener.
     */
    private View cardView;

    public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.card, "method 'cardClick'");
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardClick();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once from the item view's resources; unbind does not reset it.
        target.isTablet = res.getBoolean(R.bool.isTablet);
    }

    @Override
    public void unbind() {
        BannerViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.image = null;
        // The listener captures the holder through target, so removing it lets the card stop
        // referencing the holder.
        cardView.setOnClickListener(null);
        cardView = null;
    }
}
