/*
 * Exposes application groups stored behind the groups content provider, delegating every real
 * operation to GroupAdapter static methods with the stored Context. get() and getGroups() both
 * return GroupAdapter.getAllGroups, reloadApplicationGroups hands a whole list to
 * GroupAdapter.reloadGroups, and updateApplicationGroup passes a single group to updateGroup.
 */
package pl.fenvitix.data.managers;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import pl.fenvitix.data.contentproviders.groups.GroupAdapter;
import pl.fenvitix.data.contentproviders.groups.GroupsProvider;
import pl.fenvitix.data.models.configuration.ApplicationGroup;

public class GroupsProviderManager extends ProviderManager<ApplicationGroup> {
    private static final String TAG = "GroupsProviderManager";

    @Inject
    Gson gson;

    @Inject()
    public GroupsProviderManager(Context context) {
        super(context);
    }

    @Override
    public Uri getUri() {
        // Parsed anew on each call from GroupsProvider.URL.
        return Uri.parse(GroupsProvider.URL);
    }

    @Override
    public String add(ApplicationGroup obj) {
        return null;
    }

    @Override
    public List<ApplicationGroup> get(int id) {
        return null;
    }

    @Override
    public ApplicationGroup get(String param) {
        return null;
    }

    @Override
    public List<ApplicationGroup> get() {
        return GroupAdapter.getAllGroups(context);
    }

    public List<ApplicationGroup> getGroups() {
        return GroupAdapter.getAllGroups(context);
    }

    public void reloadApplicationGroups(List<ApplicationGroup> mList) {
        GroupAdapter.reloadGroups(context, mList);
    }

    public void updateApplicationGroup(ApplicationGroup applicationGroup) {
        GroupAdapter.updateGroup(context, applicationGroup);
    }
}
