package co.taltevio.ptvtruck.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.taltevio.ptvtruck.fragments.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of ready-made fragments with their tab titles, in the order they were given.
 */
public class BasicPagerAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles are parallel lists: the title at an index belongs to the page at that
     * index.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public BasicPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public BasicPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments, @NonNull List<String> titles) {
        super(fm);
        // The given lists are copied, and must have the same length, since getPageTitle reads
        // titles by page position.
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
    }

    public void addFragment(@NonNull Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // Tells the pager that the page count changed, so it shows the new page.
        notifyDataSetChanged();
    }

    /**
     * Position of the first page with the title, or -1 when no page has it.
     */
    public int getPositionByTitle(String title) {
        return titles.indexOf(title);
    }

    /**
     * The profile page, or null when the pages hold none.
     */
    @Nullable
    public ProfileFragment getProfileFragment() {
        // With several profile pages, the first one is returned.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ProfileFragment) {
                return (ProfileFragment) fragment;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
