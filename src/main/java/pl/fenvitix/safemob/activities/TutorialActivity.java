package pl.fenvitix.safemob.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.DialogViewNoCodeBinding;
import pl.fenvitix.safemob.databinding.FragmentTokenNotFoundBinding;
import pl.fenvitix.safemob.databinding.IntroLayout0Binding;
import pl.fenvitix.safemob.models.QrCodeData;

import timber.log.Timber;

/**
 * Pairing screen shown when the app starts without a token: the access code from the parent app is
 * typed in or read from its QR code, kept as "Code enter" and handed to WelcomeActivity as the
 * accessCode extra, which starts the welcome flow with it.
 */
public class TutorialActivity extends BaseActivity {

    public static final String TAG = "TutorialActivity";

    @Inject
    EventBus eventBus;
    @Inject
    SharedPreferences sharedPreferences;

    private IntroLayout0Binding binding;

    private final ActivityResultLauncher<Intent> qrScannerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    onQrCodeScanned(result.getData().getStringExtra(QrScannerActivity.KEY_QR_CODE_DATA));
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        binding = IntroLayout0Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new TutorialActivity_ViewBinding(this);

        binding.progressBar.setVisibility(View.GONE);
        binding.squareFieldPin.setVisibility(View.GONE);
        setupPrivacyPolicyFooter(binding.privacyPolicyTut);
        binding.privacyPolicyTut.setOnClickListener(v -> openPage(Uri.parse(privacy_policy_url)));
        binding.buttonContinue.setOnClickListener(v -> logInWithAccessCode(binding.otpView.getText().toString()));
        binding.qrCode.setOnClickListener(v -> scanQrCode());
        binding.scanQrLayout.setOnClickListener(v -> scanQrCode());
    }

    private void scanQrCode() {
        qrScannerLauncher.launch(new Intent(this, QrScannerActivity.class));
    }

    /**
     * The QR code holds the QrCodeData JSON; a pairing link with a token parameter is read too.
     */
    private void onQrCodeScanned(String data) {
        String accessCode = null;
        if (data != null) {
            try {
                QrCodeData qrCodeData = new Gson().fromJson(data, QrCodeData.class);
                accessCode = qrCodeData != null ? qrCodeData.getAccessCode() : null;
            } catch (Exception e) {
                Timber.d(e, "QR code is not QrCodeData");
                accessCode = Uri.parse(data).isHierarchical() ? Uri.parse(data).getQueryParameter("token") : null;
            }
        }
        if (TextUtils.isEmpty(accessCode)) {
            showSnackBar(getString(R.string.qr_code_not_recognized));
            return;
        }
        binding.otpView.setText(accessCode);
        logInWithAccessCode(accessCode);
    }

    private void logInWithAccessCode(String accessCode) {
        final String code = accessCode.trim();
        if (code.isEmpty()) {
            binding.otpView.setError(getString(R.string.hint_wrong_auth));
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        sharedPreferences.edit().putString("Code enter", code).apply();
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("accessCode", code);
        startActivity(intent);
        finish();
    }

    /**
     * Bound to no_code: tells where the access code is found.
     */
    public void showDialogNoCode() {
        DialogViewNoCodeBinding dialogBinding = DialogViewNoCodeBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.safemob_dialog)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.buttonClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Bound to testShowDialog: the parent app is needed to get a code, with a button to its store page.
     */
    public void showDialogNoCodeTest() {
        FragmentTokenNotFoundBinding dialogBinding = FragmentTokenNotFoundBinding.inflate(getLayoutInflater());
        dialogBinding.progressViewTutorial.setVisibility(View.GONE);
        dialogBinding.textView2.setText(R.string.get_weekly_reports_and_set);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.safemob_dialog)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.parentControlAppButton.setOnClickListener(v -> {
            dialog.dismiss();
            openPage(Uri.parse("market://details?id=" + Const.PARENT_APP_PACKAGE));
        });
        dialog.show();
    }

    private void openPage(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Timber.d(e, "no app for %s", uri);
        }
    }
}
