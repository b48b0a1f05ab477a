/*
 * Converts between ApplicationGroup objects and rows of the groups content provider. getAllGroups
 * queries every column and maps each cursor row through cursorToApplicationGroup. reloadGroups
 * replaces the whole table with a given list, and updateGroup rewrites only the stored access time
 * of matching rows. The access time, application list and weekly access times are stored as JSON
 * text written by Gson here and parsed back by Gson on read, so the writing and reading sides must
 * stay in step.
 */
package pl.fenvitix.data.contentproviders.groups;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.ApplicationGroup;

import timber.log.Timber;

public class GroupAdapter implements GroupsColumns {

    public static final String TAG = "GroupAdapter";


    /**
     * Builds one group from the cursor's current row, so the cursor must include all six columns
     * and be positioned on a row. The Gson instance is passed in so that one parser serves every
     * row of a query.
     */
    public static ApplicationGroup cursorToApplicationGroup(Cursor cursor, Gson gson) {
        ApplicationGroup applicationGroup = new ApplicationGroup();
        applicationGroup.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_ID)));
        applicationGroup.setGroupName(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_NAME)));
        applicationGroup.setAccessType(cursor.getString(cursor.getColumnIndex(COLUMN_ACCESS_TYPE)));
        applicationGroup.setAccessTime(gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_ACCESS_TIME)), AccessTime.class));
        // TypeToken keeps the generic element type, which a plain class literal loses to erasure,
        // so Gson yields a list of strings here and a list of AccessTime objects below.
        applicationGroup.setApplicationNames(gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_APP_LIST)), new TypeToken<ArrayList<String>>(){}.getType()));
        applicationGroup.setWeekAccessTime(gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_WEEK_ACCESS_TIME)), new TypeToken<ArrayList<AccessTime>>(){}.getType()));
        return applicationGroup;
    }


    public static List<ApplicationGroup> getAllGroups(Context context) {
        Cursor groupsCursor = null;
        ContentResolver contentResolver = context.getContentResolver();

        String[] projection = {
                GroupsColumns.COLUMN_GROUP_ID,
                GroupsColumns.COLUMN_GROUP_NAME,
                GroupsColumns.COLUMN_ACCESS_TYPE,
                GroupsColumns.COLUMN_ACCESS_TIME,
                GroupsColumns.COLUMN_APP_LIST,
                GroupsColumns.COLUMN_WEEK_ACCESS_TIME};
        List<ApplicationGroup> viewGroups = new ArrayList<>();

        Gson gson = new Gson();

        try {
            groupsCursor = contentResolver.query(GroupsProvider.CONTENT_URI, projection, null, null, null);

            // The cursor starts before the first row, so this loop visits every row once, and an
            // empty table gives an empty list.
            while (groupsCursor.moveToNext()) {
                ApplicationGroup applicationGroup = cursorToApplicationGroup(groupsCursor, gson);
                viewGroups.add(applicationGroup);
            }
        } finally {
            if (groupsCursor != null)
                groupsCursor.close();
        }

        return viewGroups;
    }

    public static void reloadGroups(Context context, List<ApplicationGroup> groups) {
        ContentResolver contentResolver = context.getContentResolver();
        // Deleting every row first means the table afterwards holds only the given groups, and an
        // empty list leaves it empty.
        contentResolver.delete(GroupsProvider.CONTENT_URI, null, null);

        Gson gson = new Gson();
        List<ContentValues> valuesList = new ArrayList<>();

        for (ApplicationGroup group : groups) {
            AccessTime accessTime;
            // A group without an access time is stored with a fixed default AccessTime rather than
            // as JSON null.
            if (group.getAccessTime() == null) {
                accessTime = new AccessTime(127, 0, 86340, 86340);
            } else {
                accessTime = group.getAccessTime();
            }
            ContentValues values = new ContentValues();
            values.put(COLUMN_GROUP_ID, group.getGroupId());
            values.put(COLUMN_GROUP_NAME, group.getGroupName());
            values.put(COLUMN_ACCESS_TYPE, group.getAccessType());
            values.put(COLUMN_ACCESS_TIME, gson.toJson(accessTime));
            values.put(COLUMN_APP_LIST, gson.toJson(group.getApplicationNames()));
            values.put(COLUMN_WEEK_ACCESS_TIME, gson.toJson(group.getWeekAccessTime()));

            valuesList.add(values);
        }

        if (!valuesList.isEmpty())
            contentResolver.bulkInsert(GroupsProvider.CONTENT_URI, valuesList.toArray(new ContentValues[valuesList.size()]));
    }

    public static void updateGroup(Context context, ApplicationGroup group) {
        ContentResolver contentResolver = context.getContentResolver();
        // This matches on group_id, not the row's _id, and goes through the collection URI, so
        // every row carrying that group id is updated, and only its access_time column changes.
        String groupSelection = COLUMN_GROUP_ID + "=?";
        Timber.d("Group id " + group.getGroupId() + " access time: " + group.getAccessTime());
        Gson gson = new Gson();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ACCESS_TIME, gson.toJson(group.getAccessTime()));
        contentResolver.update(GroupsProvider.CONTENT_URI, values, groupSelection,
                new String[]{String.valueOf(group.getGroupId())});
    }
}
