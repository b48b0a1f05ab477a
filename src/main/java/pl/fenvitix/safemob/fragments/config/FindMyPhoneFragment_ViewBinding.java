package pl.fenvitix.safemob.fragments.config;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;

/**
 * Binds FindMyPhoneFragment's main layout and its single exit button.
 */
public class FindMyPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FindMyPhoneFragment target;

  private View view2131296313;

  public FindMyPhoneFragment_ViewBinding(final FindMyPhoneFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Throws if R.id.mainView is missing or is not a LinearLayout.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    // The id R.id.button is generic, yet this handler calls exit, so a layout reusing that id for
    // another button would trigger exit.
    view = Utils.findRequiredView(source, R.id.button, "method 'exit'");
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  public void unbind() {
    FindMyPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;

    // Detaching the listener drops the captured fragment reference.
    view2131296313.setOnClickListener(null);
    view2131296313 = null;

    super.unbind();
  }
}
