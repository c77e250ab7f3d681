/*
 * Bundles the RxJava I/O and main-thread schedulers passed to the constructor into one immutable
 * holder, so both are injected and replaced together.
 */
package co.taltevio.ptvtruck.data.models;

import io.reactivex.Scheduler;

public class RxSchedulers {

    private final Scheduler ioThreadScheduler, mainThreadScheduler;

    public RxSchedulers(Scheduler ioThreadScheduler, Scheduler mainThreadScheduler) {
        this.ioThreadScheduler = ioThreadScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    public Scheduler getIoThreadScheduler() {
        return ioThreadScheduler;
    }

    public Scheduler getMainThreadScheduler() {
        return mainThreadScheduler;
    }
}
