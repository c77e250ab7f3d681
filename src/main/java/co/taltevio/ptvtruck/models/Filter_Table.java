/*
 * Maps Filter objects to rows of the SQLite `Filter` table for DBFlow. The Property constants name
 * each column for building queries, and getProperty resolves a column name back to one of them.
 * The bind methods fill the ? placeholders of the insert, update and delete SQL strings in one
 * fixed column order. loadFromCursor reverses the mapping and runs a second query to turn the
 * FilterCategory foreign key into an object. Rows are identified by filterId alone, and the
 * update, delete, exists and primary-clause code all use it.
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

public final class Filter_Table extends ModelAdapter<Filter> {

  /**
   * Column holding the referenced category's filterCategoryId; the model keeps the whole category
   * object in filterCategoryForeignKeyContainer.
   */
  public static final Property<Integer> FilterCategory = new Property<>(Filter.class, "FilterCategory");

  public static final Property<Integer> filterId = new Property<>(Filter.class, "filterId");

  public static final Property<String> name = new Property<>(Filter.class, "name");

  public static final Property<String> iconOn = new Property<>(Filter.class, "iconOn");

  public static final Property<String> iconOff = new Property<>(Filter.class, "iconOff");

  public static final Property<Boolean> turnedOn = new Property<>(Filter.class, "turnedOn");

  public static final Property<Integer> filterStatusId = new Property<>(Filter.class, "filterStatusId");

  public static final Property<String> iconUnknown = new Property<>(Filter.class, "iconUnknown");

  public static final Property<String> iconUnavailable = new Property<>(Filter.class, "iconUnavailable");

  public static final Property<String> iconAvailable = new Property<>(Filter.class, "iconAvailable");

  /**
   * Listed in the same order as the columns of the INSERT statement and the bind positions below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FilterCategory,filterId,name,iconOn,iconOff,turnedOn,filterStatusId,iconUnknown,iconUnavailable,iconAvailable};

  public Filter_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Filter> getModelClass() {
    return Filter.class;
  }

  @Override
  public final String getTableName() {
    return "`Filter`";
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String column) {
    // quoteIfNeeded wraps a bare name in backticks, so both name and `name` reach the same case;
    // any other column name throws.
    String columnName = QueryBuilder.quoteIfNeeded(column);
    switch (columnName) {
      case "`turnedOn`": {
        return turnedOn;
      }
      case "`filterStatusId`": {
        return filterStatusId;
      }
      case "`name`": {
        return name;
      }
      case "`iconUnknown`": {
        return iconUnknown;
      }
      case "`iconAvailable`": {
        return iconAvailable;
      }
      case "`iconUnavailable`": {
        return iconUnavailable;
      }
      case "`FilterCategory`": {
        return FilterCategory;
      }
      case "`iconOn`": {
        return iconOn;
      }
      case "`filterId`": {
        return filterId;
      }
      case "`iconOff`": {
        return iconOff;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Filter model, int start) {
    // A model without a category stores NULL; otherwise only the category's id is written, not the
    // category itself.
    if (model.filterCategoryForeignKeyContainer != null) {
      statement.bindLong(start + 1, model.filterCategoryForeignKeyContainer.getFilterCategoryId());
    } else {
      statement.bindNull(start + 1);
    }
    // Offsets follow the INSERT column order: with start 0, FilterCategory goes to position 1 and
    // iconAvailable to position 10.
    statement.bindLong(start + 2, model.getFilterId());
    statement.bindStringOrNull(start + 3, model.getName());
    statement.bindStringOrNull(start + 4, model.getIconOn());
    statement.bindStringOrNull(start + 5, model.getIconOff());
    // SQLite has no boolean type, so turnedOn is stored as 1 or 0 and read back through
    // cursor.getBoolean.
    statement.bindLong(start + 6, model.isTurnedOn() ? 1L : 0L);
    statement.bindLong(start + 7, model.getFilterStatusId());
    statement.bindStringOrNull(start + 8, model.getIconUnknown());
    statement.bindStringOrNull(start + 9, model.getIconUnavailable());
    statement.bindStringOrNull(start + 10, model.getIconAvailable());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Filter model) {
    // Same values as the insert statement, but keyed by quoted column name instead of by position.
    if (model.filterCategoryForeignKeyContainer != null) {
      values.put("`FilterCategory`", model.filterCategoryForeignKeyContainer.getFilterCategoryId());
    } else {
      values.putNull("`FilterCategory`");
    }
    values.put("`filterId`", model.getFilterId());
    values.put("`name`", model.getName());
    values.put("`iconOn`", model.getIconOn());
    values.put("`iconOff`", model.getIconOff());
    values.put("`turnedOn`", model.isTurnedOn() ? 1 : 0);
    values.put("`filterStatusId`", model.getFilterStatusId());
    values.put("`iconUnknown`", model.getIconUnknown());
    values.put("`iconUnavailable`", model.getIconUnavailable());
    values.put("`iconAvailable`", model.getIconAvailable());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Filter model) {
    // Positions 1 to 10 fill the SET list in INSERT column order, and position 11 fills the WHERE
    // clause.
    if (model.filterCategoryForeignKeyContainer != null) {
      statement.bindLong(1, model.filterCategoryForeignKeyContainer.getFilterCategoryId());
    } else {
      statement.bindNull(1);
    }
    statement.bindLong(2, model.getFilterId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getIconOn());
    statement.bindStringOrNull(5, model.getIconOff());
    statement.bindLong(6, model.isTurnedOn() ? 1L : 0L);
    statement.bindLong(7, model.getFilterStatusId());
    statement.bindStringOrNull(8, model.getIconUnknown());
    statement.bindStringOrNull(9, model.getIconUnavailable());
    statement.bindStringOrNull(10, model.getIconAvailable());
    // The WHERE key comes from the same model as the SET value, so an update finds the row by the
    // model's current filterId and cannot move a row to a new key.
    statement.bindLong(11, model.getFilterId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Filter model) {
    // Only the primary key is bound; it fills the single ? in the DELETE query.
    statement.bindLong(1, model.getFilterId());
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is looked up at runtime through FlowManager. ON DELETE CASCADE
    // means that, with foreign keys enforced, deleting a category row also removes the filters
    // that point at it.
    return "CREATE TABLE IF NOT EXISTS `Filter`(`FilterCategory` INTEGER, `filterId` INTEGER, `name` TEXT, `iconOn` TEXT, `iconOff` TEXT, `turnedOn` INTEGER, `filterStatusId` INTEGER, `iconUnknown` TEXT, `iconUnavailable` TEXT, `iconAvailable` TEXT, PRIMARY KEY(`filterId`), FOREIGN KEY(`FilterCategory`) REFERENCES " + FlowManager.getTableName(FilterCategory.class) + "(`filterCategoryId`) ON UPDATE NO ACTION ON DELETE CASCADE);";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Filter` SET `FilterCategory`=?,`filterId`=?,`name`=?,`iconOn`=?,`iconOff`=?,`turnedOn`=?,`filterStatusId`=?,`iconUnknown`=?,`iconUnavailable`=?,`iconAvailable`=? WHERE `filterId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Filter`(`FilterCategory`,`filterId`,`name`,`iconOn`,`iconOff`,`turnedOn`,`filterStatusId`,`iconUnknown`,`iconUnavailable`,`iconAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Filter` WHERE `filterId`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Filter model) {
    // getColumnIndex gives -1 when the cursor lacks the column, so a missing column and a NULL
    // category both leave the container null.
    int indexFilterCategoryForeignKeyContainer = cursor.getColumnIndex("FilterCategory");
    if(indexFilterCategoryForeignKeyContainer != -1 && !cursor.isNull(indexFilterCategoryForeignKeyContainer)) {
      // Each loaded row that has a category issues its own query against FilterCategory by id;
      // querySingle yields null if no such category exists.
      model.filterCategoryForeignKeyContainer = SQLite.select()
      .from(FilterCategory.class)
      .where().and(FilterCategory_Table.filterCategoryId.eq(cursor.getInt(indexFilterCategoryForeignKeyContainer)))
        .querySingle();
    } else {
      model.filterCategoryForeignKeyContainer = null;
    }
    // The OrDefault getters fall back to a default value when the column is missing or NULL,
    // instead of throwing.
    model.setFilterId(cursor.getIntOrDefault("filterId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setIconOn(cursor.getStringOrDefault("iconOn"));
    model.setIconOff(cursor.getStringOrDefault("iconOff"));
    int index_turnedOn = cursor.getColumnIndex("turnedOn");
    // A missing or NULL turnedOn column is read as false.
    if(index_turnedOn != -1 && !cursor.isNull(index_turnedOn)) {
      model.setTurnedOn(cursor.getBoolean(index_turnedOn));
    } else {
      model.setTurnedOn(false);
    }
    model.setFilterStatusId(cursor.getIntOrDefault("filterStatusId"));
    model.setIconUnknown(cursor.getStringOrDefault("iconUnknown"));
    model.setIconUnavailable(cursor.getStringOrDefault("iconUnavailable"));
    model.setIconAvailable(cursor.getStringOrDefault("iconAvailable"));
  }

  @Override
  public final boolean exists(Filter model, DatabaseWrapper wrapper) {
    // Counts rows matching the filterId clause; any non-zero count means the model is already
    // stored.
    return SQLite.selectCountOf()
    .from(Filter.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Filter model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Identity is filterId only; the other columns play no part in matching a row.
    clause.and(filterId.eq(model.getFilterId()));
    return clause;
  }

  @Override
  public final Filter newInstance() {
    // Empty instance that loadFromCursor then fills field by field.
    return new Filter();
  }
}
