/*
 * Holds a policy type as immutable values: an id, a required name, an optional isDms flag and an
 * optional Integer code. Equality and hashing work over the PolicyType getters and treat two nulls
 * as equal. The nested Builder gathers values through chained setters and, once id and name are
 * set, creates a PolicyTypeImpl.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

abstract class PolicyTypeDto extends PolicyType {

  private final long id;
  private final String name;
  private final Boolean isDms;
  private final Integer code;

  /**
   * Name is required, so equals and hashCode call it directly. isDms and code may be null.
   */
  PolicyTypeDto(long id, String name, Boolean isDms, Integer code) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.isDms = isDms;
    this.code = code;
  }

  @Override
  @SerializedName("code")
  public Integer getCode() {
    return code;
  }
  @Override
  @SerializedName("id")
  public long getId() {
    return id;
  }
  @Override
  @SerializedName("isDms")
  public Boolean getIsDms() {
    return isDms;
  }
  @Override
  @SerializedName("name")
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolicyType) {
      PolicyType that = (PolicyType) o;
      return id == that.getId()
          && name.equals(that.getName())
          && (isDms == null ? that.getIsDms() == null : isDms.equals(that.getIsDms()))
          && (code == null ? that.getCode() == null : code.equals(that.getCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with id 0, name "A", isDms null and code null: h becomes 1000003, then h *
    // 1000003 ^ 65 (the hash of "A"), then two more multiplies, each XORed with 0.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (isDms == null) ? 0 : isDms.hashCode();
    h *= 1000003;
    h ^= (code == null) ? 0 : code.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PolicyTypeDto{id=" + id + ", name=" + name + ", isDms=" + isDms + ", code=" + code + "}";
  }

  static final class Builder extends PolicyType.Builder {
    private Long id;
    private String name;
    private Boolean isDms;
    private Integer code;

    @Override
    public PolicyType build() {
      // With neither id nor name set, the message is "Missing required properties: id name".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      // isDms and code may stay null. Build names every missing property in one message.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PolicyTypeImpl(
          id,
          name,
          isDms,
          code);
    }
    /**
     * setCode and setIsDms accept null, so a value set earlier can be cleared, whereas setName
     * throws on null at once.
     */
    @Override
    public PolicyType.Builder setCode(Integer code) {
      this.code = code;
      return this;
    }
    @Override
    public PolicyType.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PolicyType.Builder setIsDms(Boolean isDms) {
      this.isDms = isDms;
      return this;
    }
    @Override
    public PolicyType.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
  }
}
