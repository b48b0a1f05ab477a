// Stand-in for android-image-cropper's CropImageActivity (not served): shows the image of the intent's data and returns it.
package com.theartofdev.edmodo.cropper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pl.fenvitix.safemob.databinding.CropImageActivityBinding;

public class CropImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropImageActivityBinding binding = CropImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getData() != null) {
            binding.cropImageView.setImageURI(getIntent().getData());
            setResult(RESULT_OK, getIntent());
        }
    }
}
