/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: one SQLite
 * database (file getDatabaseName() + ".db") with its tables and migrations. Creating it runs every
 * table's creation query; upgrading it runs them again (CREATE TABLE IF NOT EXISTS adds tables that
 * are new), then the migrations of each version from the old one + 1 to the new one, in the order
 * they were added. */
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<Migration>> migrations = new HashMap<>();
    private DatabaseWrapper writableDatabase;

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    protected void addMigration(int version, Migration migration) {
        List<Migration> versionMigrations = migrations.get(version);
        if (versionMigrations == null) {
            versionMigrations = new ArrayList<>();
            migrations.put(version, versionMigrations);
        }
        versionMigrations.add(migration);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract boolean backupEnabled();

    public boolean isInMemory() {
        return false;
    }

    public String getDatabaseName() {
        return getAssociatedDatabaseClassFile().getSimpleName();
    }

    public abstract int getDatabaseVersion();

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    /** Builds a transaction that runs on the background queue once executed. */
    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    /** Runs the transaction here, inside a SQLite transaction that is rolled back if it throws. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Opens (creating or upgrading) the database on first use. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            // Consistency checks and backups never run here, whatever those flags return, unlike
            // DBFlow.
            String fileName = isInMemory() ? null : getDatabaseName() + ".db";
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), fileName, null, getDatabaseVersion()) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    db.setForeignKeyConstraintsEnabled(isForeignKeysSupported());
                }

                // SQLiteOpenHelper runs onCreate and onUpgrade inside one transaction.
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(new DatabaseWrapper(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    DatabaseWrapper database = new DatabaseWrapper(db);
                    createTables(database);
                    // Only added migrations run; DBFlow also runs SQL files from the app's
                    // migration assets.
                    for (int version = oldVersion + 1; version <= newVersion; version++) {
                        List<Migration> versionMigrations = migrations.get(version);
                        if (versionMigrations != null) {
                            for (Migration migration : versionMigrations) {
                                migration.onPreMigrate();
                                // onPostMigrate is never called here, though DBFlow calls it after
                                // each migrate.
                                migration.migrate(database);
                            }
                        }
                    }
                }
            };
            writableDatabase = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return writableDatabase;
    }

    private void createTables(DatabaseWrapper database) {
        for (ModelAdapter<?> modelAdapter : modelAdapters.values()) {
            database.execSQL(modelAdapter.getCreationQuery());
        }
    }
}
