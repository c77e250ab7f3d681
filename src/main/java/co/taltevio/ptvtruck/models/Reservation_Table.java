/*
 * Maps Reservation objects to and from a SQLite table named Reservation for the DBFlow library,
 * whose base ModelAdapter calls the methods below. The static properties name the six columns for
 * building queries, and getProperty turns a column name back into one of them. On save, the bind
 * methods fill the placeholders of the insert, update and delete SQL strings in one fixed column
 * order. They turn the two DateTime fields into numbers through one shared DateTimeConverter and
 * the status enum into its name. loadFromCursor reverses these conversions, and rows are keyed by
 * id, with both insert and update replacing an existing row that has the same id.
 */
package co.taltevio.ptvtruck.models;

import android.content.ContentValues;

import co.taltevio.ptvtruck.database.DateTimeConverter;
import co.taltevio.ptvtruck.enums.ReservationStatus;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;

public final class Reservation_Table extends ModelAdapter<Reservation> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(Reservation.class, "id");

  /**
   * The property does not hold the converter itself; the getter asks FlowManager for the
   * registered adapter of the model class and reuses its typeConverterDateTimeConverter, so
   * queries built on this property convert DateTime values the same way saves and loads do.
   */
  public static final TypeConvertedProperty<Long, DateTime> arrivalAt = new TypeConvertedProperty<Long, DateTime>(Reservation.class, "arrivalAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((Reservation_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateTimeConverter;
        }
      });

  public static final TypeConvertedProperty<Long, DateTime> departureAt = new TypeConvertedProperty<Long, DateTime>(Reservation.class, "departureAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((Reservation_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateTimeConverter;
        }
      });

  /**
   * Stored as the enum's name string, which is what the bind methods write and what loadFromCursor
   * reads back with valueOf.
   */
  public static final WrapperProperty<String, ReservationStatus> status = new WrapperProperty<String, ReservationStatus>(Reservation.class
      , "status");

  public static final Property<String> qrCode = new Property<String>(Reservation.class, "qrCode");

  public static final Property<String> title = new Property<String>(Reservation.class, "title");

  /**
   * The order matches the column order in the insert and update SQL and bind positions 1 to 6.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, arrivalAt, departureAt, status, qrCode, title};

  /**
   * There is one instance per adapter, used for every arrivalAt and departureAt conversion here
   * and reached by the static properties through FlowManager.
   */
  private final DateTimeConverter typeConverterDateTimeConverter = new DateTimeConverter();

  public Reservation_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Reservation> getModelClass() {
    return Reservation.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names get backticks, so both "id" and "`id`" match the quoted cases below; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`arrivalAt`": {
        return arrivalAt;
      }
      case "`departureAt`": {
        return departureAt;
      }
      case "`status`": {
        return status;
      }
      case "`qrCode`": {
        return qrCode;
      }
      case "`title`": {
        return title;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // This pairs with UPDATE OR REPLACE in getUpdateStatementQuery, so an update that collides
    // with another row's key replaces that row instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // This pairs with INSERT OR REPLACE, so inserting an id that already exists overwrites the
    // whole row rather than raising a constraint error.
    return ConflictAction.REPLACE;
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Reservation model) {
    // Position 1 is the only placeholder in getDeleteStatementQuery, the id in its WHERE.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Reservation model) {
    values.put("`id`", model.getId());
    // A null DateTime or status is put as null, so neither the converter nor name() is ever called
    // on null.
    values.put("`arrivalAt`", model.getArrivalAt() != null ? typeConverterDateTimeConverter.getDBValue(model.getArrivalAt()) : null);
    values.put("`departureAt`", model.getDepartureAt() != null ? typeConverterDateTimeConverter.getDBValue(model.getDepartureAt()) : null);
    values.put("`status`", model.getStatus() != null ? model.getStatus().name() : null);
    values.put("`qrCode`", model.getQrCode());
    values.put("`title`", model.getTitle());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Reservation model, int start) {
    // start shifts every position so these values can follow other bound parameters; with start 0,
    // id goes to 1 and title to 6, matching the six placeholders of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getId());
    statement.bindNumberOrNull(2 + start, model.getArrivalAt() != null ? typeConverterDateTimeConverter.getDBValue(model.getArrivalAt()) : null);
    statement.bindNumberOrNull(3 + start, model.getDepartureAt() != null ? typeConverterDateTimeConverter.getDBValue(model.getDepartureAt()) : null);
    statement.bindStringOrNull(4 + start, model.getStatus() != null ? model.getStatus().name() : null);
    statement.bindStringOrNull(5 + start, model.getQrCode());
    statement.bindStringOrNull(6 + start, model.getTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Reservation model) {
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getArrivalAt() != null ? typeConverterDateTimeConverter.getDBValue(model.getArrivalAt()) : null);
    statement.bindNumberOrNull(3, model.getDepartureAt() != null ? typeConverterDateTimeConverter.getDBValue(model.getDepartureAt()) : null);
    statement.bindStringOrNull(4, model.getStatus() != null ? model.getStatus().name() : null);
    statement.bindStringOrNull(5, model.getQrCode());
    statement.bindStringOrNull(6, model.getTitle());
    // The seventh placeholder is the WHERE id, so the model's id is bound a second time after the
    // six SET values to find the row.
    statement.bindLong(7, model.getId());
  }

  @Override
  public final boolean exists(Reservation model, DatabaseWrapper wrapper) {
    // Counts the rows whose id equals the model's id; hasData is true when that count is above
    // zero.
    return SQLite.selectCountOf().from(Reservation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Reservation model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Reservation model) {
    // Columns are looked up by name, so a cursor that selected only some columns still loads; an
    // index of -1 means the column is absent.
    model.setId(cursor.getIntOrDefault("id"));
    int index_arrivalAt = cursor.getColumnIndex("arrivalAt");
    if (index_arrivalAt != -1 && !cursor.isNull(index_arrivalAt)) {
      model.setArrivalAt(typeConverterDateTimeConverter.getModelValue((long) cursor.getLong( index_arrivalAt)));
    } else {
      // An absent or null column still goes through the converter, with null as input, instead of
      // leaving the model's earlier value in place.
      model.setArrivalAt(typeConverterDateTimeConverter.getModelValue(null));
    }
    int index_departureAt = cursor.getColumnIndex("departureAt");
    if (index_departureAt != -1 && !cursor.isNull(index_departureAt)) {
      model.setDepartureAt(typeConverterDateTimeConverter.getModelValue((long) cursor.getLong( index_departureAt)));
    } else {
      model.setDepartureAt(typeConverterDateTimeConverter.getModelValue(null));
    }
    int index_status = cursor.getColumnIndex("status");
    // When the status column is absent or null, setStatus is never called and the model keeps
    // whatever status it already had.
    if (index_status != -1 && !cursor.isNull(index_status)) {
      // Use enum.valueOf() to avoid crashes if enum value doesn't exist anymore
      try {
        // A stored name no longer in ReservationStatus becomes PENDING, the model's default,
        // instead of crashing the load.
        model.setStatus(ReservationStatus.valueOf(cursor.getString(index_status)));
      } catch (IllegalArgumentException e) {
        model.setStatus(ReservationStatus.PENDING);
      }
    }
    model.setQrCode(cursor.getStringOrDefault("qrCode"));
    model.setTitle(cursor.getStringOrDefault("title"));
  }

  @Override
  public final Reservation newInstance() {
    return new Reservation();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `Reservation`(`id`,`arrivalAt`,`departureAt`,`status`,`qrCode`,`title`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE on the primary key makes the table itself overwrite a row with a
    // duplicate id, in line with the REPLACE conflict actions above.
    return "CREATE TABLE IF NOT EXISTS `Reservation`(`id` INTEGER, `arrivalAt` TEXT, `departureAt` TEXT, `status` TEXT, `qrCode` TEXT, `title` TEXT, PRIMARY KEY(`id`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Reservation` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Reservation`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `Reservation` SET `id`=?,`arrivalAt`=?,`departureAt`=?,`status`=?,`qrCode`=?,`title`=? WHERE `id`=?";
  }
}
