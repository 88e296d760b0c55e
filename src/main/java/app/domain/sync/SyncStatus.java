/*
 * Immutable value holding one active flag. builder() returns SyncStatusImpl's builder with active
 * already set to true, so build() succeeds with no further setters.
 */
package app.domain.sync;

public abstract class SyncStatus {
   public static SyncStatus.Builder builder() {
      return (new SyncStatusImpl.Builder()).setActive(true);
   }

   public abstract boolean isActive();

   public abstract static class Builder {
      public abstract SyncStatus.Builder setActive(boolean active);

      public abstract SyncStatus build();
   }
}
