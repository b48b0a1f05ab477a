/*
 * Binds the OtpViewLocal of the turn-off-protection PIN screen and wires a debounced back button
 * to backPressed, after the base binding. unbind nulls the field, detaches the listener and then
 * calls the base unbind.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;
import pl.fenvitix.safemob.models.OtpViewLocal;

public class PinTurnOffProtectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PinTurnOffProtectionFragment target;

  private View backButtonView;

  public PinTurnOffProtectionFragment_ViewBinding(final PinTurnOffProtectionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.optView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'optView'", OtpViewLocal.class);
    view = Utils.findRequiredView(source, R.id.backButton, "method 'backPressed'");
    backButtonView = view;
    // The listener captures target, which is why unbind must detach it rather than only drop
    // backButtonView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PinTurnOffProtectionFragment target = this.target;
    // Clearing target first makes a repeat call throw here instead of failing later on the
    // already-null backButtonView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
