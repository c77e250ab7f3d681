/*
 * Maps Point objects to the `Point` table through DBFlow's ModelAdapter, with id as an
 * AUTOINCREMENT primary key. There are two insert forms. getInsertStatementQuery leaves id out so
 * SQLite assigns it, and updateAutoIncrement then copies the new key back into the model.
 * getCompiledStatementQuery and bindToStatement include an explicit id instead. Float coordinates
 * are bound as doubles into REAL columns and read back as floats.
 */
package co.taltevio.ptvtruck.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Point_Table extends ModelAdapter<Point> {
  public static final Property<Long> id = new Property<>(Point.class, "id");

  public static final Property<Float> latitude = new Property<>(Point.class, "latitude");

  public static final Property<Float> longitude = new Property<>(Point.class, "longitude");

  public static final Property<Float> distance = new Property<>(Point.class, "distance");

  /**
   * The order here matches the column order of the table definition.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, latitude, longitude, distance};

  public Point_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Point> getModelClass() {
    return Point.class;
  }

  @Override
  public final String getTableName() {
    return "`Point`";
  }

  @Override
  public final Property getProperty(String columnName) {
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`distance`": {
        return distance;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Point`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL, `longitude` REAL, `distance` REAL)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Point model, int start) {
    // Positions start+1 to start+3 fill the three placeholders of getInsertStatementQuery. id is
    // skipped because the database assigns it.
    statement.bindDouble(1 + start, model.latitude);
    statement.bindDouble(2 + start, model.longitude);
    statement.bindDouble(3 + start, model.distance);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Point model) {
    // Matches getCompiledStatementQuery, whose first placeholder is id, so the three values move
    // to parameters 2 to 4.
    statement.bindLong(1, model.id);
    int start = 1;
    statement.bindDouble(1 + start, model.latitude);
    statement.bindDouble(2 + start, model.longitude);
    statement.bindDouble(3 + start, model.distance);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Point model) {
    values.put("`latitude`", model.latitude);
    values.put("`longitude`", model.longitude);
    values.put("`distance`", model.distance);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Point model) {
    // Puts the key first, then reuses bindToInsertValues for the remaining columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Point model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Point model) {
    // Follows getUpdateStatementQuery: id, latitude, longitude and distance fill parameters 1 to
    // 4, and parameter 5 is the id in the WHERE clause. For id 12, both parameter 1 and parameter
    // 5 receive 12.
    statement.bindLong(1, model.id);
    int start = 1;
    statement.bindDouble(1 + start, model.latitude);
    statement.bindDouble(2 + start, model.longitude);
    statement.bindDouble(3 + start, model.distance);
    statement.bindLong(5, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Point`(`id`,`latitude`,`longitude`,`distance`) VALUES (?,?,?,?)";
  }

  @Override
  public final boolean exists(Point model, DatabaseWrapper wrapper) {
    // An id of 0 or below means the point has no database key yet, so false is returned without
    // running the count query.
    return model.id > 0
    && SQLite.selectCountOf()
    .from(Point.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Point model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Point model) {
    // Columns that are missing or NULL load as 0.
    model.id = cursor.getLongOrDefault("id");
    model.latitude = cursor.getFloatOrDefault("latitude");
    model.longitude = cursor.getFloatOrDefault("longitude");
    model.distance = cursor.getFloatOrDefault("distance");
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void updateAutoIncrement(Point model, Number id) {
    // Writes the key chosen by the database back into the model, so later update, delete and
    // exists calls find that row.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Point model) {
    return model.id;
  }

  @Override
  public final Point newInstance() {
    return new Point();
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Point`(`latitude`,`longitude`,`distance`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Point` SET `id`=?,`latitude`=?,`longitude`=?,`distance`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Point` WHERE `id`=?";
  }
}
