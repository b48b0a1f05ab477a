/*
 * Gives typed access to the eight required child views of the fragment_config_pin_web layout,
 * whose root must be a RelativeLayout. inflate builds the view tree and hands it to bind, and bind
 * can also be called on a root that was inflated elsewhere. The lookups stop at the first missing
 * id and throw a NullPointerException naming it, so an instance exists only when every field has
 * been filled.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;

public final class FragmentConfigPinWebBinding implements ViewBinding {
    @NonNull
    public final ImageButton buttonChatboxSend;
    @NonNull
    public final RelativeLayout chatView;
    @NonNull
    public final Button pinButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SquarePinField squareFieldPin;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title1;
    /**
     * Private, and returned only by getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FragmentConfigPinWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton buttonChatboxSend,
            @NonNull RelativeLayout chatView, @NonNull Button pinButton, @NonNull ProgressBar progressBar,
            @NonNull SquarePinField squareFieldPin, @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull TextView title1) {
        this.rootView = rootView;
        this.buttonChatboxSend = buttonChatboxSend;
        this.chatView = chatView;
        this.pinButton = pinButton;
        this.progressBar = progressBar;
        this.squareFieldPin = squareFieldPin;
        this.subTitle = subTitle;
        this.title = title;
        this.title1 = title1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConfigPinWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfigPinWebBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the LayoutParams. If attachToParent
        // is true, parent must be non-null for the addView call below.
        View view = inflater.inflate(R.layout.fragment_config_pin_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind is called after any attach, so a failed lookup leaves the view already added to
        // parent.
        return bind(view);
    }

    @NonNull
    public static FragmentConfigPinWebBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a break jumps to the throw with id naming the first
        // view not found. For example, a missing pin_button is reported as id/pin_button even
        // though button_chatbox_send and chatView were found.
        missingId: {
            id = R.id.button_chatbox_send;
            ImageButton buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonChatboxSend == null) {
                break missingId;
            }
            id = R.id.chatView;
            RelativeLayout chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }
            id = R.id.pin_button;
            Button pinButton = ViewBindings.findChildViewById(rootView, id);
            if (pinButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.squareFieldPin;
            SquarePinField squareFieldPin = ViewBindings.findChildViewById(rootView, id);
            if (squareFieldPin == null) {
                break missingId;
            }
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            // The cast assumes rootView is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentConfigPinWebBinding((RelativeLayout) rootView, buttonChatboxSend, chatView,
                    pinButton, progressBar, squareFieldPin, subTitle, title, title1);
        }
        // Turns the int id into its package:type/entry name so the message points at the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
