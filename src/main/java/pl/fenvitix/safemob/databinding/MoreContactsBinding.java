/*
 * Binds the more_contacts layout: a LinearLayout root and one floating action button found inside
 * it. inflate builds the tree and hands it to bind, which requires the add_contact_button id to be
 * present and otherwise throws with that id's name. The moreContacts field is the root itself, so
 * it and getRoot() return the same object.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.fenvitix.safemob.R;

/**
 * Represents {@code more_contacts.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class MoreContactsBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FloatingActionButton addContactButton;
    /**
     * Not a separate child: bind stores the cast root here.
     */
    @NonNull
    public final LinearLayout moreContacts;

    private MoreContactsBinding(@NonNull LinearLayout rootView,
        @NonNull FloatingActionButton addContactButton,
        @NonNull LinearLayout moreContacts) {
        this.rootView = rootView;
        this.addContactButton = addContactButton;
        this.moreContacts = moreContacts;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    @NonNull
    public static MoreContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout root; parent, if
        // given, only informs its layout parameters.
        final View root = inflater.inflate(R.layout.more_contacts, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreContactsBinding bind(@NonNull View rootView) {
        // Keeps the id of the pending lookup so the throw can name it.
        int id;
        missingId: {
            id = R.id.add_contact_button;
            final FloatingActionButton addContactButton = ViewBindings.findChildViewById(rootView, id);
            if (addContactButton == null) {
                break missingId;
            }

            // The cast comes after the button lookup, so a missing button is reported before a
            // wrong root type would raise ClassCastException.
            final LinearLayout moreContacts = (LinearLayout) rootView;

            return new MoreContactsBinding((LinearLayout) rootView, addContactButton, moreContacts);
        }
        // add_contact_button is the only id ever assigned, so this always names that id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
