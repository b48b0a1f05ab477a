/*
 * Declares the data-binding contract for the turn_off_protection layout: six typed view fields
 * plus static inflate and bind entry points. The class is abstract; the instance comes from
 * ViewDataBinding, which builds it for this layout id, with TurnOffProtectionBindingImpl as a
 * subclass that fills these fields. The non-deprecated overloads pass a null component to the
 * deprecated ones.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.fenvitix.safemob.R;

public abstract class TurnOffProtectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout cancelButtonLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout turnOffButtonLayout;

  /**
   * Receives views already resolved by a subclass. _localFieldCount is the number of observable
   * local fields the binding tracks and goes straight to ViewDataBinding.
   */
  public TurnOffProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RelativeLayout cancelButtonLayout, FrameLayout container,
      LinearLayout mainLayout, TextView name, RelativeLayout turnOffButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButtonLayout = cancelButtonLayout;
    this.container = container;
    this.mainLayout = mainLayout;
    this.name = name;
    this.turnOffButtonLayout = turnOffButtonLayout;
  }

  @NonNull
  public static TurnOffProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and its result discarded; the delegate below is then given
    // null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TurnOffProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TurnOffProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.turn_off_protection through ViewDataBinding, attaching to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<TurnOffProtectionBinding>inflateInternal(inflater, R.layout.turn_off_protection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TurnOffProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TurnOffProtectionBinding>inflateInternal(inflater, R.layout.turn_off_protection, null, false, component);
  }

  public static TurnOffProtectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TurnOffProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id and casts the result to this class.
    return (TurnOffProtectionBinding)bind(component, view, R.layout.turn_off_protection);
  }
}
