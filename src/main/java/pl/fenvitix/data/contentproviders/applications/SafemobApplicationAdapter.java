/*
 * Keeps the provider's applications table in step with what the package manager reports.
 * addApplication first checks through getApplication that no row exists for the package, then
 * inserts one row built from the package manager. updateUserApps matches every launcher activity
 * against the stored rows and sends one batch of updates, inserts and deletes. getApplication and
 * isEnable read rows through the ContentResolver at CONTENT_URI. cursorToApplication turns a full
 * row into an Application and decodes the access time column from JSON with Gson.
 */
package pl.fenvitix.data.contentproviders.applications;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.RemoteException;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.Application;

import timber.log.Timber;

public class SafemobApplicationAdapter implements SafemobApplicationColumns {

    private static final String TAG = "SafemobApplicationAdapter";

    /**
     * Returns false when a row for the package already exists for any activity, when the package
     * has no launch intent, or when a lookup or the insert throws. Returns true only after the
     * insert call has returned.
     */
    public static boolean addApplication(Context context, String packageName, int accessLevel) {
        Application a = getApplication(packageName, context.getContentResolver());
        if (a != null) {
            Timber.d("New app exist(" + packageName + "): " + a);
            return false;
        }

        try {
            // Install dates are stored as text in this pattern, with the zone offset printed as
            // "+01:00". updateUserApps uses the same pattern, so both writers produce the same
            // format.
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            String activityName = "";
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // After sorting by display name, the loop keeps only the last activity, so with
                // several matches the stored class is the one whose label sorts last. With an
                // empty list the class stays "", which still passes the NOT NULL constraint.
                List<ResolveInfo> ril = pm.queryIntentActivities(intent, 0);
                Collections.sort(ril, new ResolveInfo.DisplayNameComparator(pm));
                for (ResolveInfo rilgh : ril) {
                    Timber.d("package and activity name = " + rilgh.activityInfo.packageName + "    " + rilgh.activityInfo.name);
                    activityName = rilgh.activityInfo.name;
                }
                ContentValues cv = new ContentValues();
                cv.put(COLUMN_LOCALIZED_LABEL, String.valueOf(pm.getApplicationLabel(ai)));
                cv.put(COLUMN_INSTALL_DATE, dtf.print(pi.firstInstallTime));
                // Uses the application's icon. updateUserApps instead stores the activity's icon
                // resource, so the two writers can record different icons for the same package.
                cv.put(COLUMN_ICON_RES_ID, ai.icon);
                cv.put(COLUMN_ICON_URI, "android.resource://" + packageName + "/" + ai.icon);
                cv.put(COLUMN_LABEL, String.valueOf(ai.loadLabel(pm)));
                cv.put(COLUMN_PACKAGE, packageName);
                cv.put(COLUMN_ACTIVITY_CLASS, activityName);
                // The access level is written only here, when the row is created.
                cv.put(COLUMN_ACCESS_TYPE, accessLevel);

                Timber.e("New app add app: " + cv);
                // The provider inserts with replace on conflict, but the getApplication check
                // above already returns early for any package that has a row. If the insert
                // throws, the catch below logs it and the method returns false.
                context.getContentResolver().insert(SafemobApplicationProvider.CONTENT_URI, cv);
                return true;
            } else {
                Timber.d("New app no launch intent: " + packageName);

            }

        } catch (Exception ex) {
            Timber.e(ex);
        }
        return false;
    }

    /**
     * The cursor must be positioned on a row that holds every column read here. getColumnIndex
     * gives -1 for a missing column, and getString then throws. The access type is read as a
     * string even though the schema stores an integer. A NULL access time makes Gson return null,
     * so the Application gets no AccessTime.
     */
    public static Application cursorToApplication(Cursor c, Gson gson) {
        Application a = new Application();
        a.setName(c.getString(c.getColumnIndex(COLUMN_PACKAGE)));
        a.setDisplayName(c.getString(c.getColumnIndex(COLUMN_LOCALIZED_LABEL)));
        a.setIconUri(c.getString(c.getColumnIndex(COLUMN_ICON_URI)));
        a.setAccessType(c.getString(c.getColumnIndex(COLUMN_ACCESS_TYPE)));
        AccessTime at = gson.fromJson(c.getString(c.getColumnIndex(COLUMN_ACCESS_TIME)), AccessTime.class);
        a.setAccessTime(at);
        a.setGroupId(c.getString(c.getColumnIndex(COLUMN_GROUP_ID)));
        a.setInstallDate(c.getString(c.getColumnIndex(COLUMN_INSTALL_DATE)));
        a.setWhitelisted(c.getString(c.getColumnIndex(COLUMN_WHITELISTED)));

        return a;
    }

    /**
     * Passes a null projection, so the provider returns every column in its projection map.
     * Returns the first row that matches the package, or null when there is no row or when
     * anything is thrown, because the catch takes any Throwable.
     */
    public static Application getApplication(String packageName, ContentResolver cr) {
        Application application = null;
        Cursor query = null;
        String selection = COLUMN_PACKAGE + " = ? ";
        String[] selectionArgs = new String[]{packageName};

        try {
            query = cr.query(SafemobApplicationProvider.CONTENT_URI, null, selection, selectionArgs, null);

            if (query != null && query.moveToFirst()) {
                Timber.d("Check application " + packageName + " access type " + query.getInt(0));
                application = cursorToApplication(query, new Gson());

            }
        } catch (Throwable e) {
            Timber.e(e);
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return application;
    }

    /**
     * Returns true only when some row for the package has an access type above zero. The selection
     * already filters on "> 0", so the getInt check repeats that rule. A package with no row
     * counts as disabled. Rows created without an explicit access type default to 1 in the schema.
     */
    public static boolean isEnable(String packageName, ContentResolver cr) {
        Cursor query = null;
        String[] projection = new String[]{COLUMN_ACCESS_TYPE, COLUMN_ACTIVITY_CLASS};
        String selection = COLUMN_PACKAGE + " = ? AND " + COLUMN_ACCESS_TYPE + " > 0";
        String[] selectionArgs = new String[]{packageName};
        query = cr.query(SafemobApplicationProvider.CONTENT_URI, projection, selection, selectionArgs, null);
        try {

            if (query != null && query.moveToFirst()) {

                if (query.getInt(0) > 0) {
                    return true;
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return false;
    }

    /**
     * Returns one package name for each processed launcher activity, so a package with two
     * launcher activities appears twice. Packages listed in forceApps or ommitApps are skipped:
     * they are neither updated nor returned, and their stored rows end up deleted.
     */
    public static List<String> updateUserApps(Context context, List<String> forceApps, List<String> ommitApps, int accessType) {
        Timber.d("updateUserApps");
        List<String> packages = new ArrayList<String>();


        // ACTION_MAIN with CATEGORY_LAUNCHER lists every activity that has a launcher entry,
        // across all installed packages.
        final Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> ril = context.getPackageManager().queryIntentActivities(intent, 0);
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");

        PackageManager pm = context.getPackageManager();
        //populate HashMap with previous installed apps
        HashMap<String, Long> ids = new HashMap<String, Long>();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(SafemobApplicationProvider.CONTENT_URI,
                    new String[]{COLUMN_PACKAGE, COLUMN_ACTIVITY_CLASS, COLUMN_ID}, null, null, null);

            // The projection order fixes indexes 0, 1 and 2 as package, class and _id. An
            // exception from the query is not caught here and leaves the method.
            while (c != null && c.moveToNext()) {
                String key = c.getString(0) + "/" + c.getString(1);
                long id = c.getLong(2);
                ids.put(key, id);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        ArrayList<ContentProviderOperation> op_list = new ArrayList<ContentProviderOperation>();
        for (ResolveInfo r : ril) {
            ContentValues cv = new ContentValues();

            String app = r.activityInfo.packageName;
            String activity = r.activityInfo.name;

            // These checks come before ids.remove, so rows for forced or omitted packages stay in
            // the map and are deleted in the loop at the end.
            if (forceApps.contains(app)) {
                continue;
            }
            if (ommitApps.contains(app)) {
                continue;
            }

            String key = app + "/" + activity;
            // If the package lookup fails, the row still gets a label of "unknown" and the current
            // time as its install date, so the NOT NULL label column is always filled.
            try {
                ApplicationInfo ai = pm.getApplicationInfo(app, 0);
                PackageInfo pi = pm.getPackageInfo(app, 0);
                cv.put(COLUMN_LOCALIZED_LABEL, String.valueOf(pm.getApplicationLabel(ai)));
                cv.put(COLUMN_INSTALL_DATE, dtf.print(pi.firstInstallTime));
            } catch (PackageManager.NameNotFoundException ex) {
                cv.put(COLUMN_LOCALIZED_LABEL, "unknown");
                cv.put(COLUMN_INSTALL_DATE, dtf.print(System.currentTimeMillis()));
                Timber.e(ex);
            }

            // The component's own icon is used, falling back to the application icon when the
            // activity declares none.
            int iconResID = r.activityInfo.getIconResource();
            cv.put(COLUMN_ICON_RES_ID, iconResID);
            cv.put(COLUMN_ICON_URI, "android.resource://" + app + "/" + iconResID);
            cv.put(COLUMN_LABEL, String.valueOf(r.loadLabel(pm)));
            cv.put(COLUMN_PACKAGE, app);
            cv.put(COLUMN_ACTIVITY_CLASS, activity);

            // Removing the key marks the row as still installed. The update carries only the
            // package-manager fields, so the stored access type, access time, group id and
            // whitelisted values are kept.
            Long v = ids.remove(key);
            if (v != null) {
                op_list.add(
                        ContentProviderOperation.newUpdate(ContentUris.withAppendedId(SafemobApplicationProvider.CONTENT_URI, v))
                                .withYieldAllowed(false)
                                .withValues(cv)
                                .build()
                );
                Timber.d("updateUserApps newUpdate: " + app);
            } else {
                // Only rows created here get the caller's accessType.
                cv.put(COLUMN_ACCESS_TYPE, accessType);
                op_list.add(
                        ContentProviderOperation.newInsert(SafemobApplicationProvider.CONTENT_URI)
                                .withYieldAllowed(false)
                                .withValues(cv)
                                .build()
                );
                Timber.d("updateUserApps newInsert: " + app);
            }

            if (app != null && !app.isEmpty()) {
                packages.add(app);
            }

        }

        // Any id still in the map has no matching launcher activity now, so its row is deleted by
        // id. This includes rows for forced and omitted packages.
        for (Long v : ids.values()) {
            //if any id is still in this map after removing loaded (installed) apps
            //it is uninstalled
            op_list.add(
                    ContentProviderOperation.newDelete(ContentUris.withAppendedId(SafemobApplicationProvider.CONTENT_URI, v))
                            .withYieldAllowed(false)
                            .build()
            );
        }
        try {
            // The provider runs the whole list in one transaction. If any operation fails, every
            // change is rolled back, the error is only logged, and the package list is still
            // returned. Exceptions of other types are not caught.
            ContentProviderResult[] res = context.getContentResolver().applyBatch(SafemobApplicationProvider.AUTHORITY, op_list);
            StringBuilder sb = new StringBuilder();
            for (ContentProviderResult r : res) {
                sb.append(r.uri).append(" ").append(r.count).append(" ");

            }
            Timber.d(sb.toString());

        } catch (RemoteException | OperationApplicationException e) {
            Timber.d(e, "Unexpected error updateUserApps");
        }
        return packages;
    }
}
