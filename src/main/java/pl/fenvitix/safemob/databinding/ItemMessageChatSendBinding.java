/*
 * Holds the RelativeLayout root of the item_message_chat_send layout together with eight typed
 * child views found in it. inflate creates the tree from the layout resource and passes its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind searches for the eight
 * ids one after another and throws before any binding exists, naming the first absent id. On
 * success the private constructor stores the references.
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
 * Represents {@code item_message_chat_send.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class ItemMessageChatSendBinding {
    /**
     * Returned by getRoot; set from the root that bind casts to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView messageDelivered;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final ImageView seen;
    @NonNull
    public final ImageView sent;
    @NonNull
    public final TextView textMessageBody;
    @NonNull
    public final TextView textMessageTime;
    @NonNull
    public final TextView timeMessageBody;

    /**
     * Reached only from bind, once all eight views have been found.
     */
    private ItemMessageChatSendBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView messageDelivered,
        @NonNull ImageView profileImage,
        @NonNull RelativeLayout rl,
        @NonNull ImageView seen,
        @NonNull ImageView sent,
        @NonNull TextView textMessageBody,
        @NonNull TextView textMessageTime,
        @NonNull TextView timeMessageBody) {
        this.rootView = rootView;
        this.messageDelivered = messageDelivered;
        this.profileImage = profileImage;
        this.rl = rl;
        this.seen = seen;
        this.sent = sent;
        this.textMessageBody = textMessageBody;
        this.textMessageTime = textMessageTime;
        this.timeMessageBody = timeMessageBody;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns getRoot's result under the broader View type.
     */
    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    /**
     * Uses no parent and does not attach; the caller places getRoot() into a hierarchy.
     */
    @NonNull
    public static ItemMessageChatSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageChatSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; with attachToRoot false, root is the
        // layout's own root.
        final View root = inflater.inflate(R.layout.item_message_chat_send, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageChatSendBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the exception below reports whichever lookup broke out.
        int id;
        // Example: with message_delivered found and profile_image absent, the break leaves id as
        // R.id.profile_image; rl and the rest are not searched, and the thrown message names
        // profile_image.
        missingId: {
            id = R.id.message_delivered;
            final TextView messageDelivered = ViewBindings.findChildViewById(rootView, id);
            if (messageDelivered == null) {
                break missingId;
            }

            id = R.id.profile_image;
            final ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.rl;
            final RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.seen;
            final ImageView seen = ViewBindings.findChildViewById(rootView, id);
            if (seen == null) {
                break missingId;
            }

            id = R.id.sent;
            final ImageView sent = ViewBindings.findChildViewById(rootView, id);
            if (sent == null) {
                break missingId;
            }

            id = R.id.text_message_body;
            final TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (textMessageBody == null) {
                break missingId;
            }

            id = R.id.text_message_time;
            final TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (textMessageTime == null) {
                break missingId;
            }

            id = R.id.time_message_body;
            final TextView timeMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (timeMessageBody == null) {
                break missingId;
            }

            // All references are non-null here, but the cast of rootView can still throw
            // ClassCastException when the root is not a RelativeLayout.
            return new ItemMessageChatSendBinding((RelativeLayout) rootView, messageDelivered, profileImage, rl, seen,
                        sent, textMessageBody, textMessageTime, timeMessageBody);
        }
        // Translates the numeric id back to its resource name for a readable message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
