/*
 * Immutable value holder behind OptionDto. The constructor rejects null fields, the getters return
 * them, and equals, hashCode and toString are built from all four strings.
 */
package options;

abstract class OptionDtoBase extends OptionDto {
  private final String code;
  private final String grpCode;
  private final String name;
  private final String value;

  OptionDtoBase(
      String code,
      String grpCode,
      String name,
      String value) {
    // The fields are checked in declaration order, so when several are null the exception names
    // the first one; for example, a null code and a null name give "Null code".
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (grpCode == null) {
      throw new NullPointerException("Null grpCode");
    }
    this.grpCode = grpCode;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @com.google.gson.annotations.SerializedName("code")
  @Override
  public String getCode() {
    return code;
  }

  @com.google.gson.annotations.SerializedName("grpCode")
  @Override
  public String getGrpCode() {
    return grpCode;
  }

  @com.google.gson.annotations.SerializedName("name")
  @Override
  public String getName() {
    return name;
  }

  @com.google.gson.annotations.SerializedName("value")
  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OptionDto counts, not only this class, because the other side is read through its
    // getters. A null getter result there makes String.equals return false.
    if (o instanceof OptionDto) {
      OptionDto that = (OptionDto) o;
      return (this.code.equals(that.getCode()))
          && (this.grpCode.equals(that.getGrpCode()))
          && (this.name.equals(that.getName()))
          && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps. For
    // code "a", the first two steps give 1000003 ^ "a".hashCode() = 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.code.hashCode();
    h$ *= 1000003;
    h$ ^= this.grpCode.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "OptionsDto{"
        + "code=" + code + ", "
        + "grpCode=" + grpCode + ", "
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }
}
