/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: inserts a
 * list of models through their adapter on the transaction's database. */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.InternalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FastStoreModelTransaction<T> implements ITransaction {

    public static <T> Builder<T> insertBuilder(InternalAdapter<T> internalAdapter) {
        return new Builder<>(internalAdapter);
    }

    private final InternalAdapter<T> internalAdapter;
    private final List<T> models;

    private FastStoreModelTransaction(Builder<T> builder) {
        internalAdapter = builder.internalAdapter;
        models = builder.models;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        internalAdapter.insertAll(models, databaseWrapper);
    }

    public static final class Builder<T> {

        private final InternalAdapter<T> internalAdapter;
        private final List<T> models = new ArrayList<>();

        private Builder(InternalAdapter<T> internalAdapter) {
            this.internalAdapter = internalAdapter;
        }

        public Builder<T> addAll(Collection<? extends T> models) {
            this.models.addAll(models);
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
