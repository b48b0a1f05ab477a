package pl.fenvitix.safemob.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  /**
   * There is no one-argument constructor; a fragment must pass its own root view as source.
   */
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // This is an optional lookup, so toolbar is null when the layout lacks R.id.toolbar. Code
    // using it must check for null.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
