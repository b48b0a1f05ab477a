/*
 * Wraps the RelativeLayout root of the layout_blocking_service layout, which has no looked-up
 * children, so the binding holds only the root. inflate creates the view and passes it to bind,
 * which checks it for null and casts it.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.fenvitix.safemob.R;

/**
 * Represents {@code layout_blocking_service.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class LayoutBlockingServiceBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutBlockingServiceBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    @NonNull
    public static LayoutBlockingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBlockingServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own RelativeLayout; attaching, if
        // requested, is done next and needs a non-null parent.
        final View root = inflater.inflate(R.layout.layout_blocking_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBlockingServiceBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path; a null root is instead reported by
        // this explicit check under the name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new LayoutBlockingServiceBinding((RelativeLayout) rootView);
    }
}
