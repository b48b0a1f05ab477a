package pl.fenvitix.safemob.fragments.config;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;

/**
 * Binds ListFragment's list, empty-state text, turn-off control and policy footer.
 */
public class ListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ListFragment target;

  private View view2131296437;

  private View view2131296692;

  public ListFragment_ViewBinding(final ListFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Both the list and the no-data label are required, so the layout must always contain them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    // The layout is both a field and the click target for turnOffProtecion2, so the handler fires
    // on taps anywhere in that layout.
    view = Utils.findRequiredView(source, R.id.turn_off_button_layout2, "field 'turnOffButton2background' and method 'turnOffProtecion2'");
    target.turnOffButton2background = Utils.castView(view, R.id.turn_off_button_layout2, "field 'turnOffButton2background'", RelativeLayout.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOffProtecion2();
      }
    });
    // The label sits in a separate view, so tapping it on its own depends on the layout passing
    // the tap through to its parent.
    target.turnOnOffButton2 = Utils.findRequiredViewAsType(source, R.id.turn_off_on_text_view2, "field 'turnOnOffButton2'", TextView.class);
    // The footer is bound as a TextView and also opens the policy on tap; a different view type at
    // this id throws.
    view = Utils.findRequiredView(source, R.id.privacy_policy_dash2, "field 'privacy_policy_footer2' and method 'showPolicy'");
    target.privacy_policy_footer2 = Utils.castView(view, R.id.privacy_policy_dash2, "field 'privacy_policy_footer2'", TextView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners, which is safe because listeners are detached through
    // their own kept views.
    target.recyclerView = null;
    target.noData = null;
    target.turnOffButton2background = null;
    target.turnOnOffButton2 = null;
    target.privacy_policy_footer2 = null;

    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;

    // The base toolbar field is cleared last.
    super.unbind();
  }
}
