/*
 * Binds the loading-with-error layout, whose root is a ViewAnimator holding an ErrorView and a
 * LoadingView. inflate inflates the layout, attaches it to parent when asked and delegates to
 * bind. bind requires both children and throws a NullPointerException naming the first one
 * missing.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.money.android.sdk.R;
import ru.yandex.money.android.sdk.impl.view.ErrorView;
import ru.yandex.money.android.sdk.impl.view.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class YmFragmentLoadingWithErrorBinding {
    @NonNull
    private final ViewAnimator rootView;

    /**
     * Same object as the root: bind casts the root rather than searching for it.
     */
    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LoadingView progressView;

    private YmFragmentLoadingWithErrorBinding(@NonNull ViewAnimator rootView,
            @NonNull ViewAnimator animator, @NonNull ErrorView errorView,
            @NonNull LoadingView progressView) {
        this.rootView = rootView;
        this.animator = animator;
        this.errorView = errorView;
        this.progressView = progressView;
    }

    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static YmFragmentLoadingWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YmFragmentLoadingWithErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the new root, not parent, is returned; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.ym_fragment_loading_with_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YmFragmentLoadingWithErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a ViewAnimator fails with
            // ClassCastException before either child id is checked.
            ViewAnimator animator = (ViewAnimator) rootView;
            id = R.id.errorView;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                id = R.id.progressView;
                LoadingView progressView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                if (progressView != null) {
                    return new YmFragmentLoadingWithErrorBinding((ViewAnimator) rootView, animator,
                            errorView, progressView);
                }
            }
        }
        // If errorView is found but progressView is not, id is R.id.progressView here and the
        // message names progressView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
