/*
 * Callback a list passes a clicked row's view and adapter position to.
 */
package pl.fenvitix.safemob.models;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);

}
