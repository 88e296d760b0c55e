/*
 * Connects BonusFragment's annotated fields and its click handler to views in the inflated layout,
 * and later undoes that link. The constructor resolves each id with Utils.findRequiredViewAsType,
 * which throws if the view is missing or of another type. It then routes clicks on
 * button_center_alignment to bonusActionClicked. unbind nulls every bound field, detaches the
 * listener, then defers to the base class, and it may run only once.
 */
package ru.brabetix.app.presentation.bonus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewLockable;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BonusFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null, and that null marks the bindings as cleared.
     */
    private BonusFragment target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View buttonCenterView;

    public BonusFragment_ViewBinding(final BonusFragment target, final View view) {
        // Base-class bindings are made before this class's fields are assigned.
        super(target, view);
        this.target = target;

        // The quoted field name goes into the exception message if the lookup fails.
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", ScrollViewLockable.class);
        target.contentFrame = Utils.findRequiredViewAsType(view, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
        target.cardView = Utils.findRequiredViewAsType(view, R.id.card, "field 'cardView'", CardView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
        target.bonusDescription = Utils.findRequiredViewAsType(view, R.id.bonus_description, "field 'bonusDescription'", TextView.class);
        target.bonusPromo = Utils.findRequiredViewAsType(view, R.id.bonus_promo, "field 'bonusPromo'", TextView.class);
        target.bonusDetail = Utils.findRequiredViewAsType(view, R.id.detail_info, "field 'bonusDetail'", TextView.class);
        target.checkData = Utils.findRequiredViewAsType(view, R.id.check_data, "field 'checkData'", TextView.class);
        target.infoContainer = Utils.findRequiredViewAsType(view, R.id.info_container, "field 'infoContainer'", FrameLayout.class);
        target.buttonName = Utils.findRequiredViewAsType(view, R.id.button_text, "field 'buttonName'", TextView.class);
        // An untyped lookup is enough here because the view is used only to attach a click
        // listener.
        this.buttonCenterView = Utils.findRequiredView(view, R.id.button_center_alignment, "method 'bonusActionClicked'");
        // The debouncing listener drops rapid repeated taps, so a double tap triggers
        // bonusActionClicked once.
        this.buttonCenterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.bonusActionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BonusFragment target = this.target;
        // A second unbind call throws instead of silently running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.scrollView = null;
        target.contentFrame = null;
        target.cardView = null;
        target.appBarLayout = null;
        target.imageView = null;
        target.bonusDescription = null;
        target.bonusPromo = null;
        target.bonusDetail = null;
        target.checkData = null;
        target.infoContainer = null;
        target.buttonName = null;
        // Removing the listener stops the view from keeping the fragment reachable after
        // unbinding.
        this.buttonCenterView.setOnClickListener(null);
        this.buttonCenterView = null;

        super.unbind();
    }
}
