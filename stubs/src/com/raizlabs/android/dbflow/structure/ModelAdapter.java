/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: base of the
 * generated *_Table classes. Writes a model with the table's statement queries and bind methods;
 * the update and delete queries, when a table does not give them, are built from its columns and
 * its primary condition clause. */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Collection;

public abstract class ModelAdapter<T> extends InstanceAdapter<T> implements InternalAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract String getCreationQuery();

    /** The insert query naming every column. */
    protected abstract String getCompiledStatementQuery();

    /** The insert query used by insert(); an autoincrementing table leaves its id out. */
    protected String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    /** UPDATE [OR action] table SET every column =? WHERE the primary condition clause. */
    protected String getUpdateStatementQuery() {
        QueryBuilder query = new QueryBuilder().append("UPDATE ");
        if (getUpdateOnConflictAction() != ConflictAction.ABORT) {
            query.append("OR ").append(getUpdateOnConflictAction().name()).append(' ');
        }
        query.append(getTableName()).append(" SET ");
        IProperty[] properties = getAllColumnProperties();
        for (int i = 0; i < properties.length; i++) {
            query.append(i > 0 ? "," : "").append(properties[i].getQuery()).append("=?");
        }
        query.append(" WHERE ");
        getPrimaryConditionClause(newInstance()).appendConditionToQuery(query);
        return query.getQuery();
    }

    /** DELETE FROM table WHERE the primary condition clause. */
    protected String getDeleteStatementQuery() {
        QueryBuilder query = new QueryBuilder().append("DELETE FROM ").append(getTableName()).append(" WHERE ");
        getPrimaryConditionClause(newInstance()).appendConditionToQuery(query);
        return query.getQuery();
    }

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToInsertValues(ContentValues values, T model);

    /** Binds every column of getCompiledStatementQuery(). */
    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    /**
     * This stub throws UnsupportedOperationException, where DBFlow's ModelAdapter throws its
     * InvalidDBConfiguration for a table with no autoincrementing or single integer key.
     */
    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getTableName() + " has no autoincrementing column");
    }

    /** Takes the row id SQLite gave an inserted model; tables without autoincrement ignore it. */
    public void updateAutoIncrement(T model, Number id) {
    }

    /**
     * As above, DBFlow throws InvalidDBConfiguration here, not UnsupportedOperationException.
     */
    public Number getAutoIncrementingId(T model) {
        throw new UnsupportedOperationException(getTableName() + " has no autoincrementing column");
    }

    public ConflictAction getInsertOnConflictAction() {
        return ConflictAction.ABORT;
    }

    public ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.ABORT;
    }

    public boolean save(T model) {
        return saveModel(model, writableDatabase());
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        return saveModel(model, wrapper);
    }

    /** Returns the new row id. */
    public long insert(T model) {
        return insertModel(model, writableDatabase());
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        return insertModel(model, wrapper);
    }

    public boolean update(T model) {
        return updateModel(model, writableDatabase());
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return updateModel(model, wrapper);
    }

    public boolean delete(T model) {
        return deleteModel(model, writableDatabase());
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        return deleteModel(model, wrapper);
    }

    public void saveAll(Collection<T> models) {
        saveAll(models, writableDatabase());
    }

    /**
     * Each model here compiles and closes its own statement, unlike DBFlow's list saver, which
     * compiles the insert and update statements once for the whole collection; the rows written
     * are the same.
     */
    public void saveAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) {
            save(model, wrapper);
        }
    }

    public void insertAll(Collection<T> models) {
        insertAll(models, writableDatabase());
    }

    @Override
    public void insertAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) {
            insert(model, wrapper);
        }
    }

    public void updateAll(Collection<T> models) {
        updateAll(models, writableDatabase());
    }

    public void updateAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) {
            update(model, wrapper);
        }
    }

    public void deleteAll(Collection<T> models) {
        deleteAll(models, writableDatabase());
    }

    public void deleteAll(Collection<T> models, DatabaseWrapper wrapper) {
        for (T model : models) {
            delete(model, wrapper);
        }
    }

    private DatabaseWrapper writableDatabase() {
        return databaseDefinition.getWritableDatabase();
    }

    // The private helpers below never call the overridable save/insert/update/delete, so a table
    // that overrides them (to cascade) runs its cascade once per call.

    private boolean saveModel(T model, DatabaseWrapper wrapper) {
        // Same order as DBFlow's model saver: update when the row exists, else insert. Unlike
        // DBFlow, this stub sends no model change notification after a save, insert, update or
        // delete.
        boolean saved = exists(model, wrapper) && updateModel(model, wrapper);
        return saved || insertModel(model, wrapper) > -1;
    }

    private long insertModel(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id > -1) {
                updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    private boolean updateModel(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getUpdateStatementQuery());
        try {
            bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }

    private boolean deleteModel(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getDeleteStatementQuery());
        try {
            bindToDeleteStatement(statement, model);
            boolean deleted = statement.executeUpdateDelete() != 0;
            if (deleted) {
                // A deleted model saved again is inserted as a new row.
                updateAutoIncrement(model, 0);
            }
            return deleted;
        } finally {
            statement.close();
        }
    }
}
