/*
 * Assigns SellaNoFragment's view fields by id and attaches debounced click listeners that call
 * requestActiveClick, requestHistoryClick and requestButtonClick. It first runs the base fragment
 * binding on the same source view. unbind reverses this: it nulls the fields, removes and drops
 * the three listener views, then calls the base unbind.
 */
package ru.brabetix.app.presentation.sellano;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class SellaNoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SellaNoFragment target;

    /**
     * Views that carry click listeners, kept so unbind can remove them; v_request_button has no
     * field on the fragment, so requestButtonView is the only reference to it.
     */
    private View activeView;
    private View historyView;
    private View requestButtonView;

    public SellaNoFragment_ViewBinding(SellaNoFragment target, View source) {
        super(target, source);
        this.target = target;

        target.vListActive = Utils.findRequiredViewAsType(source, R.id.v_list_active, "field 'vListActive'", RecyclerView.class);
        target.vListHistory = Utils.findRequiredViewAsType(source, R.id.v_list_history, "field 'vListHistory'", RecyclerView.class);
        target.vEmptyList = Utils.findRequiredView(source, R.id.v_empty_list, "field 'vEmptyList'");
        target.vProgress = Utils.findRequiredView(source, R.id.progress_bar, "field 'vProgress'");

        // The view is looked up once and used both for the TextView field, through castView, and
        // for the click listener.
        View active = Utils.findRequiredView(source, R.id.active, "field 'active' and method 'requestActiveClick'");
        target.active = Utils.castView(active, R.id.active, "field 'active'", TextView.class);
        activeView = active;
        // DebouncingOnClickListener forwards clicks to doClick and drops taps that follow too
        // quickly after one already handled.
        active.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestActiveClick();
            }
        });

        View history = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'requestHistoryClick'");
        target.history = Utils.castView(history, R.id.history, "field 'history'", TextView.class);
        historyView = history;
        history.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestHistoryClick();
            }
        });

        requestButtonView = Utils.findRequiredView(source, R.id.v_request_button, "method 'requestButtonClick'");
        requestButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        SellaNoFragment target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vListActive = null;
        target.vListHistory = null;
        target.vEmptyList = null;
        target.vProgress = null;
        target.active = null;
        target.history = null;

        // Clearing the listeners stops these views from reaching the fragment through the
        // anonymous classes after unbind.
        activeView.setOnClickListener(null);
        activeView = null;

        historyView.setOnClickListener(null);
        historyView = null;

        requestButtonView.setOnClickListener(null);
        requestButtonView = null;

        // The base binding is unbound last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
