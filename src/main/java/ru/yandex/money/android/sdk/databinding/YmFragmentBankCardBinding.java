/*
 * Binds the bank-card entry layout. Card number, expiry and CSC each have a FrameLayout container,
 * a YmTextInputLayout and a YmEditText, and the layout also has a pay button, a toolbar and
 * optional app-bar views. inflate creates the view tree and passes it to bind. bind checks the
 * required views in a fixed order and builds the holder only when all of them are present. The
 * root is kept as a plain View, so no cast on it can fail. The optional fields can be null.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.yandex.money.android.sdk.R;
import ru.yandex.money.android.sdk.impl.view.YmButton;
import ru.yandex.money.android.sdk.impl.view.YmEditText;
import ru.yandex.money.android.sdk.impl.view.YmTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class YmFragmentBankCardBinding {
  private final View rootView;

  /**
   * Null when the bound tree has no view with this id; appbar and expiryAndCscContainer behave the
   * same way.
   */
  public final AppBarLayout appBarContainer;

  public final CollapsingToolbarLayout appbar;

  public final YmEditText cardNumberEditText;

  public final FrameLayout cardNumberInputContainer;

  public final YmTextInputLayout cardNumberInputLayout;

  public final FrameLayout cscContainer;

  public final YmEditText cscEditText;

  public final YmTextInputLayout cscInputLayout;

  /**
   * May be null, unlike the separate expiry and CSC containers, which bind always requires.
   */
  public final LinearLayout expiryAndCscContainer;

  public final FrameLayout expiryContainer;

  public final YmEditText expiryEditText;

  public final YmTextInputLayout expiryInputLayout;

  public final YmButton payButton;

  public final Toolbar toolbar;

  private YmFragmentBankCardBinding(View rootView, AppBarLayout appBarContainer,
      CollapsingToolbarLayout appbar, YmEditText cardNumberEditText,
      FrameLayout cardNumberInputContainer, YmTextInputLayout cardNumberInputLayout,
      FrameLayout cscContainer, YmEditText cscEditText, YmTextInputLayout cscInputLayout,
      LinearLayout expiryAndCscContainer, FrameLayout expiryContainer, YmEditText expiryEditText,
      YmTextInputLayout expiryInputLayout, YmButton payButton, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.appbar = appbar;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberInputContainer = cardNumberInputContainer;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cscContainer = cscContainer;
    this.cscEditText = cscEditText;
    this.cscInputLayout = cscInputLayout;
    this.expiryAndCscContainer = expiryAndCscContainer;
    this.expiryContainer = expiryContainer;
    this.expiryEditText = expiryEditText;
    this.expiryInputLayout = expiryInputLayout;
    this.payButton = payButton;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return rootView;
  }

  public static YmFragmentBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YmFragmentBankCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; parent, if given, only supplies layout parameters, and a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.ym_fragment_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YmFragmentBankCardBinding bind(View rootView) {
    // The first required view that is not found is reported by its resource name;
    // appBarContainer, appbar and expiryAndCscContainer are optional and may be null.
    int id;
    missingId: {
      // Optional lookups pass the id directly rather than through id and are followed by no break.
      // A missing optional view therefore never stops binding or changes which id the error path
      // reports.
      AppBarLayout appBarContainer =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarContainer);

      CollapsingToolbarLayout appbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);

      // From here each required lookup stores its id first. If both cardNumberEditText and
      // cscEditText are absent, only R.id.cardNumberEditText is reported, because the first break
      // ends the block.
      id = R.id.cardNumberEditText;
      YmEditText cardNumberEditText = (YmEditText) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberInputContainer;
      FrameLayout cardNumberInputContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputContainer == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      YmTextInputLayout cardNumberInputLayout =
          (YmTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.cscContainer;
      FrameLayout cscContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cscContainer == null) {
        break missingId;
      }

      id = R.id.cscEditText;
      YmEditText cscEditText = (YmEditText) ViewBindings.findChildViewById(rootView, id);
      if (cscEditText == null) {
        break missingId;
      }

      id = R.id.cscInputLayout;
      YmTextInputLayout cscInputLayout =
          (YmTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cscInputLayout == null) {
        break missingId;
      }

      // Looked up between the CSC and expiry views but never checked, so its absence lets binding
      // go on to expiryContainer.
      LinearLayout expiryAndCscContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expiryAndCscContainer);

      id = R.id.expiryContainer;
      FrameLayout expiryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (expiryContainer == null) {
        break missingId;
      }

      id = R.id.expiryEditText;
      YmEditText expiryEditText = (YmEditText) ViewBindings.findChildViewById(rootView, id);
      if (expiryEditText == null) {
        break missingId;
      }

      id = R.id.expiryInputLayout;
      YmTextInputLayout expiryInputLayout =
          (YmTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (expiryInputLayout == null) {
        break missingId;
      }

      // The pay button and toolbar are checked last, so a layout missing one of them and also an
      // input view reports the input view.
      id = R.id.payButton;
      YmButton payButton = (YmButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven required views were found; the three optional ones are passed
      // on as the lookups returned them, possibly null.
      return new YmFragmentBankCardBinding(rootView, appBarContainer, appbar, cardNumberEditText,
          cardNumberInputContainer, cardNumberInputLayout, cscContainer, cscEditText, cscInputLayout,
          expiryAndCscContainer, expiryContainer, expiryEditText, expiryInputLayout, payButton,
          toolbar);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message;
    // this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
