/*
 * Binds the fragment_config_pin_from_chat layout: a RelativeLayout root with a chat entry field
 * and send button, an image, four text views named imgCall, imgChat, imgSms and imgSos, a PIN
 * button and paired title and subtitle texts. inflate produces the tree, and bind turns it into a
 * binding by resolving twelve children in a fixed order, throwing as soon as one is absent; the
 * private constructor only stores what bind resolved.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentConfigPinFromChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final EditText chatEntry;

  @NonNull
  public final ImageView image;

  /**
   * imgCall, imgChat, imgSms and imgSos are typed as TextView, so bind requires a TextView or
   * subclass under each of those ids.
   */
  @NonNull
  public final TextView imgCall;

  @NonNull
  public final TextView imgChat;

  @NonNull
  public final TextView imgSms;

  @NonNull
  public final TextView imgSos;

  @NonNull
  public final Button pinButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private FragmentConfigPinFromChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonChatboxSend, @NonNull EditText chatEntry,
      @NonNull ImageView image, @NonNull TextView imgCall, @NonNull TextView imgChat,
      @NonNull TextView imgSms, @NonNull TextView imgSos, @NonNull Button pinButton,
      @NonNull TextView subTitle, @NonNull TextView subTitle1, @NonNull TextView title,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.buttonChatboxSend = buttonChatboxSend;
    this.chatEntry = chatEntry;
    this.image = image;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgSms = imgSms;
    this.imgSos = imgSos;
    this.pinButton = pinButton;
    this.subTitle = subTitle;
    this.subTitle1 = subTitle1;
    this.title = title;
    this.title1 = title1;
  }

  @NonNull
  public static FragmentConfigPinFromChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and no attachment, for callers that
    // place the root themselves.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigPinFromChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed regardless of attachToParent, so the inflater returns the layout's
    // own root, which bind needs; attachment happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_config_pin_from_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigPinFromChatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the first missing view.
    int id;
    // Example: if imgSms is missing, the lookups for button_chatbox_send through imgChat succeed,
    // id is set to R.id.imgSms, the break skips the remaining six lookups, and the exception names
    // imgSms.
    missingId: {
      id = R.id.button_chatbox_send;
      ImageButton buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.chat_entry;
      EditText chatEntry = ViewBindings.findChildViewById(rootView, id);
      if (chatEntry == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgCall;
      TextView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgChat;
      TextView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgSms;
      TextView imgSms = ViewBindings.findChildViewById(rootView, id);
      if (imgSms == null) {
        break missingId;
      }

      id = R.id.imgSos;
      TextView imgSos = ViewBindings.findChildViewById(rootView, id);
      if (imgSos == null) {
        break missingId;
      }

      id = R.id.pin_button;
      Button pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      // The title and subTitle ids also appear in the pin-app binding; lookups only search below
      // this rootView, so sharing the ids causes no conflict here.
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

      // The cast to RelativeLayout matches getRoot; the constructor arguments follow the lookup
      // order above.
      return new FragmentConfigPinFromChatBinding((RelativeLayout) rootView, buttonChatboxSend,
          chatEntry, image, imgCall, imgChat, imgSms, imgSos, pinButton, subTitle, subTitle1, title,
          title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so it names the missing view's id
    // as written in the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
