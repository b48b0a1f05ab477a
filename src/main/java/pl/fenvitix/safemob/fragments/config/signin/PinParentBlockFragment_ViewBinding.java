/*
 * Binds the parent-block PIN screen: four required fields and four debounced buttons (sos, call,
 * chat, sms) that forward to no-argument fragment methods. Subclasses call this constructor first,
 * so every layout they bind must carry these eight ids. unbind nulls the fields, detaches the four
 * listeners and then lets the base binding clean up.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;

public class PinParentBlockFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PinParentBlockFragment target;

  /**
   * These are click-only views with no field on the fragment. The references exist so unbind can
   * remove the listeners.
   */
  private View sosView;

  private View callView;

  private View chatView;

  private View smsView;

  public PinParentBlockFragment_ViewBinding(final PinParentBlockFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.squareFieldPin, "field 'pinEntryView'", SquarePinField.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitleView'", TextView.class);
    target.finishTemporary = Utils.findRequiredViewAsType(source, R.id.pin_button, "field 'finishTemporary'", Button.class);
    // Each of these lookups throws IllegalStateException if the id is absent, and the message
    // names the handler method.
    view = Utils.findRequiredView(source, R.id.sos, "method 'onSosClickImg'");
    sosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSosClickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'runCallIntent'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.runCallIntent();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "method 'ruChatIntent'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruChatIntent();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms, "method 'runSMSIntent'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.runSMSIntent();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws before reaching the listener removal, where
    // sosView and the others would already be null.
    PinParentBlockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEntryView = null;
    target.titleView = null;
    target.subTitleView = null;
    target.finishTemporary = null;

    // Removing the listeners matters because each one captures target and would keep the fragment
    // reachable from the views.
    sosView.setOnClickListener(null);
    sosView = null;
    callView.setOnClickListener(null);
    callView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    smsView.setOnClickListener(null);
    smsView = null;

    super.unbind();
  }
}
