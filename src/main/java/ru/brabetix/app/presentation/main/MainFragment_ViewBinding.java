/*
 * Connects MainFragment to its inflated layout. The constructor looks up each required view by id
 * and casts it into the fragment's fields. It also attaches click listeners on the three buttons
 * that call the fragment's handlers, and reads the tablet flag and two dimensions from resources.
 * It keeps the button views so that unbind can detach their listeners, clear every field it set,
 * and then hand over to BaseFragment_ViewBinding. unbind works once per binding; a second call
 * throws.
 */
package ru.brabetix.app.presentation.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewIndicatorInfinite;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null in unbind, which is how a repeated unbind is detected.
     */
    private MainFragment target;
    /**
     * The button views are kept only so unbind can clear their click listeners.
     */
    private View registrationView;
    private View loginView;
    private View contactsView;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.appBarFrame =
                Utils.findRequiredViewAsType(source, R.id.app_bar_frame, "field 'appBarFrame'", FrameLayout.class);
        target.banners = Utils.findRequiredViewAsType(source, R.id.banners, "field 'banners'", RecyclerView.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ViewGroup.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'",
                RecyclerViewIndicatorInfinite.class);
        View view;
        // The button is looked up once and serves as both the field and the click source, so field
        // and listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.registration_button, "field 'registrationButton' and method 'registrationClick'");
        target.registrationButton =
                Utils.castView(view, R.id.registration_button, "field 'registrationButton'", MaterialButton.class);
        registrationView = view;
        // DebouncingOnClickListener collapses quick repeated clicks, so one burst of taps runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registrationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginClick'");
        target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", MaterialButton.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.contacts_button, "field 'contactsButton' and method 'contactsClick'");
        target.contactsButton = Utils.castView(view, R.id.contacts_button, "field 'contactsButton'", MaterialButton.class);
        contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contactsClick();
            }
        });
        target.bannerPlaceholder = Utils.findRequiredViewAsType(source, R.id.banner_placeholder, "field 'bannerPlaceholder'",
                CardView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        // Values are read from the view's own context, so isTablet and the pixel sizes follow the
        // current configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.isTablet = res.getBoolean(R.bool.isTablet);
        target.circleIndicatorHeight = res.getDimensionPixelSize(R.dimen.circle_indicator_height);
        target.baseMargin = res.getDimensionPixelSize(R.dimen.base_margin);
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // target is set to null just below, so a second unbind lands here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.appBarFrame = null;
        target.banners = null;
        target.bannerLayout = null;
        target.circleIndicator = null;
        target.registrationButton = null;
        target.loginButton = null;
        target.contactsButton = null;
        target.bannerPlaceholder = null;
        target.progressBar = null;
        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the fragment reachable.
        registrationView.setOnClickListener(null);
        registrationView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;
        // The base binding clears its own fields last.
        super.unbind();
    }
}
