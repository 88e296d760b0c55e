/*
 * Declares a load state made of a status and error from LoadState, a list of ListItem rows, a
 * Profile, a PayDoc, a policy id and nine boolean flags. Values are created through
 * PaymentMethodsStateBuilderBase. progressBuilder() supplies a fully preset starting point, and
 * toBuilder() copies an existing state so a caller changes only what differs and builds a new one.
 */
package paymentmethods2;

import app.domain.profile.Profile;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import listdecoration.ListItem;

import payment3.PayDoc;

import java.util.Collections;
import java.util.List;

public abstract class PaymentMethodsState implements LoadState {
  public abstract boolean isDrateVikIncluded();

  public abstract List<ListItem> getItems();

  public abstract boolean isManualSwitching();

  public abstract boolean isAttachedCardDialog();

  public abstract boolean isConfirmProfileData();

  public abstract boolean isErrorPaymentDialog();

  public abstract boolean isNeedPayment();

  public abstract boolean isNeedSecureScreen();

  public abstract boolean isNoInformation();

  public abstract long getPolicyId();

  public abstract Profile getProfile();

  public abstract boolean isRefreshState();

  public abstract PaymentMethodsStateBuilderBase toBuilder();

  public abstract PayDoc getYandexPayDoc();

  /**
   * Sets all fifteen properties, so build() can be called at once: empty items, an empty Profile,
   * a default-built PayDoc, policy id -1, ErrorInfo.EMPTY and every flag false. For example,
   * progressBuilder().setNeedPayment(true).build() differs from the preset only in that flag.
   */
  public static PaymentMethodsStateBuilderBase progressBuilder() {
    return new PaymentMethodsStateValue.PaymentMethodsStateBuilder()
            .setItems(Collections.emptyList())
            .setPrimaryState(LoadStatus.PROGRESS)
            .setDrateVikIncluded(false)
            .setProfile(Profile.empty().build())
            .setYandexPayDoc(PayDoc.builder().build())
            .setPolicyId(-1)
            .setNeedSecureScreen(false)
            .setNeedPayment(false)
            .setNoInformation(false)
            .setRefreshState(false)
            .setErrorPaymentDialog(false)
            .setAttachedCardDialog(false)
            .setManualSwitching(false)
            .setConfirmProfileData(false)
            .setError(ErrorInfo.EMPTY);
  }

  /**
   * Each setter returns the builder for chaining. The boolean and long setters take primitives, so
   * only the object-typed properties can be handed null, and PaymentMethodsStateValue rejects
   * those at once.
   */
  public abstract static class PaymentMethodsStateBuilderBase {
    public abstract PaymentMethodsState build();

    public abstract PaymentMethodsStateBuilderBase setDrateVikIncluded(boolean drateVikIncluded);

    public abstract PaymentMethodsStateBuilderBase setError(ErrorInfo error);

    public abstract PaymentMethodsStateBuilderBase setItems(List<ListItem> items);

    public abstract PaymentMethodsStateBuilderBase setManualSwitching(boolean manualSwitching);

    public abstract PaymentMethodsStateBuilderBase setAttachedCardDialog(boolean automaticDialog);

    public abstract PaymentMethodsStateBuilderBase setConfirmProfileData(boolean profileData);

    public abstract PaymentMethodsStateBuilderBase setErrorPaymentDialog(boolean errorPaymentDialog);

    public abstract PaymentMethodsStateBuilderBase setNeedPayment(boolean needPayment);

    public abstract PaymentMethodsStateBuilderBase setNeedSecureScreen(boolean needSecureScreen);

    public abstract PaymentMethodsStateBuilderBase setNoInformation(boolean noInformation);

    public abstract PaymentMethodsStateBuilderBase setPolicyId(long policyId);

    public abstract PaymentMethodsStateBuilderBase setPrimaryState(LoadStatus primaryState);

    public abstract PaymentMethodsStateBuilderBase setProfile(Profile profile);

    public abstract PaymentMethodsStateBuilderBase setRefreshState(boolean refreshState);

    public abstract PaymentMethodsStateBuilderBase setYandexPayDoc(PayDoc payDoc);
  }
}
