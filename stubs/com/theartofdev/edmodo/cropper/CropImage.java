// Stand-in for android-image-cropper's CropImage helper (not served): the gallery intents it builds.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class CropImage {

    private CropImage() {
    }

    /**
     * One intent per app that answers action for images, each aimed at that app; the system
     * documents picker is left out unless includeDocuments.
     */
    public static List<Intent> getGalleryIntents(PackageManager packageManager, String action, boolean includeDocuments) {
        List<Intent> intents = new ArrayList<>();
        Intent galleryIntent = new Intent(action);
        galleryIntent.setType("image/*");
        for (ResolveInfo res : packageManager.queryIntentActivities(galleryIntent, 0)) {
            if (!includeDocuments && res.activityInfo.name.equals("com.android.documentsui.DocumentsActivity")) {
                continue;
            }
            Intent intent = new Intent(galleryIntent);
            intent.setClassName(res.activityInfo.packageName, res.activityInfo.name);
            intent.setPackage(res.activityInfo.packageName);
            intents.add(intent);
        }
        return intents;
    }
}
