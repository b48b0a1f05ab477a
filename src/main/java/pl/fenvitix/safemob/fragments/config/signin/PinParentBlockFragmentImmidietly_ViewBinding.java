/*
 * Adds no new views to the parent-block binding. The parent constructor already binds the same
 * four fields and four click handlers. This level repeats the four field lookups, then clears them
 * in unbind before the parent clears them again along with its listeners.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;

public class PinParentBlockFragmentImmidietly_ViewBinding extends PinParentBlockFragment_ViewBinding {
  private PinParentBlockFragmentImmidietly target;

  public PinParentBlockFragmentImmidietly_ViewBinding(PinParentBlockFragmentImmidietly target,
      View source) {
    super(target, source);

    this.target = target;

    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.squareFieldPin, "field 'pinEntryView'", SquarePinField.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitleView'", TextView.class);
    target.finishTemporary = Utils.findRequiredViewAsType(source, R.id.pin_button, "field 'finishTemporary'", Button.class);
  }

  @Override
  public void unbind() {
    // Each binding level keeps its own private target, so this null check guards only this level.
    // The parent's unbind makes its own check.
    PinParentBlockFragmentImmidietly target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEntryView = null;
    target.titleView = null;
    target.subTitleView = null;
    target.finishTemporary = null;

    super.unbind();
  }
}
