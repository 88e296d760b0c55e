/*
 * Binds the payment options layout: a ConstraintLayout root with a FrameLayout content container,
 * a header TextView and a logo ImageView. inflate inflates the layout, adds it to parent only when
 * asked and passes the root to bind. bind looks up the three children in turn and throws a
 * NullPointerException naming the first one not found.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.money.android.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class YmFragmentPaymentOptionsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView logo;

    private YmFragmentPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull TextView header,
            @NonNull ImageView logo) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.header = header;
        this.logo = logo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YmFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YmFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root; attaching, if requested, is
        // done by the addView call below.
        View root = inflater.inflate(R.layout.ym_fragment_payment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YmFragmentPaymentOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run contentContainer, then header, then logo; with header and logo both
            // absent, the exception names header only.
            id = R.id.contentContainer;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = R.id.header;
                TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.logo;
                    ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (logo != null) {
                        // The root is cast to ConstraintLayout only after all children are found,
                        // so a wrong root type shows up as ClassCastException rather than as a
                        // missing-id error.
                        return new YmFragmentPaymentOptionsBinding((ConstraintLayout) rootView,
                                contentContainer, header, logo);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
