/*
 * Minimal activity that only inflates the multiview blocking layout; it extends AppCompatActivity
 * directly, so it gets no injection or event-bus handling.
 */
package pl.fenvitix.safemob.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pl.fenvitix.safemob.R;

public class BlockingActivityMultiview2 extends AppCompatActivity {

    public final static String TAG = "BlockingActivityMultiview2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_multiview);
    }
}
