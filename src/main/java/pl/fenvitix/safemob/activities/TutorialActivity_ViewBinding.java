package pl.fenvitix.safemob.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;

/**
 * TutorialActivity has no bound fields here, only two click handlers, so unbind() has only
 * listeners to clear.
 */
public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View view2131296457;

  private View view2131296764;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Binds against the decor view, so both ids must exist somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_code, "method 'showDialogNoCode'");
    // Kept only for unbind(); a missing R.id.no_code throws before any listener is set.
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogNoCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.testShowDialog, "method 'showDialogNoCodeTest'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogNoCodeTest();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A repeated unbind() throws instead of failing later with a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the captured activity reference.
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
  }
}
