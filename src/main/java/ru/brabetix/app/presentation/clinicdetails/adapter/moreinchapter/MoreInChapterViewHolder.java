/*
 * Renders a sentence with one clickable phrase. bind reads a template id and a link-title id from
 * the item, puts the title into the template, and makes that title a clickable span. Tapping the
 * span calls showPolicies on the ClinicDetailsView listener.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.moreinchapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.util.OnLinkClickListener;
import app.util.TextFormatUtils;

import moreinchapter.MoreInChapterItem;

import app.clinicdetails2.ClinicDetailsView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class MoreInChapterViewHolder extends BaseViewHolder<MoreInChapterItem> {

    @BindView(R.id.more_in_section)
    TextView moreInSection;

    private final ClinicDetailsView listener;

    public MoreInChapterViewHolder(View itemView, ClinicDetailsView listener) {
        super(itemView);
        this.listener = listener;
    }

    public void bind(MoreInChapterItem item) {
        // The same title string is both the template argument and the text searched for, so the
        // span covers exactly the inserted phrase.
        String title = context.getString(item.getLinkTitleRes());
        SpannableStringBuilder moreStr = TextFormatUtils.setClickableSpan(
                context.getString(item.getTemplateRes(), title),
                title,
                new OnLinkClickListener() {
                    @Override
                    public void onClick(View widget) {
                        listener.showPolicies();
                    }
                });
        moreInSection.setText(moreStr);
        // Without this movement method the span's onClick would never receive taps.
        moreInSection.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
