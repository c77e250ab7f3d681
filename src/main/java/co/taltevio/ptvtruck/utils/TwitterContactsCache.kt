package co.taltevio.ptvtruck.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Comma-joined Twitter UIDs kept in default SharedPreferences together with the time they were
 * saved.
 */
object TwitterContactsCache {

    /*
    Duration of the cache in millis
     */
    private val CACHE_DURATION_IN_MILLIS = TimeUnit.MINUTES.toMillis(30L)
    private const val TWITTER_FRIENDS = "twitterFriends"
    private const val CACHE_TIMESTAMP = "cacheTimeStamp"

    /**
     * Check if the cache is still valid and then return the cached contacts
     *
     * @return Updated list of Twitter contact UIDs or an empty list if cache is empty or invalid
     */
    val twitterFriendsFromCache: List<String>
        get() {
            val todayCalendarInMillis = Calendar.getInstance().timeInMillis
            val cacheTimeStamp = getCacheTimestamp()
            val delta = todayCalendarInMillis - cacheTimeStamp

            // With no stored timestamp the value is 0, so the delta spans the whole epoch and the
            // cache counts as expired.
            return if (delta > CACHE_DURATION_IN_MILLIS) {
                ArrayList()
            } else {
                getFriendsFromPrefs()
            }
        }

    private fun getCacheTimestamp(): Long {
        return getSharedPreferences().getLong(CACHE_TIMESTAMP, 0L)
    }

    /**
     * Get Twitter friend UIDs from prefs cache.
     * NOTE: This does not guarantee that the cache is still valid.
     * TwitterContactsCache.getTwitterFriendsFromCache() is recommended since it ignores
     * invalid cache when it's getting the items.
     */
    private fun getFriendsFromPrefs(): List<String> {
        val sp = getSharedPreferences()
        val contactsAsString = sp.getString(TWITTER_FRIENDS, "") ?: ""
        // The stored string ends with a trailing comma, so "a,b," splits to a, b and an empty
        // tail, which is dropped; an empty string gives an empty list.
        return contactsAsString.split((",").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().toList()
    }

    private fun getSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
    }

    /**
     * Save Twitter friend UID list to prefs.
     * NOTE: Don't use this method unless you really need to and consider using saveTwitterFriendsToCache()
     *
     * @param contactList    List of contacts to be saved to SharedPrefs
     * @param timeStampMills Time of saving in millis
     */
    private fun saveFriendsAndTimestamp(contactList: String, timeStampMills: Long) {
        val sp = getSharedPreferences()

        val edit = sp.edit()
        edit.putString(TWITTER_FRIENDS, contactList)
        edit.putLong(CACHE_TIMESTAMP, timeStampMills)
        // apply() writes asynchronously, so an immediate read in the same process still sees the
        // new values in memory.
        edit.apply()
    }

    /**
     * Clear Twitter friend UID cache
     */
    fun clearCache() {
        // Timestamp 0 makes every later read treat the cache as expired.
        saveFriendsAndTimestamp("", 0L)
    }

    /**
     * Save Twitter friend UID list to cache. This is the recommended saving method
     *
     * @param twitterFriendsUIds Twitter friend UID list
     */
    fun saveTwitterFriendsToCache(twitterFriendsUIds: List<String>) {
        // An empty list is ignored, leaving the previous entries and timestamp untouched rather
        // than clearing them.
        if (twitterFriendsUIds.isNotEmpty()) {
            val contactsString = StringBuilder()
            for (vid in twitterFriendsUIds) {
                contactsString.append(vid)
                // Each UID gets a trailing comma, e.g. [a, b] becomes "a,b,".
                contactsString.append(",")
            }
            val currentCalendar = Calendar.getInstance()
            val timeStampMillis = currentCalendar.timeInMillis
            saveFriendsAndTimestamp(contactsString.toString(), timeStampMillis)
        }
    }
}
