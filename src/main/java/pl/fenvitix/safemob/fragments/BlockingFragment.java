/*
 * Screen that shows a blocking reason passed as an argument, rendered from HTML markup, and hides
 * that text when no message is supplied.
 */
package pl.fenvitix.safemob.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pl.fenvitix.safemob.databinding.FragmentBlockingBinding;

import timber.log.Timber;

public class BlockingFragment extends BaseFragment {

    public static final String TAG = "BlockingFragment";

    private FragmentBlockingBinding binding;

    /**
     * Packs the message and a "lockPin?" flag into the arguments; this class never reads the flag
     * back.
     */
    public static Fragment newInstance(String message, boolean isLockPin) {
        Fragment fragment = new BlockingFragment();
        Bundle args = new Bundle();
        args.putSerializable("message_key", message);
        args.putBoolean("lockPin?", isLockPin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates through the fragment's own inflater rather than li, without attaching to parent.
     * getArguments() must be non-null, which holds when the fragment is built through newInstance.
     */
    @Override
    public View onCreateView(LayoutInflater li, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentBlockingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        String message = getArguments().getString("message_key");
        Timber.d("Message in fragment: %s", message);

        if (message != null) {
            binding.blockingReason.setVisibility(View.VISIBLE);
            binding.blockingReason.setText(Html.fromHtml(message));
        } else {
            // INVISIBLE rather than GONE keeps the reason's layout space when there is no message.
            binding.blockingReason.setVisibility(View.INVISIBLE);
        }

        return view;
    }

}
