/*
 * Maps FilterCategory objects to the SQLite table FilterCategory for DBFlow. It holds the column
 * properties and the SQL for creating, inserting, updating and deleting rows, and it binds model
 * values into those statements by position. The write methods cascade: each runs the base
 * operation on the category row and then the same operation on the category's filters through the
 * Filter adapter. Reads go the other way through loadFromCursor, which fills a blank instance from
 * newInstance. The placeholder order in each bind method must match the column order in the
 * matching query string.
 */
package co.taltevio.ptvtruck.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FilterCategory_Table extends ModelAdapter<FilterCategory> {
  /**
   * Column handles used to build typed queries; ALL_COLUMN_PROPERTIES lists them in the same order
   * as the table's columns.
   */
  public static final Property<Integer> filterCategoryId = new Property<>(FilterCategory.class, "filterCategoryId");

  public static final Property<String> name = new Property<>(FilterCategory.class, "name");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{filterCategoryId,name};

  public FilterCategory_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FilterCategory> getModelClass() {
    return FilterCategory.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to its backtick-quoted form so that both "name" and "`name`" reach the
    // same case; any other name, such as a Filter column, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`name`": {
        return name;
      }
      case "`filterCategoryId`": {
        return filterCategoryId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FilterCategory model) {
    // Only the primary key is bound, filling the single placeholder in the delete query.
    statement.bindLong(1, model.getFilterCategoryId());
  }

  @Override
  public final String getTableName() {
    return "`FilterCategory`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FilterCategory model) {
    values.put("`filterCategoryId`", model.getFilterCategoryId());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FilterCategory model, int start) {
    // start shifts the positions so these values can follow other bound values; with start 0 the
    // id goes to placeholder 1 and the name to 2, as in the insert query.
    statement.bindLong(1 + start, model.getFilterCategoryId());
    statement.bindStringOrNull(2 + start, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FilterCategory model) {
    statement.bindLong(1, model.getFilterCategoryId());
    statement.bindStringOrNull(2, model.getName());
    // The third placeholder is the WHERE clause, so the row is found by the same id written in
    // SET. A model with id 7 binds 7, name, 7, and changing a category's id in place therefore
    // cannot reach its old row.
    statement.bindLong(3, model.getFilterCategoryId());
  }

  @Override
  public final boolean exists(FilterCategory model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary key clause, so this is true when a row with the model's id
    // is stored.
    return SQLite.selectCountOf()
    .from(FilterCategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FilterCategory model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(filterCategoryId.eq(model.getFilterCategoryId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FilterCategory model) {
    // The OrDefault reads fall back to a default value instead of failing when a column is missing
    // or null.
    model.setFilterCategoryId(cursor.getIntOrDefault("filterCategoryId"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean delete(FilterCategory model) {
    boolean retValue =     super.delete(model);
    // Runs after the category row is deleted. getFilters reloads children from the Filter table
    // when the list field is null or empty, so stored filters for this id are deleted as well.
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).deleteAll(model.getFilters());
    }
    
    // Clearing the cached list makes the next getFilters call query the database instead of
    // returning filters that were just deleted.
    model.filters = null;
    return retValue;
  }

  @Override
  public final long insert(FilterCategory model) {
    long retValue =     super.insert(model);
    // Filters are written after the category row; each cascade uses the list held on the model, or
    // the rows loaded by getFilters when that list is empty.
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).insertAll(model.getFilters());
    }
    return retValue;
  }

  @Override
  public final boolean save(FilterCategory model) {
    boolean retValue =     super.save(model);
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).saveAll(model.getFilters());
    }
    return retValue;
  }

  @Override
  public final boolean update(FilterCategory model) {
    boolean retValue =     super.update(model);
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).updateAll(model.getFilters());
    }
    return retValue;
  }

  /**
   * The wrapper overloads repeat the same cascades on the given database wrapper, so the category
   * and its filters go through the same connection.
   */
  @Override
  public final long insert(FilterCategory model, DatabaseWrapper wrapper) {
    long retValue =     super.insert(model, wrapper);
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).insertAll(model.getFilters(), wrapper);
    }
    return retValue;
  }

  @Override
  public final boolean save(FilterCategory model, DatabaseWrapper wrapper) {
    boolean retValue =     super.save(model, wrapper);
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).saveAll(model.getFilters(), wrapper);
    }
    return retValue;
  }

  @Override
  public final boolean update(FilterCategory model, DatabaseWrapper wrapper) {
    boolean retValue =     super.update(model, wrapper);
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).updateAll(model.getFilters(), wrapper);
    }
    return retValue;
  }

  @Override
  public final boolean delete(FilterCategory model, DatabaseWrapper wrapper) {
    boolean retValue =     super.delete(model, wrapper);
    if (model.getFilters() != null) {
      FlowManager.getModelAdapter(Filter.class).deleteAll(model.getFilters(), wrapper);
    }
    
    model.filters = null;
    return retValue;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run when the table already exists without failing. filterCategoryId
    // is the primary key, so two categories cannot share an id.
    return "CREATE TABLE IF NOT EXISTS `FilterCategory`(`filterCategoryId` INTEGER, `name` TEXT, PRIMARY KEY(`filterCategoryId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FilterCategory`(`filterCategoryId`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FilterCategory` SET `filterCategoryId`=?,`name`=? WHERE `filterCategoryId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FilterCategory` WHERE `filterCategoryId`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final FilterCategory newInstance() {
    // Blank instance that loadFromCursor fills when rows are read.
    return new FilterCategory();
  }
}
