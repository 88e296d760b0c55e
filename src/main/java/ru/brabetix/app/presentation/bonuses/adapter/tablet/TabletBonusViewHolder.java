/*
 * Shows one bonus in a tablet list row by swapping between three layouts (promo, sale and
 * travel-insurance style "vzr") according to the bonus category. The adapter calls bind for each
 * row, and bind picks the matching show method. Each show method sets the visibility of all three
 * containers, so a recycled row never keeps the previous bonus's layout. Clicks on the bonus
 * button and on the question-and-answer link in the promo text both go to the single
 * BonusClickListener given at construction.
 */
package ru.brabetix.app.presentation.bonuses.adapter.tablet;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.OnLinkClickListener;
import app.util.TextFormatUtils;

import bonuslist.BonusClickListener;

import data.bonus.Bonus;
import data.bonus.BonusType;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class TabletBonusViewHolder extends BaseViewHolder<Bonus> {

    /**
     * Receives both kinds of callback from this row: bonus button clicks, with the adapter
     * position, and question-and-answer link clicks from the promo detail text.
     */
    private final BonusClickListener listener;

    @BindView(R.id.button_text) TextView button;
    @BindView(R.id.bonus_image) ImageView bonusImage;
    @BindView(R.id.detail_info) TextView detailInfo;
    @BindView(R.id.sale_bonus_container) FrameLayout saleBonusContainer;
    @BindView(R.id.sale_bonus_title) TextView saleBonusTitle;
    @BindView(R.id.promo_container) LinearLayout promoContainer;
    @BindView(R.id.personal_bonus_title) TextView personalBonusTitle;
    @BindView(R.id.bonus_promo) TextView bonusPromo;
    @BindView(R.id.vzr_bonus_container) LinearLayout vzrBonusContainer;
    @BindView(R.id.vzr_bonus_title) TextView vzrBonusTitle;

    public TabletBonusViewHolder(View view, BonusClickListener listener) {
        super(view);
        this.listener = listener;

    }

    /**
     * getAdapterPosition returns NO_POSITION while the row is being removed or before layout
     * catches up, so the check stops a stale index from reaching the listener.
     */
    @OnClick(R.id.button_bonus) void bonusClicked() {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onBonusClick(position);
        }
    }

    /**
     * Builds the "more in section" sentence with the question-and-answer section name put into the
     * format string, then makes only that name a clickable span.
     */
    private void showDetailInfo() {

        String questionAndAnswer = context.getString(R.string.question_and_answer);
        SpannableStringBuilder ssb = TextFormatUtils.setClickableSpan(
                context.getString(R.string.more_in_section, questionAndAnswer),
                questionAndAnswer,
                new OnLinkClickListener() {
                    @Override
                    public void onClick(View widget) {
                        listener.onQuestionsAndAnswersClick();
                    }
                }
        );
        detailInfo.setText(ssb);
        // Without LinkMovementMethod the TextView does not send touches to the clickable span, so
        // the link would not respond.
        detailInfo.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * The promo layout is the only one that fills detailInfo with the clickable link; the sale and
     * vzr layouts leave it untouched.
     */
    private void showPromoBonus(Bonus promoBonus) {
        setViewVisible(vzrBonusContainer, false);
        setViewVisible(promoContainer, true);
        setViewVisible(saleBonusContainer, false);

        personalBonusTitle.setText(promoBonus.getName());
        bonusPromo.setText(promoBonus.getPromoCode());
        button.setText(R.string.use_promocode);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_personal_bonus, 0, 0, 0);

        showDetailInfo();

    }

    private void showSaleBonus(Bonus saleBonus) {
        setViewVisible(vzrBonusContainer, false);
        setViewVisible(promoContainer, false);
        setViewVisible(saleBonusContainer, true);

        saleBonusTitle.setText(saleBonus.getName());
        button.setText(R.string.detail_info);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pdf, 0, 0, 0);
    }

    private void showVzrBonus(Bonus vzrBonus) {
        setViewVisible(vzrBonusContainer, true);
        setViewVisible(promoContainer, false);
        setViewVisible(saleBonusContainer, false);

        vzrBonusTitle.setText(vzrBonus.getName());
        button.setText(R.string.read_police);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pdf, 0, 0, 0);
    }

    /**
     * The icon comes from the category before the switch runs, so a category with no case below
     * still gets its icon, while its containers keep the visibility left by the last bind.
     */
    public void bind(Bonus bonus) {
        bonusImage.setImageResource(bonus.getBonusType().getCategory().icon());
        BonusType bonusType = bonus.getBonusType();
        switch (bonusType.getCategory()) {
            case PROMO:
                showPromoBonus(bonus);
                break;
            case SALE:
                showSaleBonus(bonus);
                break;
            case VZR:
                showVzrBonus(bonus);
                break;
        }
    }

}
