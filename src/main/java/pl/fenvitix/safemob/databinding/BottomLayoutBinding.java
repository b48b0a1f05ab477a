/*
 * Binds the bottom_layout view tree: a RelativeLayout root containing four RelativeLayout
 * containers, call, chat, sms and sos, each paired with an ImageView whose id ends in _ic. Either
 * inflate overload passes the inflated root to bind. bind resolves all eight ids in a fixed order
 * and stores them in final fields. If any id is absent, bind throws instead of returning a partial
 * binding.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class BottomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each container field below is followed by its icon field, and the constructor takes them in
   * that same paired order.
   */
  @NonNull
  public final RelativeLayout call;

  @NonNull
  public final ImageView callIc;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final ImageView chatIc;

  @NonNull
  public final RelativeLayout sms;

  @NonNull
  public final ImageView smsIc;

  @NonNull
  public final RelativeLayout sos;

  @NonNull
  public final ImageView sosIc;

  private BottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout call,
      @NonNull ImageView callIc, @NonNull RelativeLayout chat, @NonNull ImageView chatIc,
      @NonNull RelativeLayout sms, @NonNull ImageView smsIc, @NonNull RelativeLayout sos,
      @NonNull ImageView sosIc) {
    this.rootView = rootView;
    this.call = call;
    this.callIc = callIc;
    this.chat = chat;
    this.chatIc = chatIc;
    this.sms = sms;
    this.smsIc = smsIc;
    this.sos = sos;
    this.sosIc = sosIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value even when
    // parent is given.
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Containers and icons are interleaved in lookup order: call, call_ic, chat, chat_ic, sms,
    // sms_ic, sos, sos_ic. If both chat and sos_ic are absent, the message names chat because it
    // comes first.
    missingId: {
      id = R.id.call;
      RelativeLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_ic;
      ImageView callIc = ViewBindings.findChildViewById(rootView, id);
      if (callIc == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_ic;
      ImageView chatIc = ViewBindings.findChildViewById(rootView, id);
      if (chatIc == null) {
        break missingId;
      }

      id = R.id.sms;
      RelativeLayout sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.sms_ic;
      ImageView smsIc = ViewBindings.findChildViewById(rootView, id);
      if (smsIc == null) {
        break missingId;
      }

      id = R.id.sos;
      RelativeLayout sos = ViewBindings.findChildViewById(rootView, id);
      if (sos == null) {
        break missingId;
      }

      id = R.id.sos_ic;
      ImageView sosIc = ViewBindings.findChildViewById(rootView, id);
      if (sosIc == null) {
        break missingId;
      }

      // The constructor's argument order must match these fields; call and chat share a type, so
      // swapping them would still compile but bind the wrong views.
      return new BottomLayoutBinding((RelativeLayout) rootView, call, callIc, chat, chatIc, sms,
          smsIc, sos, sosIc);
    }
    // The exception names the first id that failed, taken from id as the break left it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
