package pl.fenvitix.safemob.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import pl.fenvitix.safemob.R;

public class PanicFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PanicFragment target;

  private View view2131296769;

  private View view2131296299;

  public PanicFragment_ViewBinding(final PanicFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Both the counter text and the progress bar are required, so a layout without either fails at
    // bind time.
    target.textCounter = Utils.findRequiredViewAsType(source, R.id.text_counter, "field 'textCounter'", TextView.class);
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sos_now, "method 'sendSosNow'");
    view2131296769 = view;
    // ButterKnife's debouncing is shared across its listeners, so a tap on cancel in the same
    // frame as a tap on SOS is dropped, and the other way round.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSosNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelButon'");
    view2131296299 = view;
    // The handler calls cancelButon exactly as named on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButon();
      }
    });
  }

  @Override
  public void unbind() {
    PanicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCounter = null;
    target.circularProgressBar = null;

    // Both listeners are removed so neither view keeps the fragment reachable after unbind.
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;

    super.unbind();
  }
}
