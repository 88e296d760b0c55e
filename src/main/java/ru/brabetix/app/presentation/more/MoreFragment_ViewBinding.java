/*
 * Attaches MoreFragment to its layout after the base binding runs. Required views are looked up
 * and typed into the fragment's fields, and tvVersion is looked up as optional. Eleven views get
 * click listeners that call the matching fragment method, and each clickable view is also kept in
 * a private field so unbind can remove its listener. unbind nulls the fragment fields, detaches
 * all listeners, then calls the base unbind, and may run only once.
 */
package ru.brabetix.app.presentation.more;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MoreFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MoreFragment target;

    /**
     * These views hold click listeners and are kept only so unbind can detach them. Policy and
     * bonus are also fragment fields; the rest are not.
     */
    private View policyView;
    private View bonusView;
    private View headerView;
    private View sellaNoView;
    private View surveysView;
    private View paymentMethodsView;
    private View contactsView;
    private View faqView;
    private View aboutCompanyView;
    private View aboutAppView;
    private View exitView;

    @UiThread
    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        // The base binding runs first, before this class looks up its own views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout change surfaces at bind time.
        target.userName = Utils.findRequiredViewAsType(source, R.id.name_user, "field 'userName'", TextView.class);
        target.sellaNoCount = Utils.findRequiredViewAsType(source, R.id.guarantee_letters_count, "field 'sellaNoCount'", TextView.class);
        // pollsIndicator only needs to be a View, so no cast is made.
        target.pollsIndicator = Utils.findRequiredView(source, R.id.polls_indicator, "field 'pollsIndicator'");

        View view;
        // policy is both a field and a click target, so the view is fetched once, cast to
        // FloatingActionButton for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.policy, "field 'policy' and method 'policyClicked'");
        target.policy = Utils.castView(view, R.id.policy, "field 'policy'", FloatingActionButton.class);
        policyView = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a
        // double tap calls policyClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.policyClicked();
            }
        });

        // bonus follows the same pattern as policy: one lookup, one cast, one listener.
        view = Utils.findRequiredView(source, R.id.bonus, "field 'bonus' and method 'bonusClicked'");
        target.bonus = Utils.castView(view, R.id.bonus, "field 'bonus'", FloatingActionButton.class);
        bonusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bonusClicked();
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ViewGroup.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userAvatar'", ImageView.class);
        // The optional lookup returns null instead of throwing when tvVersion is absent, which
        // matches the Nullable field.
        target.tvVersion = Utils.findOptionalViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);

        // From here on the views are click targets only, so their description strings name just
        // the method.
        view = Utils.findRequiredView(source, R.id.header, "method 'profileClicked'");
        headerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.guarantee_letters, "method 'sellaNoClicked'");
        sellaNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sellaNoClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.surveys, "method 'surveysClicked'");
        surveysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.surveysClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.bank_card_container, "method 'paymentMethodsClicked'");
        paymentMethodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.paymentMethodsClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.contacts_container, "method 'contactsClicked'");
        contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactsClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.faq, "method 'faqClicked'");
        faqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faqClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.about_company, "method 'aboutCompanyClick'");
        aboutCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutCompanyClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.aboutApp, "method 'aboutAppClick'");
        aboutAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutAppClick();
            }
        });

        // exitClicked itself checks whether the activity is idle, so this listener fires on every
        // debounced tap.
        view = Utils.findRequiredView(source, R.id.exit, "method 'exitClicked'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userName = null;
        target.sellaNoCount = null;
        target.pollsIndicator = null;
        target.policy = null;
        target.bonus = null;
        target.progressBar = null;
        target.userAvatar = null;
        // tvVersion may already be null if the layout lacked it; assigning null again has no
        // effect.
        target.tvVersion = null;

        // Listeners are removed through the saved views because they are anonymous classes that
        // refer to the fragment.
        policyView.setOnClickListener(null);
        policyView = null;
        bonusView.setOnClickListener(null);
        bonusView = null;
        headerView.setOnClickListener(null);
        headerView = null;
        sellaNoView.setOnClickListener(null);
        sellaNoView = null;
        surveysView.setOnClickListener(null);
        surveysView = null;
        paymentMethodsView.setOnClickListener(null);
        paymentMethodsView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;
        faqView.setOnClickListener(null);
        faqView = null;
        aboutCompanyView.setOnClickListener(null);
        aboutCompanyView = null;
        aboutAppView.setOnClickListener(null);
        aboutAppView = null;
        exitView.setOnClickListener(null);
        exitView = null;

        // The base binding is unbound last, after this class has released its own references.
        super.unbind();
    }
}
