/*
 * Creates and binds views for every banner position. It maps the carousel's very large adapter
 * positions back into the banner list and passes the position listener on to each new view holder.
 */
package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.banner3.Banner;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.main.banner.adapter.BannerViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class BannerAdapterDelegate extends AdapterDelegate<List<Banner>> {

    private final PositionListener listener;

    public BannerAdapterDelegate(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * This always returns true, so this one delegate serves every position.
     */
    @Override
    protected boolean isForViewType(@NonNull List<Banner> items, int position) {
        return true;
    }

    /**
     * The adapter position wraps with a modulo; for example, position 10 over 4 banners gives
     * index 2. An empty list would throw ArithmeticException, but the adapter reports zero items
     * in that case, so this is never reached.
     */
    private static Banner getItem(List<Banner> items, int position) {
        return items.get(position % items.size());
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Banner> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        viewHolder.bind(getItem(items, position));
    }

    @NonNull
    @Override
    protected BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view, listener);
    }

}
