/*
 * Holds a root view and two required AppCompatImageView children found by the ids
 * ViewIds.buttonPayId and ViewIds.toolbarId. inflate attaches the payment layout into the parent
 * and then binds against that parent, so the parent becomes the root. bind throws a
 * NullPointerException naming the resource of the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.payment2.LayoutIds;
import app.payment2.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ItemBinding {

    private final View rootView;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;

    private ItemBinding(View root, AppCompatImageView primaryImage,
                        AppCompatImageView secondaryImage) {
        this.rootView = root;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            // The layout is inflated straight into parent and bound against it, so a parent is
            // required.
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.paymentLayoutId, parent);
        return bind(parent);
    }

    public static ItemBinding bind(View view) {
        int id;

        // id is set before each lookup so that the error message below can name whichever lookup
        // failed.
        id = ViewIds.buttonPayId;
        // The cast throws ClassCastException if a view with this id exists but is not an
        // AppCompatImageView.
        AppCompatImageView primaryImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (primaryImage != null) {
            id = ViewIds.toolbarId;
            AppCompatImageView secondaryImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (secondaryImage != null) {

                return new ItemBinding(view, primaryImage, secondaryImage);
            }
        }
        // id holds the first view id that could not be found
        throw new NullPointerException("Missing " +
                "required view with ID: " + view.getResources().getResourceName(id));
    }

}
