/*
 * Binds the permissions_layout layout, giving typed access to its RelativeLayout root and four
 * children: two text views, an icon and an inner RelativeLayout. inflate creates the tree and
 * hands the root to bind. bind checks the four ids in order and throws on the first that is
 * absent, naming it; otherwise it builds the binding through the private constructor.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * Represents {@code permissions_layout.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class PermissionsLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView firstLine;
    @NonNull
    public final ImageView icon;
    /**
     * Looked up by the id main in bind, unlike rootView, which is the cast root.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final TextView showMore;

    /**
     * Reached only from bind, with all four views found.
     */
    private PermissionsLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView firstLine,
        @NonNull ImageView icon,
        @NonNull RelativeLayout main,
        @NonNull TextView showMore) {
        this.rootView = rootView;
        this.firstLine = firstLine;
        this.icon = icon;
        this.main = main;
        this.showMore = showMore;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    @NonNull
    public static PermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent ends in NullPointerException at addView.
     */
    @NonNull
    public static PermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is the layout's own RelativeLayout, as bind's cast
        // requires.
        final View root = inflater.inflate(R.layout.permissions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionsLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it holds the id that was not found.
        int id;
        // Example: if firstLine and icon are found but main is not, the break leaves id as
        // R.id.main, showMore is never searched, and the message names main.
        missingId: {
            id = R.id.firstLine;
            final TextView firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.main;
            final RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.showMore;
            final TextView showMore = ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the root is not a RelativeLayout, even
            // after all four lookups succeed.
            return new PermissionsLayoutBinding((RelativeLayout) rootView, firstLine, icon, main, showMore);
        }
        // Turns the failed id into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
