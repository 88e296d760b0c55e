/*
 * Implements PaymentMethodsState with fifteen final fields: status, error, items, profile, a
 * PayDoc, a policy id and nine flags. Its private constructor is called only from the nested
 * builder, whose build() fails while any property is unset. toBuilder() loads an instance back
 * into a builder so one field can change and a new value can be built. equals and hashCode cover
 * all fifteen properties, and equals reads the other side through getters.
 */
package paymentmethods2;

import app.domain.profile.Profile;
import app.error.ErrorInfo;
import app.error.LoadStatus;

import listdecoration.ListItem;

import payment3.PayDoc;

import java.util.List;

final class PaymentMethodsStateValue extends PaymentMethodsState {

  private final LoadStatus primaryState;
  private final ErrorInfo error;
  private final List<ListItem> items;
  private final Profile profile;
  private final boolean drateVikIncluded;
  private final long policyId;
  private final boolean needSecureScreen;
  /**
   * Read through isErrorPaymentDialog() and written by setErrorPaymentDialog(). The field name
   * adds a "need" prefix that the accessors lack.
   */
  private final boolean needErrorPaymentDialog;
  private final PayDoc yandexPayDoc;
  private final boolean needPayment;
  private final boolean noInformation;
  private final boolean refreshState;
  /**
   * Like needErrorPaymentDialog, this field and needConfirmProfileData pair with
   * isAttachedCardDialog()/setAttachedCardDialog() and
   * isConfirmProfileData()/setConfirmProfileData().
   */
  private final boolean needAttachedCardDialog;
  private final boolean manualSwitching;
  private final boolean needConfirmProfileData;

  /**
   * Stores the arguments as given, after the builder has checked that the object arguments are
   * non-null. The argument order must match the call in build(), because many neighbouring
   * parameters are booleans that the compiler cannot tell apart.
   */
  private PaymentMethodsStateValue(
      LoadStatus primaryState,
      ErrorInfo error,
      List<ListItem> items,
      Profile profile,
      boolean drateVikIncluded,
      long policyId,
      boolean needSecureScreen,
      boolean needErrorPaymentDialog,
      PayDoc yandexPayDoc,
      boolean needPayment,
      boolean noInformation,
      boolean refreshState,
      boolean needAttachedCardDialog,
      boolean manualSwitching,
      boolean needConfirmProfileData) {
    this.primaryState = primaryState;
    this.error = error;
    this.items = items;
    this.profile = profile;
    this.drateVikIncluded = drateVikIncluded;
    this.policyId = policyId;
    this.needSecureScreen = needSecureScreen;
    this.needErrorPaymentDialog = needErrorPaymentDialog;
    this.yandexPayDoc = yandexPayDoc;
    this.needPayment = needPayment;
    this.noInformation = noInformation;
    this.refreshState = refreshState;
    this.needAttachedCardDialog = needAttachedCardDialog;
    this.manualSwitching = manualSwitching;
    this.needConfirmProfileData = needConfirmProfileData;
  }

  @Override
  public LoadStatus getStatus() {
    return primaryState;
  }

  @Override
  public ErrorInfo getError() {
    return error;
  }

  @Override
  public boolean isDrateVikIncluded() {
    return drateVikIncluded;
  }

  @Override
  public List<ListItem> getItems() {
    return items;
  }

  @Override
  public boolean isManualSwitching() {
    return manualSwitching;
  }

  @Override
  public boolean isAttachedCardDialog() {
    return needAttachedCardDialog;
  }

  @Override
  public boolean isConfirmProfileData() {
    return needConfirmProfileData;
  }

  @Override
  public boolean isErrorPaymentDialog() {
    return needErrorPaymentDialog;
  }

  @Override
  public boolean isNeedPayment() {
    return needPayment;
  }

  @Override
  public boolean isNeedSecureScreen() {
    return needSecureScreen;
  }

  @Override
  public boolean isNoInformation() {
    return noInformation;
  }

  @Override
  public long getPolicyId() {
    return policyId;
  }

  @Override
  public Profile getProfile() {
    return profile;
  }

  @Override
  public boolean isRefreshState() {
    return refreshState;
  }

  /**
   * The builder copies every property, so toBuilder().build() yields a state equal to this one.
   */
  @Override
  public PaymentMethodsStateBuilderBase toBuilder() {
    return new PaymentMethodsStateBuilder(this);
  }

  @Override
  public PayDoc getYandexPayDoc() {
    return yandexPayDoc;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the other object's getters rather than its fields, so a different
    // PaymentMethodsState implementation with the same values can equal this one.
    if (o instanceof PaymentMethodsState) {
      PaymentMethodsState that = (PaymentMethodsState) o;
      // Object properties use equals and are never null here because the builder rejects null;
      // booleans and the policy id use ==. Each field is paired with its getter, for example
      // needErrorPaymentDialog with isErrorPaymentDialog().
      return (this.primaryState.equals(that.getStatus()))
          && (this.error.equals(that.getError()))
          && (this.items.equals(that.getItems()))
          && (this.profile.equals(that.getProfile()))
          && (this.drateVikIncluded == that.isDrateVikIncluded())
          && (this.policyId == that.getPolicyId())
          && (this.needSecureScreen == that.isNeedSecureScreen())
          && (this.needErrorPaymentDialog == that.isErrorPaymentDialog())
          && (this.yandexPayDoc.equals(that.getYandexPayDoc()))
          && (this.needPayment == that.isNeedPayment())
          && (this.noInformation == that.isNoInformation())
          && (this.refreshState == that.isRefreshState())
          && (this.needAttachedCardDialog == that.isAttachedCardDialog())
          && (this.manualSwitching == that.isManualSwitching())
          && (this.needConfirmProfileData == that.isConfirmProfileData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme over all fifteen properties in field order: multiply by 1000003, then
    // XOR in each hash, with int overflow wrapping, so states that are equal by equals get equal
    // hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.primaryState.hashCode();
    h$ *= 1000003;
    h$ ^= this.error.hashCode();
    h$ *= 1000003;
    h$ ^= this.items.hashCode();
    h$ *= 1000003;
    h$ ^= this.profile.hashCode();
    h$ *= 1000003;
    // Boolean flags contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= this.drateVikIncluded ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the long into the int the way Long.hashCode does, and the compound ^= keeps the low 32
    // bits of high XOR low. For example, policyId 5 contributes 5, and policyId -1 contributes 0
    // because both halves are all ones and cancel.
    h$ ^= (this.policyId >>> 32) ^ this.policyId;
    h$ *= 1000003;
    h$ ^= this.needSecureScreen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.needErrorPaymentDialog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.yandexPayDoc.hashCode();
    h$ *= 1000003;
    h$ ^= this.needPayment ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.noInformation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.refreshState ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.needAttachedCardDialog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.manualSwitching ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.needConfirmProfileData ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    // Labels every property by field name, so the text shows needErrorPaymentDialog and the other
    // need-prefixed names rather than the getter names.
    return "PaymentMethodsState{"
        + "primaryState=" + primaryState + ", "
        + "error=" + error + ", "
        + "items=" + items + ", "
        + "profile=" + profile + ", "
        + "drateVikIncluded=" + drateVikIncluded + ", "
        + "policyId=" + policyId + ", "
        + "needSecureScreen=" + needSecureScreen + ", "
        + "needErrorPaymentDialog=" + needErrorPaymentDialog + ", "
        + "yandexPayDoc=" + yandexPayDoc + ", "
        + "needPayment=" + needPayment + ", "
        + "noInformation=" + noInformation + ", "
        + "refreshState=" + refreshState + ", "
        + "needAttachedCardDialog=" + needAttachedCardDialog + ", "
        + "manualSwitching=" + manualSwitching + ", "
        + "needConfirmProfileData=" + needConfirmProfileData
        + "}";
  }

  /**
   * Flags and the policy id are held as Boolean and Long so that null can mean "never set". With
   * primitives, an unset flag would silently read as false and build() could not report it.
   */
  static final class PaymentMethodsStateBuilder extends PaymentMethodsStateBuilderBase {
    private LoadStatus primaryState;
    private ErrorInfo error;
    private List<ListItem> items;
    private Profile profile;
    private Boolean drateVikIncluded;
    private Long policyId;
    private Boolean needSecureScreen;
    private Boolean needErrorPaymentDialog;
    private PayDoc yandexPayDoc;
    private Boolean needPayment;
    private Boolean noInformation;
    private Boolean refreshState;
    private Boolean needAttachedCardDialog;
    private Boolean manualSwitching;
    private Boolean needConfirmProfileData;

    PaymentMethodsStateBuilder() {
    }

    /**
     * Reads the source through its getters and boxes each primitive, so every field starts
     * non-null and build() succeeds without further calls.
     */
    private PaymentMethodsStateBuilder(PaymentMethodsState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.items = source.getItems();
      this.profile = source.getProfile();
      this.drateVikIncluded = source.isDrateVikIncluded();
      this.policyId = source.getPolicyId();
      this.needSecureScreen = source.isNeedSecureScreen();
      this.needErrorPaymentDialog = source.isErrorPaymentDialog();
      this.yandexPayDoc = source.getYandexPayDoc();
      this.needPayment = source.isNeedPayment();
      this.noInformation = source.isNoInformation();
      this.refreshState = source.isRefreshState();
      this.needAttachedCardDialog = source.isAttachedCardDialog();
      this.manualSwitching = source.isManualSwitching();
      this.needConfirmProfileData = source.isConfirmProfileData();
    }

    /**
     * Primitive setters need no null check; the value is boxed into the Boolean field.
     */
    @Override
    public PaymentMethodsStateBuilderBase setDrateVikIncluded(boolean drateVikIncluded) {
      this.drateVikIncluded = drateVikIncluded;
      return this;
    }

    @Override
    public PaymentMethodsState build() {
      // Gathers every unset property name in field order before throwing. For example, a builder
      // missing only yandexPayDoc and refreshState fails with "Missing required properties:
      // yandexPayDoc refreshState".
      String missing = "";
      if (primaryState == null) {
        missing += " primaryState";
      }
      if (error == null) {
        missing += " error";
      }
      if (items == null) {
        missing += " items";
      }
      if (profile == null) {
        missing += " profile";
      }
      if (drateVikIncluded == null) {
        missing += " drateVikIncluded";
      }
      if (policyId == null) {
        missing += " policyId";
      }
      if (needSecureScreen == null) {
        missing += " needSecureScreen";
      }
      if (needErrorPaymentDialog == null) {
        missing += " needErrorPaymentDialog";
      }
      if (yandexPayDoc == null) {
        missing += " yandexPayDoc";
      }
      if (needPayment == null) {
        missing += " needPayment";
      }
      if (noInformation == null) {
        missing += " noInformation";
      }
      if (refreshState == null) {
        missing += " refreshState";
      }
      if (needAttachedCardDialog == null) {
        missing += " needAttachedCardDialog";
      }
      if (manualSwitching == null) {
        missing += " manualSwitching";
      }
      if (needConfirmProfileData == null) {
        missing += " needConfirmProfileData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean and Long fields unbox into the constructor's primitive parameters. The checks
      // above guarantee none of them is null, so unboxing cannot throw here.
      return new PaymentMethodsStateValue(
          primaryState,
          error,
          items,
          profile,
          drateVikIncluded,
          policyId,
          needSecureScreen,
          needErrorPaymentDialog,
          yandexPayDoc,
          needPayment,
          noInformation,
          refreshState,
          needAttachedCardDialog,
          manualSwitching,
          needConfirmProfileData);
    }

    @Override
    public PaymentMethodsStateBuilderBase setError(ErrorInfo error) {
      // Object-typed setters reject null at once, so null in a field can only mean the setter was
      // never called.
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setItems(List<ListItem> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setManualSwitching(boolean manualSwitching) {
      this.manualSwitching = manualSwitching;
      return this;
    }

    /**
     * Stores into needAttachedCardDialog, which isAttachedCardDialog() returns.
     */
    @Override
    public PaymentMethodsStateBuilderBase setAttachedCardDialog(boolean attachedCardDialog) {
      this.needAttachedCardDialog = attachedCardDialog;
      return this;
    }

    /**
     * Stores into needConfirmProfileData, which isConfirmProfileData() returns.
     */
    @Override
    public PaymentMethodsStateBuilderBase setConfirmProfileData(boolean confirmProfileData) {
      this.needConfirmProfileData = confirmProfileData;
      return this;
    }

    /**
     * Stores into needErrorPaymentDialog, which isErrorPaymentDialog() returns.
     */
    @Override
    public PaymentMethodsStateBuilderBase setErrorPaymentDialog(boolean errorPaymentDialog) {
      this.needErrorPaymentDialog = errorPaymentDialog;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setNeedPayment(boolean needPayment) {
      this.needPayment = needPayment;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setNeedSecureScreen(boolean needSecureScreen) {
      this.needSecureScreen = needSecureScreen;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setNoInformation(boolean noInformation) {
      this.noInformation = noInformation;
      return this;
    }

    /**
     * Accepts any long with no range check; progressBuilder() presets -1.
     */
    @Override
    public PaymentMethodsStateBuilderBase setPolicyId(long policyId) {
      this.policyId = policyId;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setPrimaryState(LoadStatus primaryState) {
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setProfile(Profile profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setRefreshState(boolean refreshState) {
      this.refreshState = refreshState;
      return this;
    }

    @Override
    public PaymentMethodsStateBuilderBase setYandexPayDoc(PayDoc yandexPayDoc) {
      if (yandexPayDoc == null) {
        throw new NullPointerException("Null yandexPayDoc");
      }
      this.yandexPayDoc = yandexPayDoc;
      return this;
    }
  }
}
