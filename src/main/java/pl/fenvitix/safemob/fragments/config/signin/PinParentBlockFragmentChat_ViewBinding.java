/*
 * Extends the parent-block binding with a chat text entry and a debounced send button. The parent
 * constructor runs first and already binds the PIN field, title, subtitle, finish button and the
 * sos, call, chat and sms clicks, so this layout must contain all of those ids too. unbind clears
 * this level first, then the parent level, then the base.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;

public class PinParentBlockFragmentChat_ViewBinding extends PinParentBlockFragment_ViewBinding {
  private PinParentBlockFragmentChat target;

  private View sendButtonView;

  public PinParentBlockFragmentChat_ViewBinding(final PinParentBlockFragmentChat target, View source) {
    super(target, source);

    this.target = target;

    // These three lines reassign fields the parent binding has just set from the same ids, so the
    // fields end up holding the same views.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitleView'", TextView.class);
    target.finishTemporary = Utils.findRequiredViewAsType(source, R.id.pin_button, "field 'finishTemporary'", Button.class);
    target.chat_enrty = Utils.findRequiredViewAsType(source, R.id.chat_entry, "field 'chat_enrty'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_chatbox_send, "method 'send'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    PinParentBlockFragmentChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subTitleView = null;
    target.finishTemporary = null;
    target.chat_enrty = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    super.unbind();
  }
}
