/*
 * Registers this device's current Firebase token with the backend as background work, but only for
 * a logged-in user. onHandleWork fetches the token first. If an earlier token was stored, it asks
 * the API to remove that token, and then registerNew runs whether the removal succeeded or failed.
 * registerNew records the result in the "deviceRegistered" preference and stores the token on
 * success. Because these calls are asynchronous, the worker thread blocks on workLatch until one
 * callback path counts it down.
 */
package co.taltevio.ptvtruck.receivers

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.models.retrofit.body.DeviceRequestBody
import co.taltevio.ptvtruck.models.retrofit.body.DeviceTokenType

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import java.util.concurrent.CountDownLatch
import javax.inject.Inject

import timber.log.Timber

/**
 * JobIntentService expects the same job ID for all work enqueued for this class.
 */
private const val JOB_ID = 257

class FirebaseRegistrationService : JobIntentService() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    internal lateinit var preferencesStore: PreferencesStore

    @Inject
    lateinit var rxSchedulers: RxSchedulers

    /**
     * Volatile because it is assigned on the worker thread and read in callbacks on the main
     * scheduler; registerNew counts down whichever latch is current.
     */
    @Volatile
    private var workLatch: CountDownLatch? = null

    /**
     * Injection runs at construction, so the lateinit fields are set before onHandleWork or
     * registerNew use them.
     */
    init {
        injectDependencies()
    }

    private fun handleException(oops: Exception) {
        PreferenceHelper.saveBooleanToPreferences(false, "deviceRegistered")
        Timber.e(oops, "Error registering device to push messages")
    }

    private fun injectDependencies() {
        PTVTruckApplication.getInstance()
            .appComponent
            .addFirebaseComponent()
            .inject(this)
    }

    /**
     * Expects workLatch to be set by onHandleWork; otherwise the countDown calls do nothing.
     */
    internal fun registerNew(newToken: String) {
        apiService.registerDevice(
            DeviceRequestBody(
                newToken,
                DeviceTokenType.FIREBASE
            )
        )
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    // Flag and token are written before countDown, so they are already stored when
                    // the waiting worker resumes.
                    PreferenceHelper.saveBooleanToPreferences(true, "deviceRegistered")
                    preferencesStore.saveFirebaseToken(newToken)
                    workLatch?.countDown()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    PreferenceHelper.saveBooleanToPreferences(false, "deviceRegistered")
                    workLatch?.countDown()
                }
            })
    }

    override fun onHandleWork(intent: Intent) {
        // If no user is logged in, the job ends without touching the flag or the stored token.
        if (CurrentUser.getInstance().isLoggedIn) {
            // The count is 1 because exactly one path ends each run: registerNew's completion or
            // error, or the failure or cancel listener.
            val latch = CountDownLatch(1)
            workLatch = latch
            try {
                val instanceId = FirebaseInstanceId.getInstance()
                instanceId.instanceId
                    .addOnSuccessListener { instanceIdResult ->
                        val token = instanceIdResult.token
                        val firebaseToken = preferencesStore.getFirebaseToken()

                        // An empty stored token means nothing was registered before, so
                        // registration goes straight ahead.
                        if (firebaseToken.isNotEmpty()) {
                            // Remove the previously stored token first; register the new one whatever the outcome.
                            apiService
                                .removeDevice(DeviceRequestBody(firebaseToken, DeviceTokenType.FIREBASE))
                                .subscribeOn(rxSchedulers.ioThreadScheduler)
                                .observeOn(rxSchedulers.mainThreadScheduler)
                                .subscribe(object : CompletableObserver {
                                    override fun onComplete() {
                                        registerNew(token)
                                    }

                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    // A failed removal does not block registering the new token.
                                    override fun onError(e: Throwable) {
                                        registerNew(token)
                                    }
                                })
                        } else {
                            registerNew(token)
                        }
                    }
                    .addOnFailureListener {
                        // These listeners count down directly, because registerNew never runs on
                        // these paths.
                        handleException(it)
                        latch.countDown()
                    }
                    .addOnCanceledListener {
                        PreferenceHelper.saveBooleanToPreferences(false, "deviceRegistered")
                        latch.countDown()
                    }
                // Blocks the worker thread so the job does not finish before the asynchronous
                // chain reports back.
                latch.await()
            } catch (e: Exception) {
                // Exceptions thrown here, including an interrupt while waiting, are logged and the
                // flag is reset to false.
                handleException(e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            enqueueWork(
                context,
                FirebaseRegistrationService::class.java,
                JOB_ID,
                Intent(context, FirebaseRegistrationService::class.java)
            )
        }
    }
}
