package pl.fenvitix.safemob.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;

/**
 * Binds the name label and three click handlers of TurnOffProtectionActivity. unbind() undoes
 * every step and may run only once.
 */
public class TurnOffProtectionActivity_ViewBinding implements Unbinder {
  private TurnOffProtectionActivity target;

  private View view2131296422;

  private View view2131296420;

  private View view2131296300;

  public TurnOffProtectionActivity_ViewBinding(TurnOffProtectionActivity target) {
    // With no explicit root, ids are looked up in the window's decor view, so they can sit
    // anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TurnOffProtectionActivity_ViewBinding(final TurnOffProtectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if R.id.name is missing or is not a TextView, so a layout mismatch fails
    // here rather than on first use.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button_layout, "method 'cancelProtectionTurnOff'");
    // The view is kept only so unbind() can detach its listener; the activity has no field for it.
    view2131296422 = view;
    // The debouncing listener drops a repeat tap that comes before the main thread re-enables
    // clicks, so one double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelProtectionTurnOff();
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_off_button_layout, "method 'showPinToTurnOffProtection'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPinToTurnOffProtection();
      }
    });
    view = Utils.findRequiredView(source, R.id.backButton, "method 'backPressed'");
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TurnOffProtectionActivity target = this.target;
    // target is nulled before anything else, so a second unbind() always hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    // Detaching listeners stops the views from holding the anonymous classes that capture the
    // activity.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
