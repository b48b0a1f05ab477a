package pl.fenvitix.safemob.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;

public class BlockingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This target is separate from the one in the base class, so each level runs its own
   * double-unbind check.
   */
  private BlockingFragment target;

  public BlockingFragment_ViewBinding(BlockingFragment target, View source) {
    // The base binding runs first and binds the optional toolbar from the same source.
    super(target, source);
    this.target = target;

    // All three views are required; any missing id or wrong type throws before the fragment uses
    // them.
    target.blockReason = Utils.findRequiredViewAsType(source, R.id.blocking_reason, "field 'blockReason'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blockReason = null;
    target.imageView = null;
    target.textView = null;

    // The base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
