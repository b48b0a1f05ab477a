/*
 * Fills the PIN-entry fragment's view fields from its layout and clears them again. After the base
 * binding, the constructor casts seven required views by id, and unbind nulls those same fields
 * before delegating to the base. No click listeners are attached at this level.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;

public class PinAppFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PinAppFragment target;

  public PinAppFragment_ViewBinding(PinAppFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or holds another widget type. The layout must
    // therefore supply pin_button and pin_button_perm as Buttons and squareFieldPin as a
    // SquarePinField.
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.squareFieldPin, "field 'pinEntryView'", SquarePinField.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitleView'", TextView.class);
    target.titleAppView = Utils.findRequiredViewAsType(source, R.id.title_app, "field 'titleAppView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.finishTemporary = Utils.findRequiredViewAsType(source, R.id.pin_button, "field 'finishTemporary'", Button.class);
    target.finishPermanent = Utils.findRequiredViewAsType(source, R.id.pin_button_perm, "field 'finishPermanent'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the field resets makes a repeated unbind throw
    // IllegalStateException.
    PinAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEntryView = null;
    target.titleView = null;
    target.subTitleView = null;
    target.titleAppView = null;
    target.icon = null;
    target.finishTemporary = null;
    target.finishPermanent = null;

    super.unbind();
  }
}
