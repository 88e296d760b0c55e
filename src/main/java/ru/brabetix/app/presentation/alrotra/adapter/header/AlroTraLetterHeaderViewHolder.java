/*
 * Fills the header row of a letter's detail list from an AlroTraHeaderItem: date, clinic, policy,
 * birthday, user name, phones and a hint. The clinic and phone groups are hidden when their data
 * is empty. Both phones are formatted through one shared mask instance. The hint text depends on
 * whether the insurer's name contains a resource string.
 */
package ru.brabetix.app.presentation.alrotra.adapter.header;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import java.util.Locale;

import app.bratania.AlroTraHeaderItem;

import mask.MaskDescriptor;

import masks.PassportMasks;

import app.util.DateUtils;

import app.text2.TextViewHelper;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class AlroTraLetterHeaderViewHolder
      extends BaseViewHolder<AlroTraHeaderItem> {

   @BindView(R.id.clinic_info_group)
   Group vClinicInfoGroup;
   @BindView(R.id.phone_info_group)
   Group vPhoneInfoGroup;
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
   TextView vPhone;
   @BindView(R.id.v_phone_other)
   TextView vPhoneOther;
   @BindView(R.id.v_phone_other_label)
   TextView vPhoneOtherLabel;
   @BindView(R.id.v_hint_description)
   TextView vHint;

   /**
    * One mask instance is shared by both phone numbers, so each insert is followed by clear before
    * the next number uses it.
    */
   private final MaskDescriptor builder = MaskDescriptor.create(PassportMasks.PHONE_NUMBER);

   public AlroTraLetterHeaderViewHolder(View itemView) {
      super(itemView);
   }

   public void bind(final AlroTraHeaderItem item) {
      boolean clinicInfoVisible = !TextUtils.isEmpty(item.getClinicName());
      BaseViewHolder.setViewVisible(vClinicInfoGroup, clinicInfoVisible);
      vDate.setText(DateUtils.formatTimestamp(item.getCreatedAt()));
      vClinicName.setText(item.getClinicName());
      vPolicyNumber.setText(item.getPolicyNumber());
      // A missing birthday still sets an empty string, so a recycled row does not keep the
      // previous item's date.
      String birthday = item.getBirthDay() != null
            ? context.getString(R.string.guarantee_letter_create_form_policy_birthday,
            DateUtils.formatIsoAsDate(item.getBirthDay()))
            : "";
      vBirthday.setText(birthday);
      vUserName.setText(item.getUserName());
      bindPhones(item);
      // This is a case-insensitive substring match in the default locale, and getInsurantCompany
      // must not be null or this call throws.
      if (item.getInsurantCompany().toLowerCase(Locale.getDefault())
            .contains(context.getString(R.string.insurance_shlumberje).toLowerCase(Locale.getDefault()))) {
         vHint.setText(R.string.guarantee_letter_hint_description_shlumberje);
      } else {
         vHint.setText(R.string.guarantee_letter_hint_description);
      }

      TextViewHelper.applyNoUnderline(vHint);
   }

   private void bindPhones(final AlroTraHeaderItem item) {
      // The group shows if at least one number is present. For example, phone empty and other
      // phone set leaves the group visible, hides vPhone and shows vPhoneOther with its label.
      final boolean isPhonesVisible =
            !(TextUtils.isEmpty(item.getPhone()) && TextUtils.isEmpty(item.getPhoneOther()));

      BaseViewHolder.setViewVisible(vPhoneInfoGroup, isPhonesVisible);
      // The other phone's label is outside the group: it goes with the other phone itself.
      BaseViewHolder.setViewVisible(vPhoneOtherLabel, !TextUtils.isEmpty(item.getPhoneOther()));

      // With both numbers empty the whole group is hidden, so the inner phone views are not
      // touched.
      if (!isPhonesVisible) {
         return;
      }

      final boolean isPhoneVisible = !TextUtils.isEmpty(item.getPhone());
      BaseViewHolder.setViewVisible(vPhone, isPhoneVisible);
      if (isPhoneVisible) {
         builder.insert(item.getPhone());
         vPhone.setText(builder.toString());
         builder.clear();
      }

      final boolean isPhoneOtherVisible = !TextUtils.isEmpty(item.getPhoneOther());
      BaseViewHolder.setViewVisible(vPhoneOther, isPhoneOtherVisible);
      if (isPhoneOtherVisible) {
         builder.insert(item.getPhoneOther());
         vPhoneOther.setText(builder.toString());
         builder.clear();
      }
   }
}
