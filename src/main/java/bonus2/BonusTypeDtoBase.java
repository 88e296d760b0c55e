/*
 * Stores a bonus type's id and non-null name and gives it value-based toString, equals and
 * hashCode. The nested builder collects the two properties and produces a BonusTypeDtoConcrete.
 * Both the constructor and setName reject a null name, so every constructed instance has one.
 */
package bonus2;

import com.google.gson.annotations.SerializedName;

abstract class BonusTypeDtoBase extends BonusTypeDto {
  private final long id;
  private final String name;

  BonusTypeDtoBase(long id, String name) {
    this.id = id;
    // Rejecting null here is what lets equals and hashCode call methods on name without a null
    // check. The JSON adapter also reaches this check when name is absent.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @SerializedName("id")
  @Override
  public long getId() {
    return id;
  }

  @SerializedName("name")
  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "BonusTypeDto{"
        + "id=" + id
        + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BonusTypeDto) {
      BonusTypeDto that = (BonusTypeDto) o;
      return (this.id == that.getId())
          && (this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  static final class BonusTypeDtoConcreteBuilder extends BonusTypeDtoBuilder {
    /**
     * Boxed so that build can tell an unset id (null) from one set to 0.
     */
    private Long id;
    private String name;
    @Override
    public BonusTypeDtoBuilder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public BonusTypeDtoBuilder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public BonusTypeDto build() {
      // Collects every unset property before failing. For example, a builder on which only setId
      // was called throws "Missing required properties: name".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new BonusTypeDtoConcrete(
          this.id,
          this.name);
    }
  }
}
