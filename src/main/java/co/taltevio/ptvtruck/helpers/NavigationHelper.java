/*
 * Fragment navigation for a single activity, built as fluent builders: each static `with...` call
 * makes a fresh builder, so settings such as fragment type, menu item id, back-stack use and
 * animation last only for that chain. `replace` commits a fragment into a container, using the
 * chosen fragment type both as the fragment's tag and as the back-stack entry name. `goToRoot`,
 * `getRootFragment` and `goBack` later look up the root by that same string. A menu item id, if
 * set, is written into the fragment's arguments, so `checkCurrentMenuItem` can later re-check the
 * matching drawer item from whatever fragment is on screen.
 */
package co.taltevio.ptvtruck.helpers;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;

import com.google.android.material.navigation.NavigationView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Returns a new builder around the activity; no state is kept between calls.
     */
    public static ActivityBuilder withActivity(FragmentActivity activity) {
        return new ActivityBuilder(activity);
    }

    public static FragmentBuilder withFragment(FragmentActivity activity) {
        return new FragmentBuilder(activity);
    }

    /**
     * The fragment's host activity becomes the builder's activity, so fragment-side and
     * activity-side calls reach the same fragment manager.
     */
    public static FragmentBuilder withFragment(final Fragment fragment) {
        return new FragmentBuilder(fragment.getActivity());
    }

    public static class ActivityBuilder {
        private final FragmentActivity activity;

        private ActivityBuilder(final FragmentActivity activity) {
            this.activity = activity;
        }

        public void finish() {
            activity.supportFinishAfterTransition();
        }
    }

    /**
     * Holds the options of one navigation call; setters return this so they can be chained before
     * `replace`, `goBack` or `goToRoot`.
     */
    public static class FragmentBuilder {
        /**
         * These three strings are used as fragment tags and back-stack names, so renaming one
         * changes which fragments `findFragmentByTag` and `popBackStack(name, ...)` can find.
         */
        public static final String FRAGMENT_TYPE_NORMAL = "fragmentTypeNormal";
        public static final String FRAGMENT_TYPE_ROOT = "fragmentTypeRoot";
        public static final String FRAGMENT_TYPE_IN_NAVIGATION_VIEW = "fragmentTypeInNavigationView";

        /**
         * Argument key under which a fragment carries the drawer menu item it belongs to.
         */
        private static final String KEY_MENU_ITEM_ID = "KEY_MENU_ITEM_ID";

        private final FragmentActivity activity;

        /**
         * Null until set; `goBack` treats null as normal, and `replace` passes it on unchanged as
         * tag and back-stack name.
         */
        private String fragmentType;

        /**
         * Zero means no menu item, so `replace` leaves the fragment's arguments untouched.
         */
        private int menuItemId;

        private boolean isAnimationDisabled;
        /**
         * Defaults to true, so every replace is added to the back stack unless a caller turns it
         * off.
         */
        private boolean addToBackStack = true;
        private final boolean isTablet;

        private FragmentBuilder(final FragmentActivity activity) {
            this.activity = activity;
            isTablet = PTVTruckApplication.isTablet();
        }

        /**
         * Merges into existing arguments rather than replacing them, so data the fragment already
         * carries is kept.
         */
        private void addMenuItemIdToFragment(Fragment fragment, int menuItemId) {
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt(KEY_MENU_ITEM_ID, menuItemId);
            fragment.setArguments(bundle);
        }

        /**
         * Positive ids check that item; -1 clears every item; 0 and any other value leave the
         * drawer as it is. A fragment with no stored id reads 0 from the bundle, so it changes
         * nothing.
         */
        private void checkNavigationView(@Nullable NavigationView navigationView, int menuItemId) {
            if (navigationView != null) {
                if (menuItemId > 0) {
                    MenuItem menuItem = navigationView.getMenu().findItem(menuItemId);
                    if (menuItem != null) {
                        menuItem.setChecked(true);
                    }
                } else if (menuItemId == -1) {
                    uncheckNavigationView(navigationView);
                }
            }
        }

        @Nullable
        private Fragment getRootFragment() {
            return activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TYPE_ROOT);
        }

        private void uncheckNavigationView(@Nullable NavigationView navigationView) {
            if (navigationView != null) {
                for (int i = 0; i < navigationView.getMenu().size(); i++) {
                    navigationView.getMenu()
                                  .getItem(i)
                                  .setChecked(false);
                }
            }
        }

        /**
         * Syncs the drawer with the fragment now shown: it uses that fragment's stored menu item
         * id, or clears all checks when no current fragment exists. A fragment with no arguments
         * leaves the drawer unchanged.
         */
        public void checkCurrentMenuItem(@Nullable NavigationView navigationView) {
            if (navigationView != null) {
                final Fragment fragment = getCurrentMainFragment();
                if (fragment != null) {
                    if (fragment.getArguments() != null) {
                        checkNavigationView(navigationView, fragment.getArguments()
                                                                    .getInt(KEY_MENU_ITEM_ID));
                    }
                } else {
                    uncheckNavigationView(navigationView);
                }
            }
        }

        @NonNull
        public FragmentBuilder disableAnimation() {
            isAnimationDisabled = true;
            return this;
        }

        /**
         * The root counts as depth 0 and a drawer fragment as depth 1, whatever the fragment
         * manager holds. Only other fragments report the manager's real back-stack count.
         */
        public int getBackStackEntryCount() {
            final Fragment fragment = getCurrentMainFragment();
            if (fragment == null) {
                return 0;
            }
            if (fragment.getTag() != null) {
                if (fragment.getTag()
                            .equals(FRAGMENT_TYPE_ROOT)) {
                    return 0;
                }
                if (fragment.getTag()
                            .equals(FRAGMENT_TYPE_IN_NAVIGATION_VIEW)) {
                    return 1;
                }
            }
            return activity.getSupportFragmentManager()
                           .getBackStackEntryCount();
        }

        @Nullable
        public Fragment getCurrentMainFragment() {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            final Fragment containerFragment = getFragmentFromContainer(R.id.main_container);
            // With an empty container or an empty back stack, the root-tagged fragment is taken as
            // current. That fragment may be null.
            return containerFragment == null || fragmentManager.getBackStackEntryCount() == 0 ? getRootFragment() : containerFragment;
        }

        @Nullable
        public Fragment getFragmentFromContainer(@IdRes int containerId) {
            return activity.getSupportFragmentManager()
                           .findFragmentById(containerId);
        }

        /**
         * Dispatches on the type set on this builder, not on the fragment shown: root finishes the
         * activity, drawer type returns to root, and anything else pops one entry.
         */
        public void goBack() {
            if (fragmentType == null) {
                fragmentType = FRAGMENT_TYPE_NORMAL;
            }
            switch (fragmentType) {
                case FRAGMENT_TYPE_ROOT:
                    NavigationHelper.withActivity(activity)
                                    .finish();
                    break;
                case FRAGMENT_TYPE_IN_NAVIGATION_VIEW:
                    goToRoot();
                    break;
                default:
                    activity.getSupportFragmentManager()
                            .popBackStack();
                    break;
            }
        }

        /**
         * With an empty back stack, it re-commits the root-tagged fragment as root. `replace`
         * skips this when no such fragment exists or when one of the same class is already
         * current.
         */
        public void goToRoot() {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() == 0) {
                setAddToBackStack(true)
                        .setFragmentType(FRAGMENT_TYPE_ROOT)
                        .replace(getRootFragment(), false);
            } else {
                // If no root-tagged fragment exists, every entry is popped. Otherwise entries
                // above the one named as root are popped, and that entry stays because the flag is
                // 0, not inclusive.
                if (fragmentManager.findFragmentByTag(FRAGMENT_TYPE_ROOT) == null) {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    fragmentManager.popBackStack(FRAGMENT_TYPE_ROOT, 0);
                }
            }
        }

        /**
         * Matches the exact class only, so an instance of a subclass does not count.
         */
        public <T> boolean isAdded(final Class<T> clazz) {
            for (Fragment fragment : activity.getSupportFragmentManager()
                                            .getFragments()) {
                if (fragment.getClass() == clazz) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Compares classes only, so two different instances of the same fragment class count as
         * already open.
         */
        public boolean isFragmentOpen(@NonNull Fragment newFragment) {
            final Fragment openedFragment = getCurrentMainFragment();
            return openedFragment != null && openedFragment.getClass() == newFragment.getClass();
        }

        public void removeFragment(@IdRes int fragmentId) {
            final Fragment fragment = getFragmentFromContainer(fragmentId);
            if (fragment != null) {
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }

        /**
         * Shorthand that always targets the main container.
         */
        public void replace(Fragment currentFragment, boolean deleteOldFragmentFromBackStack) {
            replace(currentFragment, deleteOldFragmentFromBackStack, R.id.main_container);
        }

        public void replace(@Nullable Fragment currentFragment, boolean deleteOldFragmentFromBackStack, @IdRes int fragmentId) {
            if (currentFragment != null && activity != null) {
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Skipped when a fragment of the same class is already current, unless the caller
                // forces the replace.
                if (deleteOldFragmentFromBackStack || !isFragmentOpen(currentFragment)) {
                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if (addToBackStack) {
                        fragmentTransaction.addToBackStack(fragmentType);
                    }
                    if (menuItemId != 0) {
                        // The menu id is stored before commit so `checkCurrentMenuItem` can read
                        // it once this fragment is current.
                        addMenuItemIdToFragment(currentFragment, menuItemId);
                    }
                    if (!isAnimationDisabled) {
                        // Root fragments and every fragment on tablets slide vertically; the rest
                        // slide horizontally. Each case sets enter, exit, pop-enter and pop-exit.
                        if (fragmentType != null && fragmentType.equals(FragmentBuilder.FRAGMENT_TYPE_ROOT)) {
                            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down);
                        } else if (isTablet) {
                            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down);
                        } else {
                            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }
                    // Tagging with `fragmentType` is what later lets `getRootFragment` find a root
                    // fragment by tag.
                    fragmentTransaction.replace(fragmentId, currentFragment, fragmentType);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        }

        @NonNull
        public FragmentBuilder setAddToBackStack(boolean addToBackStack) {
            this.addToBackStack = addToBackStack;
            return this;
        }

        @NonNull
        public FragmentBuilder setFragmentType(@FragmentType String type) {
            fragmentType = type;
            return this;
        }

        /**
         * Used for keeping info about selected menu item in navigation drawer.
         *
         * @param menuItemId ID of selected MenuItem
         */
        @NonNull
        public FragmentBuilder setMenuItemId(int menuItemId) {
            this.menuItemId = menuItemId;
            return this;
        }

        /**
         * Limits `setFragmentType` arguments to the three constants at compile time; the
         * annotation is not kept at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({FRAGMENT_TYPE_NORMAL, FRAGMENT_TYPE_ROOT, FRAGMENT_TYPE_IN_NAVIGATION_VIEW})
        public @interface FragmentType {
        }
    }
}
