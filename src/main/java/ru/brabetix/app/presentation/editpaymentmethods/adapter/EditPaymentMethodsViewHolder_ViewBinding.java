/*
 * Wires an EditPaymentMethodsViewHolder to its row view. It finds the image and number views and
 * attaches a debouncing listener on the delete indicator that calls deleteClicked; unbind undoes
 * both steps.
 */
package ru.brabetix.app.presentation.editpaymentmethods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditPaymentMethodsViewHolder_ViewBinding implements Unbinder {

	private EditPaymentMethodsViewHolder target;
	/**
	 * Kept so that unbind can detach the listener it set.
	 */
	private View clickView;


	public EditPaymentMethodsViewHolder_ViewBinding(final EditPaymentMethodsViewHolder target, View source) {
		this.target = target;

		target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
		target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);

		// The delete indicator is only looked up for its click, so a plain View is enough here.
		this.clickView = Utils.findRequiredView(source, R.id.delete_indicator, "method 'deleteClicked'");
		// The debouncing listener suppresses repeated clicks that arrive in quick succession, so
		// one tap yields one deleteClicked call.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.deleteClicked();
			}
		});

	}


	@Override
	public void unbind() {
		EditPaymentMethodsViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.cardImage = null;
		target.cardNumber = null;

		clickView.setOnClickListener(null);
		clickView = null;

	}
}
