/*
 * Asks the API service to remove the device described by the request body and returns the
 * Completable from that call with no added handling.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.retrofit.body.DeviceRequestBody

import io.reactivex.Completable

import javax.inject.Inject

class RemoveDeviceInteractor @Inject constructor(
    private val service: ApiService
) : Interactors.RemoveDeviceInteractor {

    override fun execute(params: DeviceRequestBody): Completable {
        return service.removeDevice(params)
    }

}
