/*
 * Holds the fourteen values of a bonus in final fields and serves them through the BonusDto
 * getters, adding value-based toString, equals and hashCode. BonusDtoConcrete extends it and is
 * what the Gson adapter builds. Once constructed the fields never change, so equal objects keep
 * equal hash codes.
 */
package bonus2;

import com.google.gson.annotations.SerializedName;

abstract class BonusDtoBase extends BonusDto {
  /**
   * Set once in the constructor. The references may be null because nothing checks them, while the
   * three primitives hold 0 or false when the JSON that produced them lacked those keys.
   */
  private final long id;
  private final String trigger;
  private final boolean isArchive;
  private final boolean isPublic;
  private final String createAt;
  private final String updateAt;
  private final String dtStart;
  private final String dtEnd;
  private final String name;
  private final String info;
  private final String filePath;
  private final String promoCode;
  private final String url;
  private final BonusTypeDto bonusType;

  /**
   * Stores the arguments as given, in the same order as the getters are declared. No argument is
   * validated, so a null here comes back as a null getter result and shows as the text null in
   * toString.
   */
  BonusDtoBase(
      long id,
      String trigger,
      boolean isArchive,
      boolean isPublic,
      String createAt,
      String updateAt,
      String dtStart,
      String dtEnd,
      String name,
      String info,
      String filePath,
      String promoCode,
      String url,
      BonusTypeDto bonusType) {
    this.id = id;
    this.trigger = trigger;
    this.isArchive = isArchive;
    this.isPublic = isPublic;
    this.createAt = createAt;
    this.updateAt = updateAt;
    this.dtStart = dtStart;
    this.dtEnd = dtEnd;
    this.name = name;
    this.info = info;
    this.filePath = filePath;
    this.promoCode = promoCode;
    this.url = url;
    this.bonusType = bonusType;
  }

  @SerializedName("id")
  @Override
  public long getId() {
    return id;
  }

  @SerializedName("trigger")
  @Override
  public String getTrigger() {
    return trigger;
  }

  @SerializedName("isArchive")
  @Override
  public boolean isArchive() {
    return isArchive;
  }

  @SerializedName("isPublic")
  @Override
  public boolean isPublic() {
    return isPublic;
  }

  @SerializedName("createAt")
  @Override
  public String getCreateAt() {
    return createAt;
  }

  @SerializedName("updateAt")
  @Override
  public String getUpdateAt() {
    return updateAt;
  }

  @SerializedName("dtStart")
  @Override
  public String getDtStart() {
    return dtStart;
  }

  @SerializedName("dtEnd")
  @Override
  public String getDtEnd() {
    return dtEnd;
  }

  @SerializedName("name")
  @Override
  public String getName() {
    return name;
  }

  @SerializedName("info")
  @Override
  public String getInfo() {
    return info;
  }

  @SerializedName("filePath")
  @Override
  public String getFilePath() {
    return filePath;
  }

  @SerializedName("promoCode")
  @Override
  public String getPromoCode() {
    return promoCode;
  }

  @SerializedName("url")
  @Override
  public String getUrl() {
    return url;
  }

  @SerializedName("bonusType")
  @Override
  public BonusTypeDto getBonusType() {
    return bonusType;
  }

  /**
   * String concatenation renders null references as null and delegates bonusType to its own
   * toString, giving for example BonusDto{id=5, trigger=null, ...}.
   */
  @Override
  public String toString() {
    return "BonusDto{" +
        "id=" + id +
        ", trigger=" + trigger +
        ", isArchive=" + isArchive +
        ", isPublic=" + isPublic +
        ", createAt=" + createAt +
        ", updateAt=" + updateAt +
        ", dtStart=" + dtStart +
        ", dtEnd=" + dtEnd +
        ", name=" + name +
        ", info=" + info +
        ", filePath=" + filePath +
        ", promoCode=" + promoCode +
        ", url=" + url +
        ", bonusType=" + bonusType +
        "}";
  }

  /**
   * Accepts any BonusDto, not just this class, and reads the other side through its getters.
   * Reference fields are compared null-safely, so two nulls match and a null never equals a
   * non-null value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BonusDto) {
      BonusDto that = (BonusDto) o;
      return (this.id == that.getId())
          && (this.trigger == null ? that.getTrigger() == null : this.trigger.equals(that.getTrigger()))
          && (this.isArchive == that.isArchive())
          && (this.isPublic == that.isPublic())
          && (this.createAt == null ? that.getCreateAt() == null : this.createAt.equals(that.getCreateAt()))
          && (this.updateAt == null ? that.getUpdateAt() == null : this.updateAt.equals(that.getUpdateAt()))
          && (this.dtStart == null ? that.getDtStart() == null : this.dtStart.equals(that.getDtStart()))
          && (this.dtEnd == null ? that.getDtEnd() == null : this.dtEnd.equals(that.getDtEnd()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.info == null ? that.getInfo() == null : this.info.equals(that.getInfo()))
          && (this.filePath == null ? that.getFilePath() == null : this.filePath.equals(that.getFilePath()))
          && (this.promoCode == null ? that.getPromoCode() == null : this.promoCode.equals(that.getPromoCode()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.bonusType == null ? that.getBonusType() == null : this.bonusType.equals(that.getBonusType()));
    }
    return false;
  }

  /**
   * Mixes the fields in the same order as equals. Each step multiplies by 1000003, with int
   * overflow wrapping, then XORs in the field hash, using 0 for null. With id = 5 the first two
   * steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low halves. For example, 4294967297 (high
    // half 1, low half 1) folds to 0, the same as id 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (trigger == null) ? 0 : trigger.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h$ ^= isArchive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isPublic ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createAt == null) ? 0 : createAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updateAt == null) ? 0 : updateAt.hashCode();
    h$ *= 1000003;
    h$ ^= (dtStart == null) ? 0 : dtStart.hashCode();
    h$ *= 1000003;
    h$ ^= (dtEnd == null) ? 0 : dtEnd.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (info == null) ? 0 : info.hashCode();
    h$ *= 1000003;
    h$ ^= (filePath == null) ? 0 : filePath.hashCode();
    h$ *= 1000003;
    h$ ^= (promoCode == null) ? 0 : promoCode.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (bonusType == null) ? 0 : bonusType.hashCode();
    return h$;
  }

}
