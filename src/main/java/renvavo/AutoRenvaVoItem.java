/*
 * Immutable value form of RenvaVoItem, holding the two flags and the RenvaVo. Instances come only
 * from its Builder, which insists that all three properties are set, so renvaVo is never null.
 * toBuilder copies the values into a new Builder, and changing that Builder does not change this
 * item.
 */
package renvavo;

import app.data.renvavo.RenvaVo;

final class AutoRenvaVoItem extends RenvaVoItem {
  private final boolean isEditable;
  private final boolean isPaidItem;
  private final RenvaVo renvaVo;

  private AutoRenvaVoItem(
      boolean isEditable, boolean isPaidItem, RenvaVo renvaVo) {
    this.isEditable = isEditable;
    this.isPaidItem = isPaidItem;
    this.renvaVo = renvaVo;
  }

  @Override
  public RenvaVo renvaVo() {
    return renvaVo;
  }

  @Override
  public boolean isEditable() {
    return isEditable;
  }

  @Override
  public boolean isPaidItem() {
    return isPaidItem;
  }

  @Override
  public RenvaVoItem.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RenvaVoItem through its accessors.
    if (o instanceof RenvaVoItem) {
      RenvaVoItem that = (RenvaVoItem) o;
      // renvaVo needs no null check, since build rejects a missing one.
      return (this.isEditable == that.isEditable())
          && (this.isPaidItem == that.isPaidItem())
          && (this.renvaVo.equals(that.renvaVo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn by multiplying by 1000003 and then XOR-ing. Booleans contribute
    // 1231 or 1237, as Boolean.hashCode does. For example, isEditable true first gives 1000003 ^
    // 1231 before the next multiply. Equal items therefore hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isEditable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isPaidItem ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= renvaVo.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "RenvaVoItem{"
        + "isEditable=" + isEditable + ", "
        + "isPaidItem=" + isPaidItem + ", "
        + "renvaVo=" + renvaVo
        + "}";
  }

  /**
   * Boxed Booleans let build tell an unset flag from one set to false.
   */
  static final class Builder extends RenvaVoItem.Builder {
    private Boolean isEditable;
    private Boolean isPaidItem;
    private RenvaVo renvaVo;

    Builder() {
    }

    /**
     * The RenvaVo reference is shared with the source, not duplicated.
     */
    private Builder(RenvaVoItem source) {
      this.isEditable = source.isEditable();
      this.isPaidItem = source.isPaidItem();
      this.renvaVo = source.renvaVo();
    }

    @Override
    public RenvaVoItem build() {
      // Names every missing property in one exception. For example, nothing set gives " isEditable
      // isPaidItem renvaVo".
      String missing = "";
      if (this.isEditable == null) {
        missing += " isEditable";
      }
      if (this.isPaidItem == null) {
        missing += " isPaidItem";
      }
      if (this.renvaVo == null) {
        missing += " renvaVo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The null checks above make unboxing the flags here safe.
      return new AutoRenvaVoItem(
          this.isEditable,
          this.isPaidItem,
          this.renvaVo);
    }

    @Override
    public RenvaVoItem.Builder setRenvaVo(RenvaVo renvaVo) {
      // A null is rejected when it is set, not later at build time.
      if (renvaVo == null) {
        throw new NullPointerException("Null renvaVo");
      }
      this.renvaVo = renvaVo;
      return this;
    }

    @Override
    public RenvaVoItem.Builder setEditable(boolean isEditable) {
      this.isEditable = isEditable;
      return this;
    }

    @Override
    public RenvaVoItem.Builder setPaidItem(boolean isPaidItem) {
      this.isPaidItem = isPaidItem;
      return this;
    }
  }
}
