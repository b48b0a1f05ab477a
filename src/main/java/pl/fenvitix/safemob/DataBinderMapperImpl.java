/*
 * Maps the turn_off_protection layout and its tag to a data-binding class, and lists the other
 * mappers that handle all other layouts through collectDependencies. A layout id is first turned
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the
 * expected tag string before a binding is built. getLayoutId works the other way, from a tag
 * string back to the layout resource id, through InnerLayoutIdLookup.
 */
package pl.fenvitix.safemob;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.fenvitix.safemob.databinding.TurnOffProtectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TURNOFFPROTECTION = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module"; that
   * is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.fenvitix.safemob.R.layout.turn_off_protection, LAYOUT_TURNOFFPROTECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TURNOFFPROTECTION: {
          // Only the exact tag string also stored in InnerLayoutIdLookup yields a binding; on a
          // known layout any other tag throws instead of returning null.
          if ("layout/turn_off_protection_0".equals(tag)) {
            return new TurnOffProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for turn_off_protection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order of the list: the base adapters mapper first, then the validation library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/turn_off_protection_0", pl.fenvitix.safemob.R.layout.turn_off_protection);
    }

    private InnerLayoutIdLookup() {}
  }
}
