package lansario;

import clinicdetails.ClinicDetailItem;

/**
 * Field-less list item for the more-details button. Every builder() call builds a new
 * LansaRioItem.
 */
public abstract class LansaRioItemBase implements ClinicDetailItem {

  public static Builder builder() {
    return new LansaRioItem.Builder();
  }

  public abstract static class Builder {
    public abstract LansaRioItemBase build();
  }

}
