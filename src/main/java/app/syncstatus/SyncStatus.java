/*
 * Public sync status type with one flag, serialised under the JSON key isActive by the adapter
 * that typeAdapter returns.
 */
package app.syncstatus;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class SyncStatus {

  @SerializedName("isActive")
  public abstract boolean isActive();

  public static TypeAdapter<SyncStatus> typeAdapter(Gson gson) {
    return new AutoSyncStatusDto.SyncStatusDtoTypeAdapter(gson);
  }

}
