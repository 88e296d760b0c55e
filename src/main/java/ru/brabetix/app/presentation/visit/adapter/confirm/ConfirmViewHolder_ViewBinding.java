package ru.brabetix.app.presentation.visit.adapter.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;

public final class ConfirmViewHolder_ViewBinding implements Unbinder {

    public ConfirmViewHolder_ViewBinding(final ConfirmViewHolder target, View source) {
        View view;
        // The lookups run before the throw, so a layout without R.id.confirm, or with a
        // non-MaterialButton there, fails with that lookup's message instead.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmButton' and method 'yesClicked'");
        MaterialButton confirmButton = Utils.castView(view, R.id.confirm, "field 'confirmButton'", MaterialButton.class);
        // This holder is never bound, so binding always fails after the view checks.
        throw null;
    }

    @Override
    public void unbind() {
        // Nothing is ever bound, so there is nothing to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
