package pl.fenvitix.safemob.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pl.fenvitix.safemob.R;

public class ChatFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatFragment target;

  /**
   * Holds the send button view only so unbind() can detach its listener, separate from the
   * sendButton field.
   */
  private View view2131296405;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mMessageRecycler = Utils.findRequiredViewAsType(source, R.id.reyclerview_message_list, "field 'mMessageRecycler'", RecyclerView.class);
    // One view serves both a field and a click handler. It is found once, and the description
    // names both so a missing-id error reports each use.
    view = Utils.findRequiredView(source, R.id.button_chatbox_send, "field 'sendButton' and method 'send'");
    // Throws if the view at R.id.button_chatbox_send is not an ImageButton.
    target.sendButton = Utils.castView(view, R.id.button_chatbox_send, "field 'sendButton'", ImageButton.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers here, send receives the tapped view.
        target.send(p0);
      }
    });
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'textLayout'", TextInputLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.edittext_chatbox, "field 'text'", EditText.class);
    target.errorReconnectView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorReconnectView'", RelativeLayout.class);
    // profilename and profileName are different fields bound to different ids; they differ only in
    // letter case.
    target.profilename = Utils.findRequiredViewAsType(source, R.id.profile_name_text_view, "field 'profilename'", TextView.class);
    target.connectView = Utils.findRequiredViewAsType(source, R.id.connView, "field 'connectView'", RelativeLayout.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    // The ImageView is stored as slideToRefresh although its id is refresh_button.
    target.slideToRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_button, "field 'slideToRefresh'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageRecycler = null;
    target.sendButton = null;
    target.textLayout = null;
    target.text = null;
    target.errorReconnectView = null;
    target.profilename = null;
    target.connectView = null;
    target.profileName = null;
    target.slideToRefresh = null;

    // The listener is detached through the kept view, since sendButton has already been nulled
    // above.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    // The toolbar from the base binding is cleared last.
    super.unbind();
  }
}
