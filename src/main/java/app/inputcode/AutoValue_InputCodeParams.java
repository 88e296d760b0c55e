/*
 * Abstract value base for InputCodeParams that stores five fields and implements the accessors,
 * equals, hashCode, toString and toBuilder. It leaves the parcel methods to
 * ParcelableInputCodeParams, which is the class its builder instantiates. The builder keeps boxed
 * fields so that null means not set, and build reports every unset field in one message. toBuilder
 * seeds all five fields from an existing instance, so a copied builder always builds. Only
 * visitParams rejects null, both in the constructor and in its setter.
 */
package app.inputcode;

import visit.VisitScreen;

abstract class AutoValue_InputCodeParams extends InputCodeScreen.InputCodeParams {

  private final long surveyId;
  private final boolean switchToChat;
  private final VisitScreen.VisitParams visitParams;
  private final boolean needVisitsScreen;
  private final long blockedPolicyId;

  /**
   * Package-private so the Parcelable subclass can call it, both from the builder and from its
   * CREATOR.
   */
  AutoValue_InputCodeParams(
      long surveyId,
      boolean switchToChat,
      VisitScreen.VisitParams visitParams,
      boolean needVisitsScreen,
      long blockedPolicyId) {
    this.surveyId = surveyId;
    this.switchToChat = switchToChat;
    // The only reference field; this check also covers paths that skip the builder, such as
    // createFromParcel reading back a null parcelable.
    if (visitParams == null) {
      throw new NullPointerException("Null visitParams");
    }
    this.visitParams = visitParams;
    this.needVisitsScreen = needVisitsScreen;
    this.blockedPolicyId = blockedPolicyId;
  }

  @Override
  public long getSurveyId() {
    return surveyId;
  }

  @Override
  public boolean isSwitchToChat() {
    return switchToChat;
  }

  @Override
  public VisitScreen.VisitParams getVisitParams() {
    return visitParams;
  }

  @Override
  public boolean isNeedVisitsScreen() {
    return needVisitsScreen;
  }

  @Override
  public long getBlockedPolicyId() {
    return blockedPolicyId;
  }

  @Override
  public String toString() {
    return "Params{"
        + "surveyId=" + surveyId + ", "
        + "switchToChat=" + switchToChat + ", "
        + "visitParams=" + visitParams + ", "
        + "needVisitsScreen=" + needVisitsScreen + ", "
        + "blockedPolicyId=" + blockedPolicyId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any InputCodeParams through its getters, so values match across
    // implementations; visitParams is compared with VisitParams.equals.
    if (o instanceof InputCodeScreen.InputCodeParams) {
      InputCodeScreen.InputCodeParams that = (InputCodeScreen.InputCodeParams) o;
      return (surveyId == that.getSurveyId())
           && (switchToChat == that.isSwitchToChat())
           && (visitParams.equals(that.getVisitParams()))
           && (needVisitsScreen == that.isNeedVisitsScreen())
           && (blockedPolicyId == that.getBlockedPolicyId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long's two halves as Long.hashCode does; for example, -1 gives 0xFFFFFFFF ^ -1,
    // whose low 32 bits are all zero, so the default id contributes 0.
    h$ ^= (int) ((surveyId >>> 32) ^ surveyId);
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= switchToChat ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= visitParams.hashCode();
    h$ *= 1000003;
    h$ ^= needVisitsScreen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((blockedPolicyId >>> 32) ^ blockedPolicyId);
    return h$;
  }

  @Override
  public InputCodeScreen.InputCodeParams.Builder toBuilder() {
    // Changing one field on the copy and calling build gives a new instance and leaves this one
    // unchanged.
    return new AutoValue_InputCodeParams.AutoValue_InputCodeParams_Builder(this);
  }

  static final class AutoValue_InputCodeParams_Builder extends InputCodeScreen.InputCodeParams.Builder {
    /**
     * The fields are boxed so null can mean never set; primitives would default silently to 0 or
     * false and slip past the check in build.
     */
    private Long surveyId;
    private Boolean switchToChat;
    private VisitScreen.VisitParams visitParams;
    private Boolean needVisitsScreen;
    private Long blockedPolicyId;
    AutoValue_InputCodeParams_Builder() {
    }
    /**
     * Fills all five fields from the source's getters, so build on this builder cannot report
     * anything missing.
     */
    private AutoValue_InputCodeParams_Builder(InputCodeScreen.InputCodeParams source) {
      this.surveyId = source.getSurveyId();
      this.switchToChat = source.isSwitchToChat();
      this.visitParams = source.getVisitParams();
      this.needVisitsScreen = source.isNeedVisitsScreen();
      this.blockedPolicyId = source.getBlockedPolicyId();
    }
    @Override
    public InputCodeScreen.InputCodeParams.Builder setSurveyId(long surveyId) {
      this.surveyId = surveyId;
      return this;
    }
    @Override
    public InputCodeScreen.InputCodeParams.Builder setSwitchToChat(boolean switchToChat) {
      this.switchToChat = switchToChat;
      return this;
    }
    @Override
    public InputCodeScreen.InputCodeParams.Builder setVisitParams(VisitScreen.VisitParams visitParams) {
      if (visitParams == null) {
        throw new NullPointerException("Null visitParams");
      }
      this.visitParams = visitParams;
      return this;
    }
    @Override
    public InputCodeScreen.InputCodeParams.Builder setNeedVisitsScreen(boolean needVisitsScreen) {
      this.needVisitsScreen = needVisitsScreen;
      return this;
    }
    @Override
    public InputCodeScreen.InputCodeParams.Builder setBlockedPolicyId(long blockedPolicyId) {
      this.blockedPolicyId = blockedPolicyId;
      return this;
    }
    @Override
    public InputCodeScreen.InputCodeParams build() {
      // Names are appended in field order; for example, a bare builder with only visitParams set
      // throws "Missing required properties: surveyId switchToChat needVisitsScreen
      // blockedPolicyId".
      String missing = "";
      if (surveyId == null) {
        missing += " surveyId";
      }
      if (switchToChat == null) {
        missing += " switchToChat";
      }
      if (visitParams == null) {
        missing += " visitParams";
      }
      if (needVisitsScreen == null) {
        missing += " needVisitsScreen";
      }
      if (blockedPolicyId == null) {
        missing += " blockedPolicyId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Always builds the Parcelable subclass, so every built instance can be written to a Parcel.
      return new ParcelableInputCodeParams(
          this.surveyId,
          this.switchToChat,
          this.visitParams,
          this.needVisitsScreen,
          this.blockedPolicyId);
    }
  }

}
