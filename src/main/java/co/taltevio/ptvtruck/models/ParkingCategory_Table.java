/*
 * Maps ParkingCategory objects to and from the SQLite table `ParkingCategory` through DBFlow's
 * ModelAdapter contract. Nine column properties name the columns for queries. Every bind and load
 * method walks the columns in the same order as the CREATE and INSERT text, so a column change has
 * to be made in all of those places together. Only the category column passes through a type
 * converter: a ParkingPlaceCategory is turned into TEXT when bound and turned back when read,
 * using the converter held by this adapter instance. Rows are keyed by the categoryId the model
 * already carries, since the key is not auto-assigned.
 */
package co.taltevio.ptvtruck.models;

import android.content.ContentValues;

import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ParkingCategory_Table extends ModelAdapter<ParkingCategory> {
  public static final Property<Integer> categoryId = new Property<>(ParkingCategory.class, "categoryId");

  /**
   * The converter is not static. The getter asks FlowManager for the adapter instance of the given
   * model class, casts it to this class and returns that adapter's converter field.
   */
  public static final TypeConvertedProperty<String, ParkingPlaceCategory> category = new TypeConvertedProperty<String, ParkingPlaceCategory>(ParkingCategory.class, "category", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      ParkingCategory_Table adapter = (ParkingCategory_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterParkingPlaceCategoryConverterDB;
    }
  });

  public static final Property<Integer> categoryTypeId = new Property<>(ParkingCategory.class, "categoryTypeId");

  public static final Property<String> name = new Property<>(ParkingCategory.class, "name");

  public static final Property<String> iconOn = new Property<>(ParkingCategory.class, "iconOn");

  public static final Property<String> iconOff = new Property<>(ParkingCategory.class, "iconOff");

  public static final Property<String> icon = new Property<>(ParkingCategory.class, "icon");

  public static final Property<String> iconVerified = new Property<>(ParkingCategory.class, "iconVerified");

  public static final Property<Boolean> isCategoryOn = new Property<>(ParkingCategory.class, "isCategoryOn");

  /**
   * The order here matches the column order of the table definition and of the insert statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{categoryId, category, categoryTypeId, name, iconOn, iconOff, icon, iconVerified, isCategoryOn};

  /**
   * There is one converter per adapter instance, and it is shared by the bind methods,
   * loadFromCursor and the category property's getter.
   */
  private final ParkingPlaceCategory.ParkingPlaceCategoryConverterDB typeConverterParkingPlaceCategoryConverterDB = new ParkingPlaceCategory.ParkingPlaceCategoryConverterDB();

  public ParkingCategory_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ParkingCategory> getModelClass() {
    return ParkingCategory.class;
  }

  @Override
  public final String getTableName() {
    return "`ParkingCategory`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // The lookup uses the backtick-quoted form of the column name, which is why every case label
    // carries backticks. An unknown name throws instead of returning null.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`categoryId`": {
        return categoryId;
      }
      case "`category`": {
        return category;
      }
      case "`categoryTypeId`": {
        return categoryTypeId;
      }
      case "`name`": {
        // The local variable name shadows the static field, so the field has to be qualified with
        // the class name here.
        return ParkingCategory_Table.name;
      }
      case "`iconOn`": {
        return iconOn;
      }
      case "`iconOff`": {
        return iconOff;
      }
      case "`icon`": {
        return icon;
      }
      case "`iconVerified`": {
        return iconVerified;
      }
      case "`isCategoryOn`": {
        return isCategoryOn;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // categoryId is a plain INTEGER primary key with no AUTOINCREMENT, so the stored key always
    // comes from the model. isCategoryOn is kept as an INTEGER holding 0 or 1.
    return "CREATE TABLE IF NOT EXISTS `ParkingCategory`(`categoryId` INTEGER, `category` TEXT, `categoryTypeId` INTEGER, `name` TEXT, `iconOn` TEXT, `iconOff` TEXT, `icon` TEXT, `iconVerified` TEXT, `isCategoryOn` INTEGER, PRIMARY KEY(`categoryId`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ParkingCategory model,
      int start) {
    // Positions follow the column list of getCompiledStatementQuery, and start shifts all of them:
    // with start 0, categoryId goes to parameter 1 and isCategoryOn to parameter 9.
    statement.bindLong(1 + start, model.getCategoryId());
    // A null category is bound as SQL NULL without calling the converter; any other value is
    // stored in the converter's string form.
    statement.bindStringOrNull(2 + start, model.getCategory() != null ? typeConverterParkingPlaceCategoryConverterDB.getDBValue(model.getCategory()) : null);
    statement.bindLong(3 + start, model.getCategoryTypeId());
    statement.bindStringOrNull(4 + start, model.getName());
    statement.bindStringOrNull(5 + start, model.getIconOn());
    statement.bindStringOrNull(6 + start, model.getIconOff());
    statement.bindStringOrNull(7 + start, model.getIcon());
    statement.bindStringOrNull(8 + start, model.getIconVerified());
    // The boolean is stored as 1 for true and 0 for false to fit the INTEGER column.
    statement.bindLong(9 + start, model.isCategoryOn() ? 1L : 0L);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ParkingCategory model) {
    // Keys are the same backtick-quoted names as in the creation query, and category and
    // isCategoryOn are converted exactly as in bindToInsertStatement.
    values.put("`categoryId`", model.getCategoryId());
    values.put("`category`", model.getCategory() != null ? typeConverterParkingPlaceCategoryConverterDB.getDBValue(model.getCategory()) : null);
    values.put("`categoryTypeId`", model.getCategoryTypeId());
    values.put("`name`", model.getName());
    values.put("`iconOn`", model.getIconOn());
    values.put("`iconOff`", model.getIconOff());
    values.put("`icon`", model.getIcon());
    values.put("`iconVerified`", model.getIconVerified());
    values.put("`isCategoryOn`", model.isCategoryOn() ? 1 : 0);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ParkingCategory model) {
    // Only the primary key is bound, which matches the condition built by
    // getPrimaryConditionClause.
    statement.bindLong(1, model.getCategoryId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ParkingCategory model) {
    // Parameters 1 to 9 carry every column in table order, including the key. Parameter 10 binds
    // categoryId again to select the row, so for categoryId 7 both parameter 1 and parameter 10
    // receive 7.
    statement.bindLong(1, model.getCategoryId());
    statement.bindStringOrNull(2, model.getCategory() != null ? typeConverterParkingPlaceCategoryConverterDB.getDBValue(model.getCategory()) : null);
    statement.bindLong(3, model.getCategoryTypeId());
    statement.bindStringOrNull(4, model.getName());
    statement.bindStringOrNull(5, model.getIconOn());
    statement.bindStringOrNull(6, model.getIconOff());
    statement.bindStringOrNull(7, model.getIcon());
    statement.bindStringOrNull(8, model.getIconVerified());
    statement.bindLong(9, model.isCategoryOn() ? 1L : 0L);
    statement.bindLong(10, model.getCategoryId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ParkingCategory`(`categoryId`,`category`,`categoryTypeId`,`name`,`iconOn`,`iconOff`,`icon`,`iconVerified`,`isCategoryOn`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final boolean exists(ParkingCategory model, DatabaseWrapper wrapper) {
    // Counts rows whose categoryId equals the model's. No check is made on the value first, so
    // categoryId 0 is queried like any other key.
    return SQLite.selectCountOf()
    .from(ParkingCategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ParkingCategory model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(categoryId.eq(model.getCategoryId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ParkingCategory model) {
    // getIntOrDefault and getStringOrDefault fall back to 0 or null when the column is absent or
    // NULL, so a cursor with only some of the columns still loads.
    model.setCategoryId(cursor.getIntOrDefault("categoryId"));
    // The presence and NULL checks are written out here because the stored string must go through
    // the converter. When the column is missing or NULL, the converter is still called with null,
    // and whatever it returns becomes the model's category.
    int index_category= cursor.getColumnIndex("category");
    if(index_category != -1 && !cursor.isNull(index_category)) {
      // Wrapping non-primitive getColumn methods to handle possible null values
      model.setCategory(typeConverterParkingPlaceCategoryConverterDB.getModelValue(cursor.getString(index_category)));
    } else {
      // Wrapping non-primitive getModelValue methods to handle possible null values
      model.setCategory(typeConverterParkingPlaceCategoryConverterDB.getModelValue(null));
    }
    model.setCategoryTypeId(cursor.getIntOrDefault("categoryTypeId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setIconOn(cursor.getStringOrDefault("iconOn"));
    model.setIconOff(cursor.getStringOrDefault("iconOff"));
    model.setIcon(cursor.getStringOrDefault("icon"));
    model.setIconVerified(cursor.getStringOrDefault("iconVerified"));
    // A missing or NULL isCategoryOn column loads as false; otherwise getBoolean reads the stored
    // 0 or 1.
    int index_isCategoryOn= cursor.getColumnIndex("isCategoryOn");
    if(index_isCategoryOn != -1 && !cursor.isNull(index_isCategoryOn)) {
      model.setCategoryOn(cursor.getBoolean(index_isCategoryOn));
    } else {
      model.setCategoryOn(false);
    }
  }

  @Override
  public final ParkingCategory newInstance() {
    return new ParkingCategory();
  }
}
