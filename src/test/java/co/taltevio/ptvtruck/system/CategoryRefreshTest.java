/*
 * Confirms the language step on the home screen, runs the scheduled job, and waits until the local
 * database holds six categories and four filter categories; it then checks that both lists were
 * fetched and that every stored category is switched on.
 */
package co.taltevio.ptvtruck.system;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.database.DatabaseHelper;
import co.taltevio.ptvtruck.models.ParkingCategory;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment;

import static org.junit.Assert.assertTrue;

/** Refreshing the parking categories and filters (RefreshCategoriesAndFiltersService) after a language choice. */
public class CategoryRefreshTest extends HomeAppTest {

    @Test
    public void languageChoiceRefreshesCategoriesAndFilters() throws Exception {
        HomeActivity home = home();
        // Pressing next on the shown LanguageFragment is the language choice that starts the
        // refresh.
        click(shown(home, LanguageFragment.class), R.id.language_next_button);
        runJob(12);

        // The test waits on the database contents rather than on the requests because the refresh
        // completes asynchronously; the counts 6 and 4 must match what the server answers.
        idleUntil(() -> DatabaseHelper.getCategories().size() == 6 && DatabaseHelper.getFilterCategories().size() == 4);
        assertTrue(requested("GET /api/v3/categories") && requested("GET /api/v3/filter_categories"));
        // With nothing chosen before, every category is on.
        for (ParkingCategory category : DatabaseHelper.getCategories()) {
            assertTrue(category.isCategoryOn());
        }
    }
}
