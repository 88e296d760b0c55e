/*
 * Shows one banner in a carousel card. bind picks the tablet or phone image path and loads it with
 * Glide, and a card click reports the holder's adapter position to the PositionListener.
 */
package ru.brabetix.app.presentation.main.banner.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import app.banner3.Banner;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class BannerViewHolder extends BaseViewHolder<Banner> {

    private final PositionListener listener;

    @BindBool(R.bool.isTablet)
    boolean isTablet;

    @BindView(R.id.image)
    ImageView image;

    public BannerViewHolder(View view, PositionListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(Banner item) {
        // On tablets the laptop image is used. Glide shows ic_placeholder until the image has
        // loaded.
        String path = isTablet ? item.getImgLaptopPath() : item.getImgPath();
        Glide.with(itemView.getContext()).load(path).placeholder(R.drawable.ic_placeholder).into(image);
    }

    @OnClick(R.id.card)
    void cardClick() {
        // NO_POSITION means the holder currently has no valid adapter position, for example
        // because its item was just removed, so the click is dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }
}
