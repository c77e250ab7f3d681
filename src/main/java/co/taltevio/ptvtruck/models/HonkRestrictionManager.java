/*
 * Process-wide singleton that remembers, in memory only, the last time each user id honked; a user
 * with no record reports 0.
 */
package co.taltevio.ptvtruck.models;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import org.joda.time.Instant;

public enum HonkRestrictionManager {
  INSTANCE;

  @NonNull
  private SparseArray<Long> honkMap = new SparseArray<>();

  public long getLastHonkTimestamp(int userId) {
    return honkMap.get(userId, 0L);
  }

  public void saveHonkTimestamp(int userId) {
    honkMap.put(userId, Instant.now().getMillis());
  }
}
