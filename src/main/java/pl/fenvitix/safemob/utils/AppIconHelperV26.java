package pl.fenvitix.safemob.utils;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns an installed app's icon into a bitmap. Since API 26 icons may be adaptive drawables, which
 * are not BitmapDrawables, so those are drawn onto a bitmap of their own size.
 */
public class AppIconHelperV26 {

    private AppIconHelperV26() {
    }

    /**
     * Returns null when the icon has no size to draw; throws when the package is not installed.
     */
    public static Bitmap getAppIcon(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        Drawable drawable = packageManager.getApplicationIcon(packageName);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
