/*
 * Click listener that captures the service, window manager, layout parameters, application and
 * time once at construction. Each click forwards those values, together with the clicked view, to
 * SafemobService.handleOverlayDismissClick.
 */
package pl.fenvitix.safemob.services;

import android.view.View;
import android.view.WindowManager;

import org.joda.time.DateTime;

import pl.fenvitix.data.models.configuration.Application;

public final class ServiceOverlayDismissListener implements View.OnClickListener {
    public final SafemobService safemobService;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final Application application;
    public final DateTime dateTime;

    public ServiceOverlayDismissListener(SafemobService safemobService, WindowManager windowManager, WindowManager.LayoutParams layoutParams, Application application, DateTime dateTime) {
        this.safemobService = safemobService;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.application = application;
        this.dateTime = dateTime;
    }

    @Override
    public final void onClick(View view) {
        // Passes the service explicitly because handleOverlayDismissClick is static, and repeated
        // clicks reuse the same captured values.
        SafemobService.handleOverlayDismissClick(this.safemobService, this.windowManager, this.layoutParams, this.application, this.dateTime, view);
    }
}
