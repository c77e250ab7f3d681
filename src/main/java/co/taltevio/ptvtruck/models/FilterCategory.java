/*
 * Holds a filter category with its id, name and list of filters, filled from JSON through Gson and
 * persisted with DBFlow. When the filter list is not set, it is read from the database instead.
 */
package co.taltevio.ptvtruck.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class FilterCategory extends BaseModel {

    @SerializedName("id")
    private int filterCategoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("filters")
    public List<Filter> filters;

    public int getFilterCategoryId() {
        return filterCategoryId;
    }

    /**
     * Lazily loads the filters whose FilterCategory column equals this id and caches them in the
     * field. Because an empty list also triggers the query, a category with no filters queries
     * again on each call.
     */
    @NonNull
    public List<Filter> getFilters() {
        if (filters == null || filters.isEmpty()) {
            filters = SQLite.select()
                    .from(Filter.class)
                    .where(Filter_Table.FilterCategory.eq(filterCategoryId))
                    .queryList();
        }
        return filters;
    }

    public String getName() {
        return name;
    }

    public void setFilterCategoryId(int filterCategoryId) {
        this.filterCategoryId = filterCategoryId;
    }

    public void setFilters(ArrayList<Filter> filters) {
        this.filters = filters;
    }

    public void setName(String name) {
        this.name = name;
    }
}
