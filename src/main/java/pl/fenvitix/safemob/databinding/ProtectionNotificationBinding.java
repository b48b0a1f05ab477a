/*
 * Binds the protection_notification layout, holding its RelativeLayout root and eight named
 * children: four images, two text views, a LinearLayout and a RelativeLayout. inflate builds the
 * tree from the layout resource, adds it to a parent only when asked, and passes the root to bind.
 * bind searches for the eight ids in the order the fields are declared and throws on the first
 * that is missing, naming it, so no binding is returned with an absent view. When all are present,
 * the private constructor stores each reference once in a final field.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * Represents {@code protection_notification.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class ProtectionNotificationBinding {
    /**
     * Set from the root passed to bind after it is cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView accessibilityIndicator;
    @NonNull
    public final ImageView accessibilityIndicatorOff;
    @NonNull
    public final ImageView blockIndicator;
    @NonNull
    public final LinearLayout l1;
    @NonNull
    public final ImageView notifAppIcon;
    @NonNull
    public final RelativeLayout notifPanicButton;
    @NonNull
    public final TextView notificationDescription;
    @NonNull
    public final TextView notificationTitle;

    /**
     * Private, so instances come only from bind, which passes only views it found.
     */
    private ProtectionNotificationBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView accessibilityIndicator,
        @NonNull ImageView accessibilityIndicatorOff,
        @NonNull ImageView blockIndicator,
        @NonNull LinearLayout l1,
        @NonNull ImageView notifAppIcon,
        @NonNull RelativeLayout notifPanicButton,
        @NonNull TextView notificationDescription,
        @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.accessibilityIndicator = accessibilityIndicator;
        this.accessibilityIndicatorOff = accessibilityIndicatorOff;
        this.blockIndicator = blockIndicator;
        this.l1 = l1;
        this.notifAppIcon = notifAppIcon;
        this.notifPanicButton = notifPanicButton;
        this.notificationDescription = notificationDescription;
        this.notificationTitle = notificationTitle;
    }

    /**
     * Returns the root typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns that same root, typed as View.
     */
    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    /**
     * No parent and no attaching: the caller decides where the returned root goes.
     */
    @NonNull
    public static ProtectionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProtectionNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent, when present, only supplies layout parameters, so root
        // is the layout's own root.
        final View root = inflater.inflate(R.layout.protection_notification, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProtectionNotificationBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup for the error message.
        int id;
        // Each break jumps past the return to the throw. Example: with the first five ids found
        // and notif_panic_button absent, id is R.id.notif_panic_button at the break, the two text
        // views are never searched, and the message names notif_panic_button.
        missingId: {
            id = R.id.accessibility_indicator;
            final ImageView accessibilityIndicator = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityIndicator == null) {
                break missingId;
            }

            id = R.id.accessibility_indicator_off;
            final ImageView accessibilityIndicatorOff = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityIndicatorOff == null) {
                break missingId;
            }

            id = R.id.block_indicator;
            final ImageView blockIndicator = ViewBindings.findChildViewById(rootView, id);
            if (blockIndicator == null) {
                break missingId;
            }

            id = R.id.l1;
            final LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.notif_app_icon;
            final ImageView notifAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (notifAppIcon == null) {
                break missingId;
            }

            id = R.id.notif_panic_button;
            final RelativeLayout notifPanicButton = ViewBindings.findChildViewById(rootView, id);
            if (notifPanicButton == null) {
                break missingId;
            }

            id = R.id.notification_description;
            final TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationDescription == null) {
                break missingId;
            }

            id = R.id.notification_title;
            final TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            // The root is cast only here; a root that holds all eight ids but is not a
            // RelativeLayout throws ClassCastException.
            return new ProtectionNotificationBinding((RelativeLayout) rootView, accessibilityIndicator,
                    accessibilityIndicatorOff, blockIndicator, l1, notifAppIcon, notifPanicButton, notificationDescription,
                    notificationTitle);
        }
        // Resolves the failed id to its resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to report the absent required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
