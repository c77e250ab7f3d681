/*
 * Holds process-wide state for a timed driving mode in a lazily created singleton: the remaining
 * time, parking list items, corridor route points and the closest parking place. Remaining time is
 * derived from a start time and a duration read from PreferenceHelper. A main-looper Handler
 * re-runs updateRunnable so registered OnTimeUpdateListeners receive a formatted time string about
 * once a minute until the time runs out. Subscribing starts the ticking, and removing the last
 * listener stops it. clearDrivingModeParams also stops it, zeroes the stored values and drops the
 * singleton, so the next getInstance starts fresh.
 */
package co.taltevio.ptvtruck.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.helpers.DistanceConverters;
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DrivingModeCache {

  private static final long MILLIS_IN_MINUTE = 60 * 1000L;
  private static final long SECONDS_IN_MINUTE = 60;
  private static DrivingModeCache instance;
  /**
   * Both values are loaded from preferences on demand; 0 means not loaded, so they are re-read
   * while they stay 0.
   */
  private long drivingModeDuration;
  private long drivingTimeStarted;
  private List<DrivingModeListItem> parkingPlaceList;
  private List<Point> corridorRoutePoint;
  private boolean drivingModeInFocus = false;
  /**
   * Starts true; resetDrivingModeParams sets it to false.
   */
  private boolean spotsShown = true;
  @Nullable
  private Handler updateHandler;

  /**
   * Last value from getRemainingDrivingTimeInMills. It is 0 both before the first computation and
   * after the driving time has run out.
   */
  private long remainingDrivingTimeInMillis;
  @Nullable
  private Point closestPoint;

  @Nullable
  private ParkingPlace closestParkingPlace;

  @NonNull
  private List<OnTimeUpdateListener> timeUpdateListenerList = new ArrayList<>();

  @NonNull
  private Runnable updateRunnable = new Runnable() {
    @Override
    public void run() {
      // Each tick recomputes the time, notifies every listener and reposts itself only while time
      // remains. The final tick therefore reports zero and ends the chain.
      remainingDrivingTimeInMillis = getRemainingDrivingTimeInMills();
      triggerListeners();
      if (remainingDrivingTimeInMillis > 0) {
        // With 150000 ms left the next delay is 60000. With 40000 ms left it is 40000, so the last
        // tick lands where the time reaches zero.
        long timeDelay = remainingDrivingTimeInMillis <= MILLIS_IN_MINUTE ? remainingDrivingTimeInMillis : MILLIS_IN_MINUTE;
        updateHandler.postDelayed(this, timeDelay);
      }
    }
  };

  private DrivingModeCache() {
    this.parkingPlaceList = new ArrayList<>();
    this.corridorRoutePoint = new ArrayList<>();
  }

  /**
   * Truncates to whole seconds before formatting; for example, 125999 ms becomes 125 s.
   */
  private String getFormattedRemainingTime(long timeInMillis) {
    long millisToSeconds = timeInMillis / 1000L;
    String formattedDrivingTime = DistanceConverters.formatDrivingTime(millisToSeconds);
    return formattedDrivingTime;
  }

  /**
   * Double-checked creation under the class lock. After clearDrivingModeParams sets the instance
   * to null, a new cache with empty lists is built here.
   */
  public static DrivingModeCache getInstance() {
    if (instance == null) {
      synchronized (DrivingModeCache.class) {
        if (instance == null) {
          setInstance(new DrivingModeCache());
        }
      }
    }
    return instance;
  }

  /**
   * Returns start plus duration minus now, or 0 when that is not positive. For example, start T,
   * duration 3600000 and now T+3000000 gives 600000. A positive result also starts the tick chain
   * if none is running.
   */
  private long getRemainingDrivingTimeInMills() {
    long remainingDrivingTimeInMillis = 0;
    if (drivingModeDuration == 0) drivingModeDuration = PreferenceHelper.getDrivingModeDuration();
    if (drivingTimeStarted == 0) drivingTimeStarted = PreferenceHelper.getDrivingTimeStarted();

    long timeDrivingEnds = drivingTimeStarted + drivingModeDuration;
    long remainingTime = timeDrivingEnds - System.currentTimeMillis();
    if (remainingTime > 0L) {
      // Posts only when no handler exists, so calls made from inside a running tick never start a
      // second chain.
      scheduleTimeUpdate(remainingTime);
      remainingDrivingTimeInMillis = remainingTime;
    }
    return remainingDrivingTimeInMillis;
  }

  private void scheduleTimeUpdate(long remainingTime) {
    if (updateHandler == null) {
      // First tick aligns the updates to whole remaining minutes
      long firstUpdateDelay = remainingTime % MILLIS_IN_MINUTE;
      // For example, with 150000 ms remaining the first delay is 30000, leaving exactly 120000
      // when the first tick fires. An exact multiple of a minute gives a delay of 0.
      updateHandler = new Handler(Looper.getMainLooper());
      updateHandler.postDelayed(updateRunnable, firstUpdateDelay);
    }
  }

  private static void setInstance(DrivingModeCache instance) {
    DrivingModeCache.instance = instance;
  }

  public boolean areSpotsShown() {
    return spotsShown;
  }

  /**
   * Stops ticking, zeroes the persisted duration and start time, clears the widget-cancel flag and
   * drops the singleton. Code that kept the old reference still sees its lists and listeners,
   * while getInstance returns a new object.
   */
  public void clearDrivingModeParams() {
    if (updateHandler != null && updateRunnable != null) {
      updateHandler.removeCallbacks(updateRunnable);
      updateHandler = null;
    }

    PreferenceHelper.saveDrivingModeDuration(0);
    PreferenceHelper.setDrivingStartedTime(0);
    PreferenceHelper.setDriveModeCanceledFromWidget(false);

    setInstance(null);
  }

  @Nullable
  public ParkingPlace getClosestParkingPlace() {
    return closestParkingPlace;
  }

  public List<Point> getCorridorRoutePoint() {
    return corridorRoutePoint;
  }

  public List<DrivingModeListItem> getParkingPlaceList() {
    return parkingPlaceList;
  }

  public long getRemainingDrivingTimeInSeconds() {
    // Truncates; for example, 59999 ms reports 59.
    return TimeUnit.MILLISECONDS.toSeconds(remainingDrivingTimeInMillis);
  }

  /**
   * Returns false whenever the start-time field is still 0, including before it was ever loaded
   * from preferences. Otherwise it recomputes when no chain is running or the last value was 0,
   * and returns true only when the remaining time comes out as 0. The recomputation may start
   * ticking as a side effect.
   */
  public boolean isDrivingModeOver () {
    boolean isDrivingModeOver = false;
    if (drivingTimeStarted == 0) {
      return false;
    }
    if (remainingDrivingTimeInMillis == 0 || updateHandler == null) {
      remainingDrivingTimeInMillis = getRemainingDrivingTimeInMills();
    }
    if (remainingDrivingTimeInMillis == 0) {
      isDrivingModeOver = true;
    }

    return isDrivingModeOver;
  }

  /**
   * Removing the last listener also cancels the pending tick and drops the handler, so a later
   * subscription starts a fresh chain aligned to whole minutes.
   */
  public void removeRemainingTimeUpdateListener (OnTimeUpdateListener onTimeUpdateListener) {
    if (timeUpdateListenerList != null) {
     timeUpdateListenerList.remove(onTimeUpdateListener);
     if (timeUpdateListenerList.isEmpty() && updateHandler != null && updateRunnable != null) {
       updateHandler.removeCallbacks(updateRunnable);
       updateHandler = null;
     }
    }
  }

  /**
   * Unsubscribes everyone and stops ticking; stored times and preferences stay as they are.
   */
  public void removeRemainingTimeUpdateListeners () {
   timeUpdateListenerList.clear();
   if (updateHandler != null && updateRunnable != null) {
     updateHandler.removeCallbacks(updateRunnable);
     updateHandler = null;
   }
  }

  /**
   * Clears route and parking data and hides spots. Timing, listeners and preferences are left
   * untouched.
   */
  public void resetDrivingModeParams() {
    if (corridorRoutePoint != null) {
      corridorRoutePoint.clear();
    }

    if (parkingPlaceList != null) {
      parkingPlaceList.clear();
    }
    closestParkingPlace = null;
    closestPoint = null;
    setSpotsShown(false);
  }

  /**
   * A null argument leaves the matching field unchanged. Non-null lists are copied into the
   * existing list objects, so lists already returned by the getters show the new items.
   */
  public void saveDrivingModeParams(@Nullable ParkingPlace closestParkingPlace, @Nullable List<DrivingModeListItem> parkingPlaceList, @Nullable List<Point> corridorRoutePoints) {
      if (closestParkingPlace != null) {
        this.closestParkingPlace = closestParkingPlace;
      }
      if (parkingPlaceList != null) {
        this.parkingPlaceList.clear();
        this.parkingPlaceList.addAll(parkingPlaceList);
      }
      if (corridorRoutePoints != null) {
        this.corridorRoutePoint.clear();
        this.corridorRoutePoint.addAll(corridorRoutePoints);
      }
  }

  /**
   * Stores the current remaining time as the duration preference; the start-time preference is not
   * changed here.
   */
  public void saveRemainingDrivingTime() {
    long remainingDrivingTimeInMillis = getRemainingDrivingTimeInMills();
    PreferenceHelper.saveDrivingModeDuration(remainingDrivingTimeInMillis);
  }

  public void setClosestPoint(Point closestPoint) {
    this.closestPoint = closestPoint;
  }

  public void setDrivingModeInFocus(boolean drivingModeInFocus) {
    this.drivingModeInFocus = drivingModeInFocus;
  }

  public void setSpotsShown(boolean spotsShown) {
    this.spotsShown = spotsShown;
  }

  /**
   * Adds the listener once and ignores duplicates. It then recomputes if needed and immediately
   * sends the current time to this listener only, so it does not wait for the next tick. Nothing
   * is sent when the time is 0.
   */
  public void subscribeToRemainingTimeUpdates(@NonNull OnTimeUpdateListener onTimeUpdateListener) {
    if (!timeUpdateListenerList.contains(onTimeUpdateListener)) {
      timeUpdateListenerList.add(onTimeUpdateListener);
    }
    if (remainingDrivingTimeInMillis == 0 || updateHandler == null) {
      remainingDrivingTimeInMillis = getRemainingDrivingTimeInMills();
    }
    if (remainingDrivingTimeInMillis > 0) {
      String formattedDrivingTime = getFormattedRemainingTime(remainingDrivingTimeInMillis);
      onTimeUpdateListener.onTimeUpdate(formattedDrivingTime);
    }
  }

  /**
   * Sends one formatted string to every registered listener, including when the remaining time is
   * 0.
   */
  public void triggerListeners() {
    if (timeUpdateListenerList != null) {
      String formattedDrivingTime = getFormattedRemainingTime(remainingDrivingTimeInMillis);
      for (OnTimeUpdateListener onTimeUpdateListener : timeUpdateListenerList) {
        onTimeUpdateListener.onTimeUpdate(formattedDrivingTime);
      }
    }
  }

  public interface OnTimeUpdateListener {
    void onTimeUpdate(String newFormattedTime);
  }
}
