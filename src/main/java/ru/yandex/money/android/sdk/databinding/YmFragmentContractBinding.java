/*
 * Gives typed, final references to the views of the ym_fragment_contract layout, so screen code
 * can use them without repeated id lookups. Callers either pass an existing root to bind or call
 * inflate, which inflates the layout, adds it to a parent when asked and then delegates to bind.
 * bind resolves each child id in a fixed order and stops with a NullPointerException naming the
 * first id it cannot find, so an instance exists only when every field is set. The root
 * ViewAnimator is also exposed as rootContainer, and the paymentOption item is wrapped in its own
 * YmItemCommonBinding rather than held as a bare view.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.money.android.sdk.R;
import ru.yandex.money.android.sdk.impl.paymentAuth.PaymentAuthView;
import ru.yandex.money.android.sdk.impl.view.ErrorView;
import ru.yandex.money.android.sdk.impl.view.LoadingView;
import ru.yandex.money.android.sdk.impl.view.YmButton;
import ru.yandex.money.android.sdk.impl.view.YmEditText;
import ru.yandex.money.android.sdk.impl.view.YmProgressBar;
import ru.yandex.money.android.sdk.impl.view.YmSwitch;
import ru.yandex.money.android.sdk.impl.view.YmTextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and no field changes after
 * construction, so a binding is a fixed record of the views found at bind time.
 */
public final class YmFragmentContractBinding {
    /**
     * bind stores the same ViewAnimator here and in rootContainer, so both always point at one
     * object.
     */
    @NonNull
    private final ViewAnimator rootView;

    /**
     * Unlike rootContainer, this ViewAnimator is found by searching below the root, not taken from
     * the root itself.
     */
    @NonNull
    public final ViewAnimator additionalInfoInputViewContainer;

    @NonNull
    public final YmSwitch allowWalletLinking;

    @NonNull
    public final FrameLayout allowWalletLinkingContainer;

    @NonNull
    public final ScrollView contentView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LinearLayout feeLayout;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final TextView licenseAgreement;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final YmButton nextButton;

    @NonNull
    public final PaymentAuthView paymentAuth;

    @NonNull
    public final YmProgressBar paymentAuthLoading;

    /**
     * Holds the binding of the included item layout, not a view: reach the item's root through
     * paymentOption.getRoot() and its children through that binding's own fields.
     */
    @NonNull
    public final YmItemCommonBinding paymentOption;

    @NonNull
    public final YmEditText phoneInput;

    @NonNull
    public final YmTextInputLayout phoneInputContainer;

    /**
     * Same instance as rootView; public access to the root otherwise goes only through getRoot.
     */
    @NonNull
    public final ViewAnimator rootContainer;

    @NonNull
    public final FrameLayout savePaymentMethodInfoContainer;

    @NonNull
    public final TextView savePaymentMethodMessage;

    @NonNull
    public final FrameLayout savePaymentMethodSelectionContainer;

    @NonNull
    public final YmSwitch savePaymentMethodSwitch;

    @NonNull
    public final TextView savePaymentMethodSwitchMessage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView sum;

    @NonNull
    public final ViewSwitcher switchesAndPaymentAuthContainer;

    @NonNull
    public final LinearLayout switchesContainer;

    @NonNull
    public final TextView title;

    private YmFragmentContractBinding(@NonNull ViewAnimator rootView,
            @NonNull ViewAnimator additionalInfoInputViewContainer,
            @NonNull YmSwitch allowWalletLinking, @NonNull FrameLayout allowWalletLinkingContainer,
            @NonNull ScrollView contentView,
            @NonNull ErrorView errorView, @NonNull LinearLayout feeLayout,
            @NonNull TextView feeView,
            @NonNull TextView licenseAgreement, @NonNull LoadingView loadingView,
            @NonNull YmButton nextButton,
            @NonNull PaymentAuthView paymentAuth, @NonNull YmProgressBar paymentAuthLoading,
            @NonNull YmItemCommonBinding paymentOption, @NonNull YmEditText phoneInput,
            @NonNull YmTextInputLayout phoneInputContainer, @NonNull ViewAnimator rootContainer,
            @NonNull FrameLayout savePaymentMethodInfoContainer,
            @NonNull TextView savePaymentMethodMessage,
            @NonNull FrameLayout savePaymentMethodSelectionContainer,
            @NonNull YmSwitch savePaymentMethodSwitch,
            @NonNull TextView savePaymentMethodSwitchMessage, @NonNull TextView subtitle,
            @NonNull TextView sum, @NonNull ViewSwitcher switchesAndPaymentAuthContainer,
            @NonNull LinearLayout switchesContainer, @NonNull TextView title) {
        // Plain field copies; the constructor does no checks of its own and relies on bind having
        // found every view.
        this.rootView = rootView;
        this.additionalInfoInputViewContainer = additionalInfoInputViewContainer;
        this.allowWalletLinking = allowWalletLinking;
        this.allowWalletLinkingContainer = allowWalletLinkingContainer;
        this.contentView = contentView;
        this.errorView = errorView;
        this.feeLayout = feeLayout;
        this.feeView = feeView;
        this.licenseAgreement = licenseAgreement;
        this.loadingView = loadingView;
        this.nextButton = nextButton;
        this.paymentAuth = paymentAuth;
        this.paymentAuthLoading = paymentAuthLoading;
        this.paymentOption = paymentOption;
        this.phoneInput = phoneInput;
        this.phoneInputContainer = phoneInputContainer;
        this.rootContainer = rootContainer;
        this.savePaymentMethodInfoContainer = savePaymentMethodInfoContainer;
        this.savePaymentMethodMessage = savePaymentMethodMessage;
        this.savePaymentMethodSelectionContainer = savePaymentMethodSelectionContainer;
        this.savePaymentMethodSwitch = savePaymentMethodSwitch;
        this.savePaymentMethodSwitchMessage = savePaymentMethodSwitchMessage;
        this.subtitle = subtitle;
        this.sum = sum;
        this.switchesAndPaymentAuthContainer = switchesAndPaymentAuthContainer;
        this.switchesContainer = switchesContainer;
        this.title = title;
    }

    /**
     * Returns the top-level view that inflate created or that was passed to bind, the same
     * reference as rootContainer.
     */
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater cannot build layout params for the root, and the
     * layout_ attributes on the root element are dropped until the root is added to some parent.
     */
    @NonNull
    public static YmFragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static YmFragmentContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the new root itself
        // rather than the parent; the parent is still passed so the root gets layout params that
        // suit it.
        View root = inflater.inflate(R.layout.ym_fragment_contract, parent, false);
        // Attaching happens after inflation but before bind, so with attachToParent true the
        // returned binding's root is already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required child is missing, bind throws here, and by then the root may already have
        // been added to parent.
        return bind(root);
    }

    /**
     * Lookups run in the alphabetical order of the fields, and a failure reports only the first
     * missing id in that order: with both feeView and title absent, the message names feeView.
     */
    @NonNull
    public static YmFragmentContractBinding bind(@NonNull View rootView) {
        // Each step writes the id before its lookup, so when a lookup fails this variable still
        // names the view that was missing.
        int id;
        // When any lookup returns null, control falls out of the nested ifs, leaves this block and
        // reaches the throw below; the return inside is the only way out without throwing.
        missingId:
        {
            id = R.id.additionalInfoInputViewContainer;
            // findChildViewById searches below rootView, so if a view with this id exists but has
            // another type, the cast throws ClassCastException instead of the missing-id error.
            ViewAnimator additionalInfoInputViewContainer = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoInputViewContainer != null) {
                id = R.id.allowWalletLinking;
                YmSwitch allowWalletLinking = (YmSwitch) ViewBindings.findChildViewById(rootView, id);
                if (allowWalletLinking != null) {
                    id = R.id.allowWalletLinkingContainer;
                    FrameLayout allowWalletLinkingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (allowWalletLinkingContainer != null) {
                        id = R.id.contentView;
                        ScrollView contentView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (contentView != null) {
                            id = R.id.errorView;
                            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
                            if (errorView != null) {
                                id = R.id.feeLayout;
                                LinearLayout feeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (feeLayout != null) {
                                    id = R.id.feeView;
                                    TextView feeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (feeView != null) {
                                        id = R.id.licenseAgreement;
                                        TextView licenseAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (licenseAgreement != null) {
                                            id = R.id.loadingView;
                                            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                                            if (loadingView != null) {
                                                id = R.id.nextButton;
                                                YmButton nextButton = (YmButton) ViewBindings.findChildViewById(rootView, id);
                                                if (nextButton != null) {
                                                    id = R.id.paymentAuth;
                                                    PaymentAuthView paymentAuth = (PaymentAuthView) ViewBindings.findChildViewById(rootView, id);
                                                    if (paymentAuth != null) {
                                                        id = R.id.paymentAuthLoading;
                                                        YmProgressBar paymentAuthLoading = (YmProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (paymentAuthLoading != null) {
                                                            id = R.id.paymentOption;
                                                            // Kept as a plain View because it is handed to
                                                            // YmItemCommonBinding.bind rather than cast to a
                                                            // widget type.
                                                            View paymentOption = ViewBindings.findChildViewById(rootView, id);
                                                            if (paymentOption != null) {
                                                                // The nested item is bound at once, so a child
                                                                // missing inside it throws from
                                                                // YmItemCommonBinding.bind with that child's id,
                                                                // before phoneInput and the later ids are checked.
                                                                YmItemCommonBinding binding_paymentOption = YmItemCommonBinding.bind(paymentOption);
                                                                id = R.id.phoneInput;
                                                                YmEditText phoneInput = (YmEditText) ViewBindings.findChildViewById(rootView, id);
                                                                if (phoneInput != null) {
                                                                    id = R.id.phoneInputContainer;
                                                                    YmTextInputLayout phoneInputContainer = (YmTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (phoneInputContainer != null) {
                                                                        // The root is cast, not searched for, because
                                                                        // findChildViewById looks only among the root's
                                                                        // descendants; a root that is not a ViewAnimator
                                                                        // throws ClassCastException here.
                                                                        ViewAnimator rootContainer = (ViewAnimator) rootView;
                                                                        id = R.id.savePaymentMethodInfoContainer;
                                                                        FrameLayout savePaymentMethodInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (savePaymentMethodInfoContainer != null) {
                                                                            id = R.id.savePaymentMethodMessage;
                                                                            TextView savePaymentMethodMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (savePaymentMethodMessage != null) {
                                                                                id = R.id.savePaymentMethodSelectionContainer;
                                                                                FrameLayout savePaymentMethodSelectionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (savePaymentMethodSelectionContainer != null) {
                                                                                    id = R.id.savePaymentMethodSwitch;
                                                                                    YmSwitch savePaymentMethodSwitch = (YmSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (savePaymentMethodSwitch != null) {
                                                                                        id = R.id.savePaymentMethodSwitchMessage;
                                                                                        TextView savePaymentMethodSwitchMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (savePaymentMethodSwitchMessage != null) {
                                                                                            id = R.id.subtitle;
                                                                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (subtitle != null) {
                                                                                                id = R.id.sum;
                                                                                                TextView sum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sum != null) {
                                                                                                    id = R.id.switchesAndPaymentAuthContainer;
                                                                                                    ViewSwitcher switchesAndPaymentAuthContainer = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (switchesAndPaymentAuthContainer != null) {
                                                                                                        id = R.id.switchesContainer;
                                                                                                        LinearLayout switchesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (switchesContainer != null) {
                                                                                                            id = R.id.title;
                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (title != null) {
                                                                                                                // Reached only when all lookups succeed; the
                                                                                                                // arguments must stay in the constructor's parameter
                                                                                                                // order, because many neighbours share a type
                                                                                                                // (several TextViews, two FrameLayouts, two
                                                                                                                // YmSwitches) and a swap would still compile.
                                                                                                                return new YmFragmentContractBinding((ViewAnimator) rootView,
                                                                                                                        additionalInfoInputViewContainer,
                                                                                                                        allowWalletLinking,
                                                                                                                        allowWalletLinkingContainer,
                                                                                                                        contentView, errorView, feeLayout,
                                                                                                                        feeView, licenseAgreement, loadingView,
                                                                                                                        nextButton, paymentAuth,
                                                                                                                        paymentAuthLoading,
                                                                                                                        binding_paymentOption, phoneInput,
                                                                                                                        phoneInputContainer, rootContainer,
                                                                                                                        savePaymentMethodInfoContainer,
                                                                                                                        savePaymentMethodMessage,
                                                                                                                        savePaymentMethodSelectionContainer,
                                                                                                                        savePaymentMethodSwitch,
                                                                                                                        savePaymentMethodSwitchMessage,
                                                                                                                        subtitle, sum,
                                                                                                                        switchesAndPaymentAuthContainer,
                                                                                                                        switchesContainer, title);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException whose message carries the resource name; for a
        // layout lacking sum, the message ends with id/sum.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
