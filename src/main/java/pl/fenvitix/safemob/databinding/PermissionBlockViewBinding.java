/*
 * Binds the permission_block_view layout, exposing its LinearLayout root and the test_block
 * RelativeLayout inside it. inflate creates the tree from the layout resource, optionally adds it
 * to a parent, and calls bind. bind finds test_block among the root's descendants and throws an
 * exception naming it when it is absent.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * Represents {@code permission_block_view.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class PermissionBlockViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout testBlock;

    /**
     * Called only by bind, after test_block was found.
     */
    private PermissionBlockViewBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout testBlock) {
        this.rootView = rootView;
        this.testBlock = testBlock;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same root as getRoot, typed as View.
     */
    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    @NonNull
    public static PermissionBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionBlockViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters; the returned root is the layout's own
        // LinearLayout.
        final View root = inflater.inflate(R.layout.permission_block_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionBlockViewBinding bind(@NonNull View rootView) {
        // test_block is the sole lookup, so the missing-view exception always names it.
        int id;
        missingId: {
            id = R.id.test_block;
            final RelativeLayout testBlock = ViewBindings.findChildViewById(rootView, id);
            if (testBlock == null) {
                break missingId;
            }

            // The root is cast only after test_block is found; a root that is not a LinearLayout
            // then throws ClassCastException.
            return new PermissionBlockViewBinding((LinearLayout) rootView, testBlock);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
