package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import pl.fenvitix.safemob.R;

/**
 * The onboarding checklist shows each permission with its state: granted ones ticked, the others
 * with a link to grant them.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void checklistShowsWhichPermissionsAreGranted() {
        ShadowSettings.setCanDrawOverlays(true);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.permissionsList);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);

        assertEquals(View.VISIBLE, grantLink(list, activity.getString(R.string.admin)));
        assertEquals(View.VISIBLE, grantLink(list, activity.getString(R.string.accessibility)));
        assertEquals(View.GONE, grantLink(list, activity.getString(R.string.drawing_over_apps)));
    }

    @Test
    public void startWaitsForThePermissionsAndTheHintSaysWhy() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView start = activity.findViewById(R.id.welcome_start_button);
        assertFalse(start.isEnabled());
        assertEquals(activity.getString(R.string.welcome_start), start.getText().toString());

        View hint = activity.findViewById(R.id.welcome_hint_button);
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.permissions_not_granted_hint), snackbar.getText().toString());
    }

    private static int grantLink(RecyclerView list, String permission) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (permission.contentEquals(((TextView) row.findViewById(R.id.firstLine)).getText())) {
                return row.findViewById(R.id.showMore).getVisibility();
            }
        }
        throw new AssertionError("no row for " + permission);
    }
}
