/*
 * Shows one policy row of a form: read-only date, clinic, policy number, birthday and holder name,
 * plus two masked phone inputs whose changes go to an ItemsListener. The constructor builds one
 * strict phone mask descriptor, gives it to two MaskedWatchers, attaches them to the two phone
 * fields, and wires clear buttons that empty those fields. bind fills the text views first. It
 * then picks the main phone's look from the item status, and finally restores the second phone's
 * value, its clear button and its cursor. Each report carries the row position from runForPosition
 * and the field's cursor position.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.policy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import app.util.PhoneFormatter;

import app.text2.NoMatchPairCheck;
import app.text2.TextViewHelper;

import mask.MaskDescriptor;

import watcher.MaskWatcher;
import watcher.MaskedWatcher;

import slots.PassportMasks;
import clinic3.Station;


import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.screenstate.FieldViews;
import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import app.util.DateUtils;

public class PolicyItemViewHolder extends BaseViewHolder<RequestItem.PolicyState> {

    @BindView(R.id.v_date)
    TextView vDate;
    @BindView(R.id.v_clinic_name)
    TextView vClinicName;
    @BindView(R.id.v_policy_number)
    TextView vPolicyNumber;
    @BindView(R.id.v_birthday)
    TextView vBirthday;
    @BindView(R.id.v_user_name)
    TextView vUserName;
    @BindView(R.id.v_phone)
    EditText vPhone;
    @BindView(R.id.v_phone_clean)
    View vPhoneClean;
    @BindView(R.id.v_phone_other)
    EditText vPhoneOther;
    @BindView(R.id.v_phone_other_clean)
    View vPhoneOtherClean;
    @BindView(R.id.v_error_phone)
    TextView vErrorPhone;
    @BindView(R.id.v_focus_thief)
    View vFocusThief;

    /**
     * Kept as fields so bind can attach phoneWatcher again and put stored values into both fields
     * through setValue.
     */
    private final MaskWatcher phoneWatcher;
    private final MaskWatcher phoneOtherWatcher;

    private final ItemsListener presenter;

    public PolicyItemViewHolder(View itemView, ItemsListener presenter) {
        super(itemView);
        this.presenter = presenter;

        // One descriptor is created and shared by both watchers, so strict mode applies to both
        // phone fields.
        MaskDescriptor maskDescriptor = MaskDescriptor.create(PassportMasks.PHONE_NUMBER);
        maskDescriptor.setStrict(true);
        phoneWatcher = new MaskedWatcher(maskDescriptor);
        phoneWatcher.setListener(new NoMatchPairCheck() {
            @Override
            public void onFormatted(MaskWatcher watcher, String masked) {
                runForPosition((position) -> notifyPhoneChanged(watcher, presenter, position));
            }
            private void notifyPhoneChanged(MaskWatcher watcher, ItemsListener presenter, int position) {
                // The reported value is PhoneFormatter's display form of the watcher's mask, not
                // the masked string passed to onFormatted.
                presenter.onPhoneChanged(PhoneFormatter.getPhoneForDisplay(watcher.getMask()).toString(), position, vPhone.getSelectionStart());
            }
        });

        phoneOtherWatcher = new MaskedWatcher(maskDescriptor);
        phoneOtherWatcher.setListener(new NoMatchPairCheck() {
            @Override
            public void onFormatted(MaskWatcher watcher, String masked) {
                runForPosition((position) -> notifyOtherPhoneChanged(watcher, presenter, position));
            }
            private void notifyOtherPhoneChanged(MaskWatcher watcher, ItemsListener presenter, int position) {
                presenter.onPhoneOtherChanged(PhoneFormatter.getPhoneForDisplay(watcher.getMask()).toString(), position, vPhoneOther.getSelectionStart());
            }
        });

        phoneWatcher.attachTo(vPhone);
        phoneOtherWatcher.attachTo(vPhoneOther);

        // The clear buttons only empty their field; their visibility is set in bind or by
        // FieldViews.
        vPhoneClean.setOnClickListener(this::onPhoneCleanClicked);
        vPhoneOtherClean.setOnClickListener(this::onPhoneOtherCleanClicked);
    }

    private void onPhoneCleanClicked(View v) {
        vPhone.setText("");
    }

    private void onPhoneOtherCleanClicked(View v) {
        vPhoneOther.setText("");
    }

    /**
     * Only gaining focus triggers a report; onPhoneFocusLost then removes the listener, so it
     * fires once per error display.
     */
    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            runForPosition((position) -> onPhoneFocusLost(position));
        }
    }

    private void onPhoneFocusLost(int position) {
        vPhone.setOnFocusChangeListener(null);
        presenter.onItemSelected(position);
    }

    public void bind(RequestItem.PolicyState policyItem) {
        Policy policy = policyItem.getPolicy();
        Station clinic = policyItem.getPolicyType();
        // The date line shows today's date on every bind; it is not taken from the item.
        vDate.setText(DateUtils.formatToday());
        vClinicName.setText(clinic.getDescription());
        vPolicyNumber.setText(policy.getDescription());
        // The birthday line takes the value from getMiddleName, parses it as an ISO date and
        // reformats it as day, month and two-digit year inside the string resource. If that value
        // is null, the line is empty.
        String birthdayStr = policy.getPerson().getMiddleName();
        vBirthday.setText(
                birthdayStr != null ?
                        context.getString(
                            R.string.guarantee_letter_create_form_policy_birthday,
                            DateUtils.format2(DateUtils.parseIsoDate(birthdayStr), "dd.MM.yy")
                    ) : ""
        );
        vUserName.setText(policy.getPerson().getFullName());

        // Not filled: the phone field's own text becomes a prompt string, and the label shows the
        // required-field message.
        if (policyItem.getStatus() == RequestItem.LoadStatus.ERROR_NOT_FILLED) {
            showPhoneError();
            vErrorPhone.setText(R.string.error_required_field);
            vPhone.setText(R.string.error_fill_phone);
        } else if (policyItem.getStatus() == RequestItem.LoadStatus.ERROR_FILLED_INCORRECT) {
            showPhoneError();
            vErrorPhone.setText(R.string.error_fill_more);
            // phoneWatcher is attached to vPhone again before setValue, so the stored title is set
            // through a watcher bound to this field.
            phoneWatcher.attachTo(vPhone);
            phoneWatcher.setValue(policyItem.getTitle());
        } else {
            // Valid case: FieldViews gets the main phone's title, getRetryCount and the clear
            // button to show or hide.
            FieldViews.showValidTextWithFocus(vErrorPhone, vPhone, phoneWatcher, vPhoneClean, policyItem.getTitle(), policyItem.getRetryCount());
        }

        // The second phone is set the same way for every status; it has no error display of its
        // own.
        phoneOtherWatcher.setValue(policyItem.getSubtitle());
        // getSubtitle must not be null here. The clear button is shown only when there is text
        // to clear.
        BaseViewHolder.setViewVisible(vPhoneOtherClean, !policyItem.getSubtitle().isEmpty());

        // This runs after setValue, so setting the value cannot move the restored cursor position.
        TextViewHelper.setCursorPosition(vPhoneOther, policyItem.getCount());
    }

    private void showPhoneError() {
        // Error styling for the main phone only. FieldViews is handed vFocusThief and
        // onPhoneFocusChanged, so the row is reported when the field gains focus.
        FieldViews.showErrorWithFocus(vErrorPhone, vPhone, phoneWatcher, vPhoneClean, vFocusThief, this::onPhoneFocusChanged);
    }
}
