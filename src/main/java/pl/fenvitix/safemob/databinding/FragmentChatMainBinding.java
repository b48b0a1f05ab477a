/*
 * Binds the fragment_chat_main layout, whose RelativeLayout root holds a toolbar, a message list,
 * a chat input row, connection and error panels and profile text views. inflate hands the freshly
 * built tree to bind, and bind resolves fifteen children one after another; the first id that
 * cannot be found ends the lookup and becomes the subject of the exception. Every field is final
 * and set once by the private constructor, so the binding reflects the tree as it was when bound.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.fenvitix.safemob.R;

/**
 * Only bind creates instances, since the constructor is private, so a binding never exists with
 * any of its fields unset.
 */
public final class FragmentChatMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final RelativeLayout connView;

  @NonNull
  public final RelativeLayout connView1;

  @NonNull
  public final TextView connecting;

  /**
   * devider is kept as a plain View, so any widget class under that id passes the lookup.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final TextView error;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout layoutChatbox;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final RecyclerView reyclerviewMessageList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order matches the order bind resolves the views in; the two lists must be edited
   * together when the layout gains or loses a child.
   */
  private FragmentChatMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonChatboxSend, @NonNull RelativeLayout connView,
      @NonNull RelativeLayout connView1, @NonNull TextView connecting, @NonNull View devider,
      @NonNull EditText edittextChatbox, @NonNull TextView error,
      @NonNull RelativeLayout errorView, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout layoutChatbox, @NonNull TextView profileName,
      @NonNull TextView profileNameTextView, @NonNull ImageView refreshButton,
      @NonNull RecyclerView reyclerviewMessageList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonChatboxSend = buttonChatboxSend;
    this.connView = connView;
    this.connView1 = connView1;
    this.connecting = connecting;
    this.devider = devider;
    this.edittextChatbox = edittextChatbox;
    this.error = error;
    this.errorView = errorView;
    this.inputLayout = inputLayout;
    this.layoutChatbox = layoutChatbox;
    this.profileName = profileName;
    this.profileNameTextView = profileNameTextView;
    this.refreshButton = refreshButton;
    this.reyclerviewMessageList = reyclerviewMessageList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later lets the inflater size the root for that parent while the
    // method still binds the inflated root rather than the parent; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the first missing view.
    int id;
    // Each step reassigns id before its lookup, so when a break leaves this block id names exactly
    // the view that was missing. Example: with toolbar absent but the fourteen earlier ids
    // present, all fourteen lookups succeed, the break fires at toolbar, and the message names the
    // toolbar id.
    missingId: {
      id = R.id.button_chatbox_send;
      ImageButton buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.connView;
      RelativeLayout connView = ViewBindings.findChildViewById(rootView, id);
      if (connView == null) {
        break missingId;
      }

      id = R.id.connView1;
      RelativeLayout connView1 = ViewBindings.findChildViewById(rootView, id);
      if (connView1 == null) {
        break missingId;
      }

      id = R.id.connecting;
      TextView connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.edittext_chatbox;
      EditText edittextChatbox = ViewBindings.findChildViewById(rootView, id);
      if (edittextChatbox == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorView;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // TextInputLayout comes from the Material Components library; the layout must declare that
      // class or a subclass under input_layout, or the assignment throws ClassCastException.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      LinearLayout layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_text_view;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.reyclerview_message_list;
      RecyclerView reyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (reyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout matches getRoot's return type; a layout with another root
      // class throws ClassCastException here even after every child was found.
      return new FragmentChatMainBinding((RelativeLayout) rootView, buttonChatboxSend, connView,
          connView1, connecting, devider, edittextChatbox, error, errorView, inputLayout,
          layoutChatbox, profileName, profileNameTextView, refreshButton, reyclerviewMessageList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, not a null dereference,
    // so the message is the place to look when this fires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
