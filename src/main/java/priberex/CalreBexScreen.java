/*
 * Navigation screen that opens CalreBexCreateFunctionsFragment with GuaranteeParams.
 * GuaranteeParams is a parcelable pair of a reception type and a multiple-check flag, created
 * through the builder that GuaranteeParamsValue backs.
 */
package priberex;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.data.guarantee.ReceptionRecord.ReceptionType;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.guaranteelettercreatefunctions.CalreBexCreateFunctionsFragment;

public final class CalreBexScreen extends SupportAppScreen {

    private final GuaranteeParams params;

    public CalreBexScreen(GuaranteeParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // The stored params are passed unchanged to each new fragment.
        return CalreBexCreateFunctionsFragment.newInstance(params);
    }

    public static abstract class GuaranteeParams implements Parcelable {

        public static GuaranteeParams.GuaranteeParamsBuilder builder() {
            // Both fields must be set, including allowMultipleCheck even when it is false, or
            // build throws IllegalStateException.
            return new GuaranteeParamsValue.GuaranteeParamsValueBuilder();
        }

        public abstract ReceptionType getRequestType();
        public abstract boolean isAllowMultipleCheck();

        public static abstract class GuaranteeParamsBuilder {

            public abstract GuaranteeParamsBuilder requestType(ReceptionType requestType);
            public abstract GuaranteeParamsBuilder allowMultipleCheck(boolean allowMultipleCheck);
            public abstract GuaranteeParams build();
        }
    }
}
