/*
 * Concrete SyncStatus with value equality. Its constructor is private, so instances come only from
 * the nested Builder. That builder refuses to build until active has been set.
 */
package app.domain.sync;

final class SyncStatusImpl extends SyncStatus {
   private final boolean active;

   private SyncStatusImpl(boolean active) {
      this.active = active;
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean equals(Object o) {
      boolean result;
      if (o == this) {
         result = true;
      } else {
         // Compares against any SyncStatus, not only this class, through isActive.
         if (o instanceof SyncStatus) {
            SyncStatus other = (SyncStatus)o;
            if (this.active == other.isActive()) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      int activeHash;
      // Equal flags always pick the same constant, so equal instances hash alike, as equals
      // requires.
      if (this.active) {
         activeHash = 1231;
      } else {
         activeHash = 1237;
      }

      return activeHash ^ 1000003;
   }

   public String toString() {
      return "SyncStatus{active=" + this.active + '}';
   }

   static final class Builder extends SyncStatus.Builder {
      /**
       * Boxed so that null can mean "never set", which build checks.
       */
      private Boolean active;

      public SyncStatus.Builder setActive(boolean active) {
         this.active = active;
         return this;
      }

      public SyncStatus build() {
         // Collects the names of unset properties. If active was never set, this throws with the
         // message "Missing required properties: active".
         String missing = "";
         if (this.active == null) {
            missing = missing + " active";
         }

         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            return new SyncStatusImpl(this.active);
         }
      }
   }
}
