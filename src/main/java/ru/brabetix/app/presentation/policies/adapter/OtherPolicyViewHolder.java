/*
 * Renders one available-policy row: an icon chosen by policy type code, a short policy number, the
 * type name, and an expiry line. The expiry line switches to a red cannot-renew message once the
 * date used for the check is at least a whole day in the past. Taps on the row go to a
 * PositionListener as the adapter position. Each bind also realigns the divider depending on
 * whether the item is marked last.
 */
package ru.brabetix.app.presentation.policies.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util.DateUtils;

import java.util.concurrent.TimeUnit;

import app.data.policies.AvailablePolicyItem;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import app.policy.list.PolicyType;

public final class OtherPolicyViewHolder extends BaseViewHolder<AvailablePolicyItem> {
    @BindView(R.id.policy_icon)
    AppCompatImageView policyIcon;
    @BindView(R.id.policy_number)
    AppCompatTextView policyNumber;
    @BindView(R.id.policy_name)
    AppCompatTextView policyName;
    @BindView(R.id.policy_expiry_date)
    AppCompatTextView policyExpiryDate;
    @BindView(R.id.divider)
    View divider;

    public OtherPolicyViewHolder(View itemView,
                                 PositionListener onItemClickListener) {
        super(itemView);

        itemView.setOnClickListener(
                view -> onItemClicked(onItemClickListener, view)
        );
    }

    // The last item's divider is not aligned to the icon, so it starts at the row's edge.
    private void updateDividerLayout(AvailablePolicyItem item) {
        // The cast requires the divider's parent to be a RelativeLayout; any other parent makes
        // this throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        if (item.isLast()) {
            // The rule is removed here as well as added in the else branch, because a recycled
            // holder may still carry ALIGN_START from an earlier item that was not last.
            layoutParams.removeRule(RelativeLayout.ALIGN_START);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.policy_icon);
        }
    }

    private void onItemClicked(PositionListener listener, View view) {
        int position = getAdapterPosition();
        // Taps on a row that has no adapter position are dropped rather than passing NO_POSITION
        // on.
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }

    public void bind(AvailablePolicyItem item) {
        Policy policy = item.getPolicy();

        policyIcon.setImageResource(PolicyType.getIcon(policy.getPolicyType().getCode()));

        policyNumber.setText(
                context.getString(R.string.policy_number_short, policy.getDescription())
        );

        policyName.setText(policy.getPolicyType().getName());

        // A date is formatted as dd.MM.yy only when its string is non-empty; otherwise that slot
        // receives an empty string.
        String startDate = policy.getName().length() > 0 ? DateUtils.format2(DateUtils.parseIsoDate(policy.getName()), "dd.MM.yy") : "";
        String endDate = policy.getStartDate().length() > 0 ? DateUtils.format2(DateUtils.parseIsoDate(policy.getStartDate()), "dd.MM.yy") : "";

        // diff is the parsed time minus now, in milliseconds. An empty date string gives 0, which
        // is treated as not expired.
        long diff = policy.getStartDate().length() > 0 ? DateUtils.parseIsoDate(policy.getStartDate()).getTime()
                - System.currentTimeMillis() : 0;
        TextView text = policyExpiryDate;
        int color;
        // TimeUnit.convert truncates toward zero, so only a diff of at least a full day in the
        // past is negative. Example: -36 hours gives -1 day and shows the expired text, while -5
        // hours gives 0 and still shows the dates.
        if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) < 0) {
            text.setText(context.getString(R.string.expired_policy_title_cant_renew));
            color = R.color.red_error;
        } else {
            text.setText(context.getString(R.string.policy_expiry_date, startDate, endDate));
            color = R.color.primary_black_text;
        }
        // Text and color are set on both branches, so a recycled row never keeps the red color of
        // a previously bound expired item.
        text.setTextColor(ContextCompat.getColor(context, color));

        updateDividerLayout(item);
    }
}
