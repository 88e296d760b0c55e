/*
 * Binds ProfileEditEmailFragment's four view fields and sends clicks on the clear icon and the
 * save button to emailClearClick and buttonClick through debouncing listeners. The two clickable
 * views are also kept in their own fields, so unbind can remove the listeners after the fragment's
 * fields are nulled. unbind throws if it is called twice.
 */
package ru.brabetix.app.presentation.profileeditemail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class ProfileEditEmailFragment_ViewBinding
        extends BaseFragment_ViewBinding {
    private ProfileEditEmailFragment target;
    private View emailClearView;
    private View buttonView;

    public ProfileEditEmailFragment_ViewBinding(final ProfileEditEmailFragment target,
                                                View source) {
        super(target, source);
        this.target = target;
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field " +
                "'email'", AppCompatEditText.class);
        // One lookup serves both the emailClear field and its listener. castView then checks that
        // the view is an ImageView.
        View view = Utils.findRequiredView(source, R.id.email_clear, "field 'emailClear' and method 'emailClearClick'");
        target.emailClear = Utils.castView(view, R.id.email_clear, "field 'emailClear'", ImageView.class);
        emailClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emailClearClick();
            }
        });
        // The local view variable is reused here. The clear icon stays reachable through
        // emailClearView.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
        // Looked up last, but a missing progress_bar still makes the constructor throw.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ProfileEditEmailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.email = null;
        target.emailClear = null;
        target.button = null;
        target.progress = null;

        // Listeners are removed through the kept views because the fragment's fields were already
        // nulled above.
        emailClearView.setOnClickListener(null);
        emailClearView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
