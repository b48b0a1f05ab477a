/*
 * Binds the progress bar, finish button and OtpViewLocal of the PIN fragment after the base
 * binding. unbind nulls them before the base cleans up, and a second unbind throws because target
 * is already null.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;
import pl.fenvitix.safemob.models.OtpViewLocal;

public class PinFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PinFragment target;

  public PinFragment_ViewBinding(PinFragment target, View source) {
    super(target, source);

    this.target = target;

    target.progressViewTutorial = Utils.findRequiredViewAsType(source, R.id.progress_view_tutorial, "field 'progressViewTutorial'", ProgressBar.class);
    target.finishButton = Utils.findRequiredViewAsType(source, R.id.pin_button, "field 'finishButton'", Button.class);
    // otp_view must inflate as OtpViewLocal, otherwise the cast in this lookup throws.
    target.optView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'optView'", OtpViewLocal.class);
  }

  @Override
  public void unbind() {
    PinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressViewTutorial = null;
    target.finishButton = null;
    target.optView = null;

    super.unbind();
  }
}
