/*
 * Refreshes the stored categories and filter categories in the background. Each job fetches both
 * lists from the API with blocking calls and writes each non-null result to the database. Any
 * exception is logged and dropped, so a failure in the first request also skips the second.
 * Callers schedule work through enqueueWork, and dependencies are injected when the service is
 * constructed.
 */
package co.taltevio.ptvtruck.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.database.DatabaseHelper

import javax.inject.Inject

import timber.log.Timber

class RefreshCategoriesAndFiltersService : JobIntentService() {

    @Inject
    internal lateinit var apiService: ApiService

    /**
     * Injection runs at construction, so apiService is set before onHandleWork can use it.
     */
    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        PTVTruckApplication.getInstance().appComponent
                .addRefreshServiceComponent().inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        try {
            val categories = apiService.getCategories()
                    .blockingGet().categories
            categories?.let {
                DatabaseHelper.saveOrUpdateCategories(it)
            }

            val filterCategories = apiService.getCategoriesWithFilter()
                    .blockingGet().filterCategories
            filterCategories?.let {
                DatabaseHelper.saveFilterCategoriesAndFilters(it)
            }

        } catch (e: Exception) {
            Timber.e(e, "Error refreshing categories and filters")
        }
    }

    companion object {
        /**
         * Job id that enqueueWork passes to JobIntentService for this service's work.
         */
        private const val TAG = 12

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, RefreshCategoriesAndFiltersService::class.java, TAG, intent)
        }
    }
}
