/*
 * Renders one DmsPolicyItem card in the policies list and reports taps on the card as adapter
 * positions to the PositionListener given in the constructor. bind shows the content block and
 * marks default policies with a badge view and a blue background instead of green. It fills the
 * serial text, validity period, company name, an optional comment line, and the policy person's
 * full name with a matching icon.
 */
package ru.brabetix.app.presentation.policies.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindView;

import app.util.DateUtils;

import app.data.policies.DmsPolicyItem;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class DmsPolicyViewHolder extends BaseViewHolder<DmsPolicyItem> {
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.serial_number_policy)
    TextView serialNumberPolicy;
    @BindView(R.id.default_policy)
    View defaultPolicy;
    @BindView(R.id.period_date)
    TextView periodDate;
    @BindView(R.id.policy_content)
    RelativeLayout policyContent;
    @BindView(R.id.med_program)
    TextView medProgram;
    @BindView(R.id.policy_background)
    ImageView policyBackground;
    @BindView(R.id.name)
    TextView name;

    @BindBool(R.bool.isTablet)
    boolean isTablet;
    @BindDimen(R.dimen.base_margin)
    int baseMargin;

    public DmsPolicyViewHolder(View itemView,
                               PositionListener listener) {
        super(itemView);

        itemView.setOnClickListener(
                view -> onItemClicked(listener, view)
        );
    }

    private void onItemClicked(PositionListener listener, View view) {
        // Taps that arrive while the row has no adapter position, for example during removal, are
        // ignored.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }

    public void bind(DmsPolicyItem item) {
        setViewVisible(policyContent, true);
        setViewVisible(defaultPolicy, item.isDefault());
        policyBackground.setImageResource(
                item.isDefault() ?
                        R.drawable.bg_policy_blue :
                        R.drawable.bg_policy_green
        );

        Policy policy = item.getPolicy();

        serialNumberPolicy.setText(policy.getDescription());
        // Each date string is parsed and formatted as dd.MM.yy only when it is non-empty. An empty
        // string leaves that slot of policy_validity_period blank instead of being parsed.
        String startDate = policy.getName().length() > 0 ? DateUtils.format2(DateUtils.parseIsoDate(policy.getName()), "dd.MM.yy") : "";
        String endDate = policy.getStartDate().length() > 0 ? DateUtils.format2(DateUtils.parseIsoDate(policy.getStartDate()), "dd.MM.yy") : "";
        periodDate.setText(itemView.getResources().getString(R.string.policy_validity_period, startDate, endDate));
        companyName.setText(policy.getConfig().getBrandProfile().getDescription());

        // A null comment hides the line. An empty but non-null comment still shows it, as an empty
        // line.
        String comment = policy.getComment();
        if (comment != null) {
            medProgram.setText(comment);
            setViewVisible(medProgram, true);
        } else {
            setViewVisible(medProgram, false);
        }

        name.setText(policy.getPerson().getFullName());
        int idUserIcon = policy.isArchived() ? R.drawable.ic_user_child : R.drawable.ic_user_adult;
        // Only the start drawable is set; the zeros clear the top, end and bottom drawables.
        name.setCompoundDrawablesWithIntrinsicBounds(idUserIcon,0,0,0);
    }
}
