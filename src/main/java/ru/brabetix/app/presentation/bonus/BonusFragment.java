/*
 * Renders one bonus for a PromoPresenter-backed screen. newInstance stores the BonusParams parcel
 * in the arguments. onViewCreated attaches a ScrollViewDelegate to the scroll view, card, image
 * and app bar. showContent fills the shared views through one of three bind methods, chosen by
 * bonus category. Two user actions go back to the presenter: the centered button calls
 * onPromoClicked, and the question-and-answer link calls openAboutBonus.
 */
package ru.brabetix.app.presentation.bonus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import app.presentation.promo.PromoPresenter;

import bonus.BonusScreen;

import app.domain.bonusstate.BonusState;

import data.bonus.BonusType;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewDelegate;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewLockable;
import app.util.OnLinkClickListener;
import app.util.TextFormatUtils;

/**
 * Shows one bonus. The layout is chosen by the bonus category in showContent, and the action
 * button is forwarded to the presenter.
 */
public final class BonusFragment extends BaseFragment<BonusState, PromoPresenter> {

    /**
     * Built anew in each onViewCreated and cleared in onDestroyView, so each view instance gets
     * its own delegate.
     */
    private ScrollViewDelegate scrollDelegate;

    @BindView(R.id.scroll_view)
    ScrollViewLockable scrollView;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.card)
    CardView cardView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.bonus_description)
    TextView bonusDescription;
    @BindView(R.id.bonus_promo)
    TextView bonusPromo;
    @BindView(R.id.detail_info)
    TextView bonusDetail;
    @BindView(R.id.check_data)
    TextView checkData;
    @BindView(R.id.info_container)
    FrameLayout infoContainer;
    @BindView(R.id.button_text)
    TextView buttonName;

    /**
     * The params go into the arguments Bundle as a Parcelable, so the framework restores them when
     * it recreates the fragment. Any reader must use the same "SCREEN_PARAMS" key.
     */
    public static Fragment newInstance(BonusScreen.BonusParams params) {
        Fragment fragment = new BonusFragment();
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bonus;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_bonus);
    }

    @Override
    protected Class<PromoPresenter> getViewModelClass() {
        return PromoPresenter.class;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate gets the view lifecycle rather than the fragment's, because the views it
        // drives exist only for the current view. It is created after super.onViewCreated so that
        // it is built in onViewCreated, where the view lifecycle owner is available.
        scrollDelegate = new ScrollViewDelegate(contentFrame, scrollView, cardView, imageView, appBarLayout,
                getViewLifecycleOwner().getLifecycle());
    }

    @Override
    public void onDestroyView() {
        if (scrollDelegate != null) {
            scrollDelegate = null;
        }
        super.onDestroyView();
    }

    /**
     * Only the VZR branch makes checkData visible. It leaves bonusDetail and bonusPromo alone, so
     * they keep the visibility they have in the layout.
     */
    private void bindAviaContent(final BonusState state) {
        imageView.setImageResource(R.drawable.ic_icon_bonus_avia);
        bonusDescription.setText(state.getBonus().getName());
        checkData.setVisibility(View.VISIBLE);
        buttonName.setText(R.string.read_police);
        buttonName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pdf, 0, 0, 0);
    }

    /**
     * Sets the same PDF icon as the VZR branch but a different label, and leaves checkData at its
     * layout visibility.
     */
    private void bindSaleContent(final BonusState state) {
        imageView.setImageResource(R.drawable.ic_icon_bonus_sale);
        bonusDescription.setText(state.getBonus().getName());
        buttonName.setText(R.string.detail_info);
        buttonName.setGravity(17);
        buttonName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pdf, 0, 0, 0);
    }

    /**
     * The link text is built before bonusDetail is made visible, so it never shows without its
     * text. This is the only branch that shows the promo code and the detail link.
     */
    private void bindPromoContent(final BonusState state) {
        setupDetailLink();
        imageView.setImageResource(R.drawable.ic_icon_bonus_gift);
        bonusDescription.setText(state.getBonus().getName());
        bonusDetail.setVisibility(View.VISIBLE);
        bonusPromo.setVisibility(View.VISIBLE);
        bonusPromo.setText(state.getBonus().getPromoCode());
        buttonName.setText(R.string.use_promocode);
        buttonName.setGravity(17);
        buttonName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_personal_bonus, 0, 0, 0);
    }

    @Override
    protected void showContent(final BonusState state) {
        // Requires state.getBonus() and its bonus type to be non-null; a null at either step
        // throws before any view changes.
        BonusType bonusType = state.getBonus().getBonusType();

        switch (bonusType.getCategory()) {
            case VZR:
                bindAviaContent(state);
                break;
            case SALE:
                bindSaleContent(state);
                break;
            case PROMO:
                bindPromoContent(state);
                break;
            // Categories other than VZR, SALE and PROMO change no view, so the screen shows the
            // layout's defaults.
            default:
                break;
        }
    }

    /**
     * The click target is the button_center_alignment container, not the buttonName text view that
     * the bind methods relabel.
     */
    @OnClick(R.id.button_center_alignment)
    void bonusActionClicked() {
        viewModel.onPromoClicked();
    }

    private void setupDetailLink() {
        String target = getString(R.string.question_and_answer);
        // The section name is both inserted into the more_in_section sentence and passed as the
        // span text, so the two strings match by construction whatever the locale.
        SpannableStringBuilder result = TextFormatUtils.setClickableSpan(getString(R.string.more_in_section, target), target, new OnLinkClickListener() {
            @Override
            public void onClick(final View view) {
                viewModel.openAboutBonus();
            }
        });
        bonusDetail.setText(result);
        // A ClickableSpan in a TextView only receives taps when a LinkMovementMethod is set;
        // without this line the link would be inert.
        bonusDetail.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
