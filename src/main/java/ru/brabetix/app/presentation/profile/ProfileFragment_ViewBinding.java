/*
 * Fills ProfileFragment's thirteen bound view fields from the inflated layout and sends clicks on
 * the edit button to editClick through a debouncing listener. Each lookup throws if its id is
 * missing or the view has the wrong type, naming the field in the message. This way a layout
 * mismatch fails at bind time, not on first use. unbind nulls the same fields, removes the click
 * listener and then lets the base binding clean up; calling it a second time throws.
 */
package ru.brabetix.app.presentation.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewLockable;

public final class ProfileFragment_ViewBinding
        extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the binding as already
     * released.
     */
    private ProfileFragment target;
    /**
     * Holds the edit view apart from target.emailEdit, so unbind can remove the listener after the
     * fragment field is nulled.
     */
    private View editView;

    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        super(target, source);
        this.target = target;
        target.surname =
                Utils.findRequiredViewAsType(source, R.id.surname, "field 'surname'",
                        TextView.class);
        target.name =
                Utils.findRequiredViewAsType(source, R.id.name, "field 'name'",
                        TextView.class);
        target.secondName =
                Utils.findRequiredViewAsType(source, R.id.second_name, "field 'secondName'",
                        TextView.class);
        target.phone =
                Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'",
                        TextView.class);
        target.email =
                Utils.findRequiredViewAsType(source, R.id.email, "field 'email'",
                        TextView.class);
        target.contentFrame =
                Utils.findRequiredViewAsType(source, R.id.content_frame, "field " +
                        "'contentFrame'", FrameLayout.class);
        target.cardView =
                Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'",
                        CardView.class);
        target.scrollView =
                Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'",
                        ScrollViewLockable.class);
        target.appBarLayout =
                Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field " +
                        "'appBarLayout'", AppBarLayout.class);
        target.imageView =
                Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'",
                        ImageView.class);
        target.content =
                Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
                        ViewGroup.class);
        target.progress =
                Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'",
                        ViewGroup.class);
        // One lookup serves both the emailEdit field and the click listener. castView then checks
        // that the view is an ImageButton.
        View view = Utils.findRequiredView(source, R.id.edit, "field 'emailEdit' and method " +
                "'editClick'");
        target.emailEdit = Utils.castView(view, R.id.edit, "field" +
                " 'emailEdit'", ImageButton.class);
        editView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps calls editClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind throw at the check above.
        this.target = null;

        target.surname = null;
        target.name = null;
        target.secondName = null;
        target.phone = null;
        target.email = null;
        target.contentFrame = null;
        target.cardView = null;
        target.scrollView = null;
        target.appBarLayout = null;
        target.imageView = null;
        target.content = null;
        target.progress = null;
        target.emailEdit = null;

        // editView still holds the view here even though target.emailEdit was just nulled, which
        // is why the listener is removed through it.
        editView.setOnClickListener(null);
        editView = null;

        // The base binding is released last, after this class's own fields and listener.
        super.unbind();
    }
}
