/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: runs an
 * ITransaction inside a SQLite transaction on one background queue thread, then calls its success
 * callback on the main thread. A failure is thrown on the queue thread and skips the callback. */
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Transaction {

    public interface Success {
        void onSuccess(@NonNull Transaction transaction);
    }

    /** Transactions run one after another, in the order they were executed. */
    private static final Executor QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Success success;

    private Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        success = builder.success;
    }

    public void execute() {
        QUEUE.execute(() -> {
            databaseDefinition.executeTransaction(transaction);
            if (success != null) {
                new Handler(Looper.getMainLooper()).post(() -> success.onSuccess(this));
            }
        });
    }

    public static final class Builder {

        private final ITransaction transaction;
        private final DatabaseDefinition databaseDefinition;
        private Success success;

        public Builder(@NonNull ITransaction transaction, @NonNull DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
