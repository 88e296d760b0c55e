package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import onboarding.OnboardingItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.onboarding.adapter.OnboardingViewHolder;

/**
 * Adapter of the onboarding pager: one full-width page per item.
 */
public final class OnboardingList extends RecyclerView.Adapter<OnboardingViewHolder> {

    private final List<OnboardingItem> items = new ArrayList<>();

    /**
     * Replaces the pages; an equal list leaves the adapter as it is, so a render does not reset
     * the pager.
     */
    public void updateItems(List<OnboardingItem> newItems) {
        if (items.equals(newItems)) {
            return;
        }
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OnboardingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
        return new OnboardingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
