/*
 * Wires CalneLinFragment to its inflated layout. The constructor looks up each required view,
 * assigns the icon, header and aboutCompany fields, and attaches click listeners that forward to
 * aboutAppClick, registrationClick and loginClick. The three clickable views are kept in fields so
 * that unbind can later detach their listeners.
 */
package ru.brabetix.app.presentation.calnelin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects CalneLinFragment's view fields and click handlers to the inflated layout. a()
 * releases everything this class sets.
 */
public class CalneLinFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Becomes null once unbind has run, which is how a second unbind is detected.
     */
    private CalneLinFragment target;

    private View loginButton;
    private View aboutCompanyView;
    private View registrationButton;

    public CalneLinFragment_ViewBinding(final CalneLinFragment target, View source) {
        super(target, source);
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
        // The about view is both a field and a click target, so it is looked up once without a
        // type and then cast. The description names both uses and appears in the error raised when
        // the view is missing.
        aboutCompanyView = Utils.findRequiredView(source, R.id.about_company, "field 'aboutCompany' and method 'aboutAppClick'");
        target.aboutCompany = Utils.castView(aboutCompanyView, R.id.about_company, "field 'aboutCompany'", TextView.class);
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // they reach the fragment.
        aboutCompanyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.aboutAppClick();
            }
        });
        registrationButton = Utils.findRequiredView(source, R.id.registration_button, "method 'registrationClick'");
        registrationButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.registrationClick();
            }
        });
        loginButton = Utils.findRequiredView(source, R.id.login_button, "method 'loginClick'");
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginClick();
            }
        });
    }

    @Override
    public void unbind() {
        CalneLinFragment target = this.target;
        if (target == null) {
            // A second unbind call is rejected instead of clearing fields that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first so that a repeated call fails the null check above. The
            // base class unbind runs last, after this class has released its own references.
            this.target = null;
            target.icon = null;
            target.header = null;
            target.aboutCompany = null;

            aboutCompanyView.setOnClickListener(null);
            aboutCompanyView = null;
            registrationButton.setOnClickListener(null);
            registrationButton = null;
            loginButton.setOnClickListener(null);
            loginButton = null;

            super.unbind();
        }
    }
}
