/*
 * Keeps the on-screen form and PersonalDataPresenter's RegistrationState in step in both
 * directions. Typing in the four text fields flows through one merged Rx stream of
 * updateFieldValue calls, and focus changes call clearField or validateAndReport for the matching
 * field. The birth field is read-only and is filled only through a date picker, whose result is
 * formatted and stored the same way. After a date is picked or the picker is cancelled, focus
 * moves to the policy number after a short delay.
 */
package ru.brabetix.app.presentation.registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import app.personaldata.PersonalDataField;
import app.personaldata.PersonalDataPresenter;

import io.reactivex.Observable;

import registration2.RegistrationState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import com.jakewharton.rxbinding3.widget.RxTextView;

import app.util.DateUtils;
import app.util.KeyboardUtils;
import app.util.OnLinkClickListener;

/**
 * Registration form for personal data and a policy number. Text edits, focus changes and the birth
 * date picker all feed PersonalDataPresenter, and showContent writes its state back to the fields.
 */
public final class RegistrationFragment extends BaseFragment<RegistrationState, PersonalDataPresenter> implements DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener {
    /**
     * Maps view ids to form fields for focusChanged. It is static, so all instances share it, and
     * the static block fills it once. Birth is in the map even though its focus is disabled and
     * its id is not in the OnFocusChange list.
     */
    private static final SparseArray<PersonalDataField> fieldByViewId = new SparseArray<>();
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.birth)
    AppCompatEditText birth;
    @BindView(R.id.birth_til)
    TextInputLayout birthTil;
    @BindView(R.id.button)
    MaterialButton button;
    @BindView(R.id.form)
    ViewGroup form;
    @BindView(R.id.name)
    AppCompatEditText name;
    @BindView(R.id.name_til)
    TextInputLayout nameTil;
    @BindView(R.id.policy_number)
    AppCompatEditText policyNumber;
    @BindView(R.id.policy_number_til)
    TextInputLayout policyNumberTil;
    @BindView(R.id.second_name)
    AppCompatEditText secondName;
    @BindView(R.id.second_name_til)
    TextInputLayout secondNameTil;
    @BindView(R.id.surname)
    AppCompatEditText surname;
    @BindView(R.id.surname_til)
    TextInputLayout surnameTil;


    static {
        fieldByViewId.put(R.id.surname, PersonalDataField.SURNAME);
        fieldByViewId.put(R.id.name, PersonalDataField.NAME);
        fieldByViewId.put(R.id.second_name, PersonalDataField.SECOND_NAME);
        fieldByViewId.put(R.id.birth, PersonalDataField.BIRTH);
        fieldByViewId.put(R.id.policy_number, PersonalDataField.POLICY);
    }


    /**
     * Each link text is located with indexOf in the formatted label, so only its first occurrence
     * gets a span, and a link missing from the label (index -1) gets none. For example, a link of
     * length 5 found at index 7 covers 7 to 12.
     */
    private void setupAgreementLinks() {
        final String linkTerms = getString(R.string.agreement_link_terms);
        final String linkPolicy = getString(R.string.agreement_link_policy);
        final String completeText = getString(R.string.agreement_label, linkTerms, linkPolicy);
        SpannableStringBuilder ssb = new SpannableStringBuilder(completeText);
        int posTerm = completeText.indexOf(linkTerms);
        int endTerm = posTerm + linkTerms.length();
        int posPolicy = completeText.indexOf(linkPolicy);
        int endPolicy = posPolicy + linkPolicy.length();
        if (posTerm >= 0) {
            ssb.setSpan(new OnLinkClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewModel.openAgreement();
                            }
                        }
                    , posTerm, endTerm, 0);
        }
        if (posPolicy >= 0) {
            ssb.setSpan(new OnLinkClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewModel.openCalneVan();
                            }
                        }
                    , posPolicy, endPolicy, 0);
        }
        agreement.setText(ssb);
        // LinkMovementMethod lets the TextView dispatch taps to the click spans; without it the
        // spans show but do nothing.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setClickable(true);
        agreement.setLinksClickable(true);
    }

    /**
     * Blocks focus and the cursor so the field can't be typed into; its value comes from the date
     * picker opened by onBirthClick.
     */
    private void disableBirthInput() {
        birth.setFocusable(false);
        birth.setFocusableInTouchMode(false);
        birth.setCursorVisible(false);
    }

    /**
     * Posted through handler with a 100 ms delay rather than focusing at once, so focus moves only
     * after the picker callback that scheduled it has returned.
     */
    private void scheduleFocusPolicyNumber() {
        handler.postDelayed(() -> focusPolicyNumber()
                , 100L);
    }

    private void focusPolicyNumber() {
        policyNumber.requestFocus();
        KeyboardUtils.showKeyboard(policyNumber);
    }

    @SuppressWarnings("UnusedReturnValue")
    private boolean onSecondNameEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onBirthClick();
        }
        return false;
    }

    /**
     * Each of these change handlers sends its text to the view model and returns it unchanged, so
     * it fits as a map step; the throws clause matches RxJava's Function.
     */
    private String onSurnameChanged(String surname) throws Exception {
        viewModel.updateFieldValue(PersonalDataField.SURNAME, surname);
        return surname;
    }

    private String onNameChanged(String name) throws Exception {
        viewModel.updateFieldValue(PersonalDataField.NAME, name);
        return name;
    }

    private String onSecondNameChanged(String secondName) throws Exception {
        viewModel.updateFieldValue(PersonalDataField.SECOND_NAME, secondName);
        return secondName;
    }

    private String onPolicyNumberChanged(String policyNumber) throws Exception {
        viewModel.updateFieldValue(PersonalDataField.POLICY, policyNumber);
        return policyNumber;
    }


    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    /**
     * The screen title doubles as the dialog tag, and nothing is shown if a dialog with that tag
     * already exists. Selectable dates run from 100 years ago to today, both taken from the
     * current time.
     */
    private void showBirthPicker(Calendar calendar) {
        if (findDialog(getScreenTitle()) != null) {
            return;
        }
        DatePickerDialog dateDialog = DatePickerDialog.newInstance(
                this, calendar
        );
        dateDialog.setOnCancelListener(this);
        Calendar calendarMax  = Calendar.getInstance();
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.add(Calendar.YEAR, -100);
        dateDialog.setMaxDate(calendarMax);
        dateDialog.setMinDate(calendarMin);
        showDialogWithTag(dateDialog, getScreenTitle());
    }

    /**
     * skipInitialValue keeps the current text from being sent on subscribe. Only later edits reach
     * the view model, including those made by setText in showContent.
     */
    private Observable<CharSequence> createFormValidation() {
        return Observable.merge(
                RxTextView.textChanges(surname).skipInitialValue().map(CharSequence::toString).map(
                        this::onSurnameChanged)
                , RxTextView.textChanges(name).skipInitialValue().map(CharSequence::toString).map(
                        this::onNameChanged)
                , RxTextView.textChanges(secondName).skipInitialValue().map(CharSequence::toString).map(
                        this::onSecondNameChanged)
                , RxTextView.textChanges(policyNumber).skipInitialValue().map(CharSequence::toString).map(
                        this::onPolicyNumberChanged)
        );
    }


    //region EXTENDS BASE FRAGMENT

    @Override
    protected void showContent(RegistrationState dataState) {
        // Each field is written only when its text differs from the state. setText fires the
        // textChanges stream, which calls updateFieldValue again, so an unconditional write would
        // echo every state back to the view model and reset the cursor.
        if (!TextUtils.equals(dataState.getBirth(), birth.getText())) {
            birth.setText(dataState.getBirth());
        }
        if (!TextUtils.equals(dataState.getName(), name.getText())) {
            name.setText(dataState.getName());
        }
        if (!TextUtils.equals(dataState.getSurname(), surname.getText())) {
            surname.setText(dataState.getSurname());
        }
        if (!TextUtils.equals(dataState.getSecondName(), secondName.getText())) {
            secondName.setText(dataState.getSecondName());
        }
        if (!TextUtils.equals(dataState.getPolicyNumber(), policyNumber.getText())) {
            policyNumber.setText(dataState.getPolicyNumber());
        }
        // Error texts are applied on every state; a null error passed to setError clears that
        // layout's error.
        button.setEnabled(dataState.getButtonEnabled());
        nameTil.setError(dataState.getNameError());
        surnameTil.setError(dataState.getSurnameError());
        secondNameTil.setError(dataState.getSecondNameError());
        birthTil.setError(dataState.getBirthError());
        policyNumberTil.setError(dataState.getPolicyNumberError());

    }

    @Override
    protected void setupToolbar() {
        setupToolbarWithIcon(toolbar, R.drawable.ic_close);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_registration);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected Class<PersonalDataPresenter> getViewModelClass() {
        return PersonalDataPresenter.class;
    }

    //endregion

    //region BUTTONS

    @OnClick(R.id.button)
    void buttonClick() {
        viewModel.submit();
    }

    //endregion

    //region FOCUS CHANGED FUNCTIONS

    @SuppressWarnings("unused")
    @OnFocusChange({R.id.surname, R.id.name, R.id.second_name, R.id.policy_number})
    void focusChanged(View v, boolean hasFocus) {
        // Ids missing from fieldByViewId are ignored. Gaining focus calls clearField for the
        // field, and losing it calls validateAndReport.
        PersonalDataField field = fieldByViewId.get(v.getId());
        if (field == null) {
            return;
        }

        if (hasFocus) {
            viewModel.clearField(field);
        } else {
            viewModel.validateAndReport(field);
        }
    }

    //endregion

    //region NON-TEXT INPUTS

    @OnClick(R.id.birth)
    void onBirthClick() {
        // Existing birth text is parsed back with DateUtils.parseDate to seed the picker. An empty
        // field seeds it with the date 18 years before now.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(birth.getText())) {
            calendar.setTime(DateUtils.parseDate(birth.getText().toString()));
        } else {
            calendar.add(Calendar.YEAR, -18);
        }
        showBirthPicker(calendar);
    }

    //endregion

    //region LISTENERS

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        Calendar date = Calendar.getInstance();
        // The picker's monthOfYear goes straight into Calendar.set, which takes zero-based months.
        // The time of day stays the current one.
        date.set(year, monthOfYear, dayOfMonth);

        // The picked date is stored as formatted text, then validated, and then focus moves on to
        // the policy number.
        viewModel.updateFieldValue(PersonalDataField.BIRTH,
                DateUtils.formatDate(date.getTime()));
        viewModel.validateAndReport(PersonalDataField.BIRTH);
        scheduleFocusPolicyNumber();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling still validates birth, so an empty or unchanged date gets reported the same
        // way as after a pick.
        scheduleFocusPolicyNumber();
        viewModel.validateAndReport(PersonalDataField.BIRTH);
    }

    //endregion

    //region LIFECYCLE

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onDestroyView() {
        // Hides the keyboard through surname, the field that onViewCreated opened it for.
        KeyboardUtils.hideKeyboard(surname);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // birth is made read-only before the validation stream subscribes, and the subscription is
        // kept with addDisposable.
        disableBirthInput();
        setupAgreementLinks();
        addDisposable(createFormValidation().subscribe());
        secondName.setOnEditorActionListener((view1, i, event) -> onSecondNameEditorAction(view1, i, event));
        KeyboardUtils.showKeyboard(surname);
    }

    //endregion
}
