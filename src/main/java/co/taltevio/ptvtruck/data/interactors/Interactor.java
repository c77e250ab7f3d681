/*
 * One operation mapping a request to a non-null response, run on a worker thread.
 */
package co.taltevio.ptvtruck.data.interactors;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface Interactor<RequestType, ResponseType> {

    @WorkerThread
    @NonNull
    ResponseType execute(RequestType request);
}
