/*
 * Uploads a local image in two network steps. A presign call supplies an upload URL and signed
 * form fields, then the file at the given path is posted to that URL as multipart form data
 * together with those fields. The value emitted is the upload response's Location header.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

private const val CONTENT_TYPE = "multipart/form-data"

class UploadImageInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.UploadImageInteractor {

    /**
     * parameters is a filesystem path. The upload starts only after the presign result arrives,
     * and an error in either call ends the stream with that error.
     */
    override fun execute(parameters: String): Observable<String> {
        return apiService.presign().toObservable().flatMap { presignRes ->
            val file = File(parameters)

            // The arguments are positional, so the signed fields must stay in the order key,
            // policy, algorithm, credential, date, signature. The file goes last, under the form
            // name "file" with the file's own name.
            apiService.uploadImage(
                presignRes.url,
                RequestBody.create(MediaType.parse(CONTENT_TYPE), presignRes.fields.key),
                RequestBody.create(
                    MediaType.parse(CONTENT_TYPE), presignRes.fields.policy
                ),
                RequestBody.create(
                    MediaType.parse(CONTENT_TYPE), presignRes.fields.algorithm
                ),
                RequestBody.create(
                    MediaType.parse(CONTENT_TYPE), presignRes.fields.credential
                ),
                RequestBody.create(
                    MediaType.parse(CONTENT_TYPE), presignRes.fields.date
                ),
                RequestBody.create(
                    MediaType.parse(CONTENT_TYPE), presignRes.fields.signature
                ),
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    RequestBody.create(MediaType.parse("image/*"), file)
                )
            ).flatMap {
                // The response's Location header is emitted, or an empty string when it is absent
                val s = it.headers()["Location"]
                Observable.just(s ?: "")
            }
        }
    }
}
