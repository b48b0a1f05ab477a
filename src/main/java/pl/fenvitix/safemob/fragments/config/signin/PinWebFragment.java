/*
 * Reuses the PinAppFragment screen to warn about a web address. onCreateView inflates its own
 * layout without calling the parent's. It reads the address from the "message_key" argument and
 * shows it as the subtitle, or hides the subtitle when no address was passed, and it hides the
 * chat view.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.FragmentConfigPinWebBinding;

public class PinWebFragment extends PinAppFragment {

    private String appPackage;
    private String url;
    private FragmentConfigPinWebBinding webBinding;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so injected members are set before
        // onCreateView runs.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        webBinding = FragmentConfigPinWebBinding.inflate(getLayoutInflater());
        final RelativeLayout view = webBinding.getRoot();

        // With no arguments both values stay null, which leads to the hidden-subtitle branch
        // below.
        if (getArguments() != null) {
            appPackage = getArguments().getString("package_key");
            url = getArguments().getString("message_key");
        }
        webBinding.chatView.setVisibility(View.GONE);
        webBinding.title.setText(R.string.you_have_entered_wrong_www);
        if (url != null) {
            webBinding.subTitle.setText(url);
        } else {
            webBinding.subTitle.setVisibility(View.GONE);
        }

        return view;
    }
}
