/*
 * Row value for a visit list, with editable and paid flags alongside the RenvaVo.
 */
package renvavo;

import app.data.renvavo.RenvaVo;
import visit.VisitItem;

/**
 * One executed service as a visit row; isPaidItem true routes it to PaidRenvaVoAdapter.
 */
public abstract class RenvaVoItem implements VisitItem {
  public abstract RenvaVo renvaVo();

  public abstract boolean isEditable();

  public abstract boolean isPaidItem();

  /**
   * Starts with nothing set, so build throws unless all three properties are set first.
   */
  public static RenvaVoItem.Builder builder() {
    return new AutoRenvaVoItem.Builder();
  }

  public abstract RenvaVoItem.Builder toBuilder();

  public abstract static class Builder {
    public abstract RenvaVoItem.Builder setRenvaVo(
        RenvaVo renvaVo);

    public abstract RenvaVoItem.Builder setEditable(boolean isEditable);

    public abstract RenvaVoItem.Builder setPaidItem(boolean isPaidItem);

    public abstract RenvaVoItem build();
  }
}
