package lansario;

final class LansaRioItem extends LansaRioItemBase {

  private LansaRioItem() {}

  /**
   * The class has no fields, so every LansaRioItemBase counts as equal. hashCode returns
   * the constant 1 to stay consistent with this.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LansaRioItemBase) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

  @Override
  public String toString() {
    return "LansaRio{" + "}";
  }

  static final class Builder extends LansaRioItemBase.Builder {
    Builder() {
    }

    @Override
    public LansaRioItemBase build() {
      return new LansaRioItem();
    }
  }

}
