/*
 * Gives direct typed access to the thirteen named children of the item_message_chat_recive layout
 * and to its RelativeLayout root. An instance comes only from bind, called either directly on an
 * existing view or via inflate, which first creates the tree from the layout resource. bind looks
 * up the thirteen ids in a fixed order, and the first one missing ends the search with an
 * exception naming it. Otherwise all references pass to the private constructor. Each field is
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * Represents {@code item_message_chat_recive.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class ItemMessageChatReciveBinding {
    /**
     * Private root; bind casts the incoming view to RelativeLayout just before construction, so
     * only such roots produce a binding.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView foto;
    @NonNull
    public final ImageView imageMessageProfile;
    /**
     * Declared as a RelativeLayout although its name resembles the ImageView field above; bind
     * finds it by its own id, image_message_profile1.
     */
    @NonNull
    public final RelativeLayout imageMessageProfile1;
    @NonNull
    public final RelativeLayout mediaPlayer;
    @NonNull
    public final TextView messageDelivered;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView textMessageBody;
    @NonNull
    public final LinearLayout textMessageLayout;
    @NonNull
    public final TextView textMessageName;
    @NonNull
    public final TextView textMessageTime;
    @NonNull
    public final TextView timeCounter;
    @NonNull
    public final TextView timeMessageBody;

    private ItemMessageChatReciveBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView foto,
        @NonNull ImageView imageMessageProfile,
        @NonNull RelativeLayout imageMessageProfile1,
        @NonNull RelativeLayout mediaPlayer,
        @NonNull TextView messageDelivered,
        @NonNull ImageButton playButton,
        @NonNull RelativeLayout rl,
        @NonNull TextView textMessageBody,
        @NonNull LinearLayout textMessageLayout,
        @NonNull TextView textMessageName,
        @NonNull TextView textMessageTime,
        @NonNull TextView timeCounter,
        @NonNull TextView timeMessageBody) {
        this.rootView = rootView;
        this.foto = foto;
        this.imageMessageProfile = imageMessageProfile;
        this.imageMessageProfile1 = imageMessageProfile1;
        this.mediaPlayer = mediaPlayer;
        this.messageDelivered = messageDelivered;
        this.playButton = playButton;
        this.rl = rl;
        this.textMessageBody = textMessageBody;
        this.textMessageLayout = textMessageLayout;
        this.textMessageName = textMessageName;
        this.textMessageTime = textMessageTime;
        this.timeCounter = timeCounter;
        this.timeMessageBody = timeMessageBody;
    }

    /**
     * Returns the root stored at construction, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same root as getRoot, but typed as plain View.
     */
    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    /**
     * Shortcut with no parent and no attaching; the returned root is detached and has no layout
     * parameters from a container.
     */
    @NonNull
    public static ItemMessageChatReciveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent fails at parent.addView with
     * NullPointerException, so a parent has to be passed whenever attaching.
     */
    @NonNull
    public static ItemMessageChatReciveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for building layout parameters; attachToRoot is
        // false, so the returned view is this layout's root and not the parent.
        final View root = inflater.inflate(R.layout.item_message_chat_recive, parent, false);
        if (attachToParent) {
            // Attaching here instead of through the inflater keeps root pointing at the
            // RelativeLayout that bind casts.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a RelativeLayout whose descendants hold all thirteen ids; it does not
     * inflate anything itself.
     */
    @NonNull
    public static ItemMessageChatReciveBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so at the throw it names the lookup that failed.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw below.
        // Example: if foto and image_message_profile exist but image_message_profile1 does not, id
        // equals R.id.image_message_profile1 at the break, the message names it, and media_player
        // onward are never searched.
        missingId: {
            id = R.id.foto;
            final ImageView foto = ViewBindings.findChildViewById(rootView, id);
            if (foto == null) {
                break missingId;
            }

            id = R.id.image_message_profile;
            final ImageView imageMessageProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageMessageProfile == null) {
                break missingId;
            }

            id = R.id.image_message_profile1;
            final RelativeLayout imageMessageProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (imageMessageProfile1 == null) {
                break missingId;
            }

            id = R.id.media_player;
            final RelativeLayout mediaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (mediaPlayer == null) {
                break missingId;
            }

            id = R.id.message_delivered;
            final TextView messageDelivered = ViewBindings.findChildViewById(rootView, id);
            if (messageDelivered == null) {
                break missingId;
            }

            id = R.id.play_button;
            final ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.rl;
            final RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.text_message_body;
            final TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (textMessageBody == null) {
                break missingId;
            }

            id = R.id.textMessageLayout;
            final LinearLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (textMessageLayout == null) {
                break missingId;
            }

            id = R.id.text_message_name;
            final TextView textMessageName = ViewBindings.findChildViewById(rootView, id);
            if (textMessageName == null) {
                break missingId;
            }

            id = R.id.text_message_time;
            final TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (textMessageTime == null) {
                break missingId;
            }

            id = R.id.time_counter;
            final TextView timeCounter = ViewBindings.findChildViewById(rootView, id);
            if (timeCounter == null) {
                break missingId;
            }

            id = R.id.time_message_body;
            final TextView timeMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (timeMessageBody == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups; a root of another type
            // that still contains every id reaches this point and throws ClassCastException.
            return new ItemMessageChatReciveBinding((RelativeLayout) rootView, foto, imageMessageProfile,
                        imageMessageProfile1, mediaPlayer, messageDelivered, playButton, rl, textMessageBody,
                        textMessageLayout, textMessageName, textMessageTime, timeCounter, timeMessageBody);
        }
        // getResourceName yields the package-qualified name of the missing id for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the @NonNull contract that the absent view
        // would otherwise break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
