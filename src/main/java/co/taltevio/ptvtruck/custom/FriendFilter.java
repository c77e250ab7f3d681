/*
 * Filters the friend list for a list adapter by search text through Android's Filter.
 * performFiltering, which Filter runs on a worker thread, tests every user of the original list,
 * and publishResults, run on the main thread, refills the adapter's filtered list and tells it to
 * redraw. The original list is held by reference, so changes made to it elsewhere show in the next
 * filtering.
 */
package co.taltevio.ptvtruck.custom;

import android.widget.Filter;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.adapters.FriendListAdapter;
import co.taltevio.ptvtruck.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class FriendFilter extends Filter {

    private final FriendListAdapter adapter;

    private List<UserInfo> originalFriendList;

    private List<UserInfo> filteredFriendList;

    public FriendFilter(FriendListAdapter adapter, List<UserInfo> originalFriendList) {
        this.adapter = adapter;
        this.originalFriendList = originalFriendList;
        this.filteredFriendList = new ArrayList<>();
    }

    @NonNull
    @Override
    public Filter.FilterResults performFiltering(@NonNull CharSequence constraint) {
        // A fresh result list is made on every pass, so results handed out earlier do not change
        // with the next filtering.
        filteredFriendList = new ArrayList<>();
        final FilterResults filterResults = new FilterResults();
        // An empty constraint copies every user; a constraint of only spaces trims to an empty
        // pattern, and since every string contains the empty string, it also keeps every user.
        if (constraint.length() == 0) {
            filteredFriendList.addAll(originalFriendList);
        } else {
            final String filterPattern = constraint.toString().toLowerCase().trim();
            for (final UserInfo user : originalFriendList) {
                String firstName = user.getFirstName().toLowerCase();
                String lastName = user.getLastName().toLowerCase();
                // Joining with a space lets a query span both names: "ann s" matches Anna Smith,
                // though neither name alone contains it.
                String fullName = firstName + " " + lastName;
                String nickname = user.getNickname().toLowerCase();
                if (firstName.contains(filterPattern)
                        || lastName.contains(filterPattern)
                        || fullName.contains(filterPattern)
                        || nickname.contains(filterPattern)) {
                    filteredFriendList.add(user);
                }
            }
        }
        filterResults.values = filteredFriendList;
        filterResults.count = filteredFriendList.size();
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, @NonNull FilterResults results) {
        adapter.getFilteredFriendList().clear();
        // Copies into the adapter's own list, which is safer than sharing the result list.
        adapter.getFilteredFriendList().addAll((ArrayList<UserInfo>) results.values);
        adapter.notifyDataSetChanged();
    }

}
