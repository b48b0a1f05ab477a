/*
 * Reads a QR code from live back-camera frames or from an image picked in a gallery app, then
 * finishes with RESULT_OK and the code's raw text under KEY_QR_CODE_DATA. onCreate starts the
 * camera provider, and once it resolves, bindPreview routes analysis frames on a worker thread
 * through ImageAnalyzer into scanQrCode. The gallery button opens a chooser whose result reaches
 * scanQrCodeFromGallery through galleryResultLauncher. Both paths end in readQRCodeData, which
 * sets isLogging so later camera frames skip scanning.
 */
package pl.fenvitix.safemob.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.QrCodeReaderBinding;

import timber.log.Timber;

public class QrScannerActivity extends BaseActivity {
    private static final int STORAGE_REQUEST_CODE = 4412;
    public static final String KEY_QR_CODE_DATA = "qr_code_data";

    /**
     * Single worker thread that runs each analysis frame; created in initCameraProvider and shut
     * down in onDestroy.
     */
    private ExecutorService cameraExecutor;
    private ListenableFuture cameraProviderFuture;
    private ImageAnalyzer analyzer;
    // Set once a code has been read, so further camera frames are ignored
    private boolean isLogging;
    private String[] storagePermission;

    private Uri galleryImageUri;

    QrCodeReaderBinding qrCodeReaderBinding;

    public QrScannerActivity() {
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Binds the camera to this activity's lifecycle, so CameraX starts and stops it with the
     * activity.
     */
    private void bindPreview(ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(qrCodeReaderBinding.scannerPreview.getSurfaceProvider());
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        cameraProvider.unbindAll();
        ImageCapture imageCapture = new ImageCapture.Builder().build();
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so slow scans
        // never build a queue.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setTargetResolution(new Size(1280, 720)).build();
        imageAnalysis.setAnalyzer(cameraExecutor, analyzer);
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);
    }

    private void initCameraProvider() {
        cameraExecutor = Executors.newSingleThreadExecutor();
        // The provider resolves asynchronously; the listener below binds the camera only once it
        // is ready, on the main executor.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        analyzer = new ImageAnalyzer();
        cameraProviderFuture.addListener(() -> {
            try {
                // get() returns at once here because the listener fires only after the future
                // completes; a failure is logged and leaves the preview unbound.
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (Exception e) {
                Timber.e(e);
            }
        }, ContextCompat.getMainExecutor(this));
    }


    private void pickImageFromGallery() {
        List<Intent> allIntents = CropImage.getGalleryIntents(getPackageManager(), "android.intent.action.GET_CONTENT", false);
        Intent target = null;
        if (allIntents.isEmpty()) target = new Intent();
        else {
            // The last gallery Intent becomes the chooser target and the rest become initial
            // intents; with three, the third is the target and the first two are extras.
            target = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }
            Intent intentChooser = Intent.createChooser(target, "Choose image");
        intentChooser.putExtra("android.intent.extra.INITIAL_INTENTS",
                allIntents.toArray(new Parcelable[allIntents.size()]));
        galleryResultLauncher.launch(intentChooser);
    }


    /**
     * Each decoded barcode's raw value goes into the result and the activity finishes; an empty
     * list does nothing, so the camera keeps delivering frames.
     */
    private void readQRCodeData(List<Barcode> barcodes) {
        for (Barcode barcode : barcodes) {
            String accessCode = barcode.getRawValue();
            Timber.d("accessCode received");
            isLogging = true;
            Intent intent = new Intent();
            intent.putExtra(KEY_QR_CODE_DATA, accessCode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Runs on the analysis thread for each frame; the lint suppression covers
     * ImageProxy.getImage(), an experimental CameraX call.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private void scanQrCode(ImageProxy imageProxy) {
        if (!isLogging) {
            InputImage inputImage = InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees());
            BarcodeScanner barcodeScanner = BarcodeScanning.getClient(
                    new BarcodeScannerOptions.Builder()
                            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                            .build()
            );
            barcodeScanner
                    .process(inputImage)
                    .addOnSuccessListener(this::readQRCodeData)
                    .addOnFailureListener(Timber::e)
                    .addOnCompleteListener(task -> imageProxy.close());
        }
    }


    private void scanQrCodeFromGallery(final Uri imageUri) {
        try {
            InputImage inputImage = InputImage.fromFilePath(this, imageUri);
            BarcodeScanner barcodeScanner = BarcodeScanning.getClient(
                    new BarcodeScannerOptions.Builder()
                            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                            .build()
            );
            barcodeScanner
                    .process(inputImage)
                    .addOnSuccessListener(barcodes -> {
                        // A picture with no QR code gives an empty list; the user gets a message
                        // and stays on the screen to try again.
                        if (barcodes == null || barcodes.isEmpty()) {
                            showSnackBar(getString(R.string.qr_code_not_recognized));
                        } else {
                            readQRCodeData(barcodes);
                        }
                    })
                    .addOnFailureListener(e -> {
                        Timber.e(e);
                        showSnackBar(getString(R.string.login_status_err));
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Inner, not static, so it can call the activity's scanQrCode; its private constructor means
     * only the activity creates it.
     */
    public class ImageAnalyzer implements ImageAnalysis.Analyzer {

        private ImageAnalyzer() {
            // NOP
        }

        @Override
        public void analyze(@NonNull ImageProxy imageProxy) {
            scanQrCode(imageProxy);
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> galleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a successful pick that returns a URI starts a scan; cancelling the
                    // chooser leaves the screen unchanged.
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            galleryImageUri = result.getData().getData();
                            if (galleryImageUri != null) {
                                scanQrCodeFromGallery(galleryImageUri);
                            }
                        }
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCodeReaderBinding = QrCodeReaderBinding.inflate(getLayoutInflater());
        setContentView(qrCodeReaderBinding.getRoot());

        App.getInstance().getAppComponent().inject(this);

        // Runs after the binding is set, because bindPreview reads its scannerPreview surface.
        initCameraProvider();

        qrCodeReaderBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        qrCodeReaderBinding.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("Pick image1");
                pickImageFromGallery();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that ended before the executor was created.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
    }

}
