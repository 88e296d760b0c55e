/*
 * Holds one onboarding page's views; bind copies an item's image resource, title and message into
 * them, replacing whatever the recycled view showed before.
 */
package ru.brabetix.app.presentation.onboarding.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import onboarding.OnboardingItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public class OnboardingViewHolder extends BaseViewHolder<OnboardingItem> {

    @BindView(R.id.tvTitleOnboarding)
    TextView title;
    @BindView(R.id.tvMessageOnboarding)
    TextView message;
    @BindView(R.id.ivImageOnboarding)
    ImageView image;

    public OnboardingViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * All three views are set on every call, so nothing from an earlier item survives recycling.
     */
    public void bind(OnboardingItem item) {
        image.setImageResource(item.getImageRes());
        title.setText(item.getTitle());
        message.setText(item.getMessage());
    }
}
