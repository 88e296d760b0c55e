/*
 * Binds BlockingFragment's button, both containers and the access text from the inflated layout,
 * and sends button clicks to buttonClicked. All four ids are required, so the constructor throws
 * if any is missing from the layout. unbind clears these fields and the listener, then calls the
 * base unbind. A second call throws, since target is already null.
 */
package ru.brabetix.app.presentation.blocking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BlockingFragment_ViewBinding extends BaseFragment_ViewBinding {

    private BlockingFragment target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View buttonView;

    public BlockingFragment_ViewBinding(BlockingFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
        buttonView = view;
        // Debounced so quick repeated taps do not call buttonClicked many times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buttonClicked();
            }
        });
        target.accessContainer = Utils.findRequiredViewAsType(source, R.id.access_container, "field 'accessContainer'", LinearLayout.class);
        target.blockedContainer = Utils.findRequiredViewAsType(source, R.id.blocked_container, "field 'blockedContainer'", LinearLayout.class);
        target.accessInfo = Utils.findRequiredViewAsType(source, R.id.access_info, "field 'accessInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        BlockingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.button = null;
            target.accessContainer = null;
            target.blockedContainer = null;
            target.accessInfo = null;

            // Detaching drops the view's reference to the listener, which captures target.
            buttonView.setOnClickListener(null);
            buttonView = null;

            super.unbind();
        }
    }
}
