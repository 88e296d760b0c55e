/*
 * Connects GarraLiaFragment to its inflated layout. The constructor first lets the base binding
 * attach its own views. It then fills the fragment's view fields from source and wires tap
 * handlers that call fragment methods. Finally it copies a few resource values onto the fragment.
 * unbind() reverses all of this: it clears the fragment fields, detaches every listener and then
 * calls the base unbind. It may run only once per binding, since a second call throws
 * IllegalStateException.
 */
package ru.brabetix.app.presentation.garralia;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewIndicatorInfinite;

/**
 * Binds views, click handlers and resource values of the fragment's layout into GarraLiaFragment
 * fields, and unbind() undoes it. Every lookup is required: a missing id or a view of another type
 * throws IllegalStateException here. Any layout change must keep every id used below.
 */
public final class GarraLiaFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null by unbind(), so a null value here marks a binding that has already been cleared
     * and makes any later unbind() throw.
     */
    private GarraLiaFragment target;

    /**
     * These view fields are kept only for views that got a click listener, so that unbind() can
     * detach those listeners. Some of these views are also stored on the fragment, while others
     * exist only here.
     */
    private View viewAllTypes;

    private View viewAllClinic;

    private View viewTelemedicine;

    private View viewWhatIsTelemed;

    private View viewAgreement;

    private View viewPolicy;

    private View viewPolicyCard;

    private View viewSpecialization;

    private View viewUpdate;

    private View viewUpdateHelp;

    private View viewUpdateLastActions;

    private View viewUpdateClinic;

    private View viewToolbar;

    public GarraLiaFragment_ViewBinding(final GarraLiaFragment target, View source) {
        // The base binding runs first, so its views are already bound before this class fills the
        // fields specific to this screen.
        super(target, source);

        this.target = target;

        // A single local reused for each view that needs both a lookup and a listener.
        View view;
        // Each lookup both finds and casts the view. The quoted text names the fragment field, so
        // a missing id or a view of the wrong class produces an error that points at that field.
        target.banners = Utils.findRequiredViewAsType(source, R.id.banners, "field 'banners'", RecyclerView.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", RecyclerViewIndicatorInfinite.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ViewGroup.class);
        target.medicalHelps = Utils.findRequiredViewAsType(source, R.id.medical_helps, "field 'medicalHelps'", RecyclerView.class);
        target.serialNumberPolicy = Utils.findRequiredViewAsType(source, R.id.serial_number_policy, "field 'serialNumberPolicy'", TextView.class);
        target.periodDate = Utils.findRequiredViewAsType(source, R.id.period_date, "field 'periodDate'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        target.clinics = Utils.findRequiredViewAsType(source, R.id.clinics, "field 'clinics'", RecyclerView.class);
        target.bannerPlaceholder = Utils.findRequiredViewAsType(source, R.id.banner_placeholder, "field 'bannerPlaceholder'", CardView.class);
        target.policyContent = Utils.findRequiredViewAsType(source, R.id.policy_content, "field 'policyContent'", RelativeLayout.class);
        target.noPolicy = Utils.findRequiredViewAsType(source, R.id.no_policy_container, "field 'noPolicy'", LinearLayout.class);
        target.failedLoad = Utils.findRequiredViewAsType(source, R.id.failed_load_card_help, "field 'failedLoad'", MaterialCardView.class);
        target.clinicFailedData = Utils.findRequiredViewAsType(source, R.id.failed_load_card_clinic, "field 'clinicFailedData'", MaterialCardView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        // findRequiredView and castView are split here because one view serves both as a fragment
        // field and as a click target. The description names the field and the handler, so a
        // lookup failure reports both.
        view = Utils.findRequiredView(source, R.id.all_types, "field 'allGarroRia' and method 'allMedicalHelpsClicked'");
        target.allGarroRia = Utils.castView(view, R.id.all_types, "field 'allGarroRia'", TextView.class);
        // Kept so that unbind() can remove the listener set on the next line.
        viewAllTypes = view;
        // Butterknife's debouncing listener ignores a click that arrives before its shared enabled
        // flag is restored after an earlier click. A fast double tap therefore calls
        // allMedicalHelpsClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.allMedicalHelpsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.all_clinic, "field 'allClinic' and method 'allClinicClicked'");
        target.allClinic = Utils.castView(view, R.id.all_clinic, "field 'allClinic'", TextView.class);
        viewAllClinic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.allClinicClicked();
            }
        });
        target.appBarFrame = Utils.findRequiredViewAsType(source, R.id.app_bar_frame, "field 'appBarFrame'", ViewGroup.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", ViewGroup.class);
        target.actionsLabel = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actionsLabel'", TextView.class);
        target.medProgram = Utils.findRequiredViewAsType(source, R.id.med_program, "field 'medProgram'", TextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
        target.lastActionsFailedData = Utils.findRequiredViewAsType(source, R.id.failed_load_card_last_actions, "field 'lastActionsFailedData'", MaterialCardView.class);
        target.lastActions = Utils.findRequiredViewAsType(source, R.id.last_actions, "field 'lastActions'", RecyclerView.class);
        target.headerExpandButton = Utils.findRequiredViewAsType(source, R.id.header_arrow, "field 'headerExpandButton'", AppCompatImageButton.class);
        target.paymentsListContainer = Utils.findRequiredViewAsType(source, R.id.payments_list, "field 'paymentsListContainer'", LinearLayout.class);
        target.payButton = Utils.findRequiredViewAsType(source, R.id.pay_button, "field 'payButton'", MaterialButton.class);
        target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'paymentAmount'", TextView.class);
        target.summaryCheckBox = Utils.findRequiredViewAsType(source, R.id.summary_check, "field 'summaryCheckBox'", CheckBox.class);
        target.summaryAmount = Utils.findRequiredViewAsType(source, R.id.summary_amount, "field 'summaryAmount'", TextView.class);
        // From here on, the views are tap targets only. The fragment holds no field for them, so
        // these binding fields are their only references.
        view = Utils.findRequiredView(source, R.id.telemedicine, "method 'telemedicineClick'");
        viewTelemedicine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.telemedicineClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.what_is_telemed, "method 'whatIsTelemedClick'");
        viewWhatIsTelemed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.whatIsTelemedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_button, "method 'agreementCLick'");
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.agreementCLick();
            }
        });
        view = Utils.findRequiredView(source, R.id.policy_button, "method 'policyClick'");
        viewPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.policyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.policy_card, "method 'policyCardClick'");
        viewPolicyCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.policyCardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.specialization_button, "method 'specializationClicked'");
        viewSpecialization = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.specializationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_button, "method 'updateClicked'");
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_button_help, "method 'updateHelpClicked'");
        viewUpdateHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateHelpClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_button_last_actions, "method 'updateLastActions'");
        viewUpdateLastActions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateLastActions();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_button_clinic, "method 'updateClinicClicked'");
        viewUpdateClinic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateClinicClicked();
            }
        });
        // The listener sits on the whole toolbar, so a tap anywhere in it, not just on the
        // userAvatar view, calls userAvatarClick.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'userAvatarClick'");
        viewToolbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.userAvatarClick();
            }
        });
        // These values are read once, at bind time, from the layout's own context, so they match
        // the resource qualifiers in force when the view was inflated. getDimensionPixelSize
        // converts to whole pixels, for example 8dp at density 2.0 gives 16.
        Resources res = source.getContext().getResources();
        target.isTablet = res.getBoolean(R.bool.isTablet);
        target.circleIndicatorHeight = res.getDimensionPixelSize(R.dimen.circle_indicator_height);
        target.baseMargin = res.getDimensionPixelSize(R.dimen.base_margin);
        target.clinicMinWidth = res.getDimensionPixelSize(R.dimen.main_screen_clinic_card_min_width);
        target.tabletClinicWidth = res.getDimensionPixelSize(R.dimen.tablet_clinic_general_width);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment can still be cleared after this.target has been set to
        // null.
        GarraLiaFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // Cleared first, so any later unbind() hits the exception above.
            this.target = null;
            // Clearing these fields releases the fragment's hold on the destroyed view tree. Any
            // fragment code that touches these fields after unbind() will get a
            // NullPointerException.
            target.banners = null;
            target.circleIndicator = null;
            target.bannerLayout = null;
            target.medicalHelps = null;
            target.serialNumberPolicy = null;
            target.periodDate = null;
            target.companyName = null;
            target.clinics = null;
            target.bannerPlaceholder = null;
            target.policyContent = null;
            target.noPolicy = null;
            target.failedLoad = null;
            target.clinicFailedData = null;
            target.progressBar = null;
            target.allGarroRia = null;
            target.allClinic = null;
            target.appBarFrame = null;
            target.appBarLayout = null;
            target.actionsLabel = null;
            target.medProgram = null;
            target.userAvatar = null;
            target.lastActionsFailedData = null;
            target.lastActions = null;
            target.headerExpandButton = null;
            target.paymentsListContainer = null;
            target.payButton = null;
            target.paymentAmount = null;
            target.summaryCheckBox = null;
            target.summaryAmount = null;

            // Each listener captures the fragment, so it is detached before the reference is
            // dropped. This keeps a view that outlives the binding from calling into the fragment.
            viewAllTypes.setOnClickListener(null);
            viewAllTypes = null;
            viewAllClinic.setOnClickListener(null);
            viewAllClinic = null;
            viewTelemedicine.setOnClickListener(null);
            viewTelemedicine = null;
            viewWhatIsTelemed.setOnClickListener(null);
            viewWhatIsTelemed = null;
            viewAgreement.setOnClickListener(null);
            viewAgreement = null;
            viewPolicy.setOnClickListener(null);
            viewPolicy = null;
            viewPolicyCard.setOnClickListener(null);
            viewPolicyCard = null;
            viewSpecialization.setOnClickListener(null);
            viewSpecialization = null;
            viewUpdate.setOnClickListener(null);
            viewUpdate = null;
            viewUpdateHelp.setOnClickListener(null);
            viewUpdateHelp = null;
            viewUpdateLastActions.setOnClickListener(null);
            viewUpdateLastActions = null;
            viewUpdateClinic.setOnClickListener(null);
            viewUpdateClinic = null;
            viewToolbar.setOnClickListener(null);
            viewToolbar = null;

            // The base cleanup runs last, mirroring the constructor, where the base bound first.
            super.unbind();
        }
    }
}
