/*
 * Feeds a RecyclerView with one row per app package, each showing a display name, a usage time and
 * an icon. getItemCount merges the package names from the active and whitelisted lists into
 * packagesList. onBindViewHolder maps each row position back to the matching entry in both lists,
 * so the count must be taken before rows are bound, as RecyclerView does. Active time is shown in
 * minutes or seconds, with any whitelisted time added in green; rows with only whitelisted time
 * show it all in green. Icons come from the installed package, a download or the system default.
 */
package pl.fenvitix.safemob.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pl.fenvitix.data.models.PackageTimeTupleSum;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.utils.AppIconHelperV26;

import timber.log.Timber;

public class AppsStatisticAdapter extends RecyclerView.Adapter {

    /**
     * When Picasso loads an icon for an app with no local bitmap, the package name is appended
     * directly after applicationName=.
     */
    public static final String DOWNLOAD_APPLIACTION_ICON = "https://api.parental.example/t/parental.example/parctrl/1.0.0/downloadApplicationIcon?applicationName=";


    private final Context applicationContext;
    private final List<Application> applications;
    private final List<PackageTimeTupleSum> activeApps;
    private final SharedPreferences sharedPreferences;
    private final List<PackageTimeTupleSum> whitelistedApps;
    /**
     * Built by getItemCount and never cleared, so later calls only append names not already
     * present. Row i in onBindViewHolder is packagesList.get(i).
     */
    private final List<String> packagesList;

    /**
     * Starts at 1 and rises to the largest active seconds seen in the constructor. Its only use is
     * as the divisor in the percent debug log, where the starting value of 1 keeps the divisor
     * above zero for an empty or all-zero list.
     */
    private Integer wholeTime = 1;

    public AppsStatisticAdapter(List<PackageTimeTupleSum> activeApps, List<PackageTimeTupleSum> whitelistedApps, Context applicationContext, List<Application> applications, SharedPreferences sharedPreferences) {

        this.activeApps = activeApps;
        this.applicationContext = applicationContext;
        this.applications = applications;
        this.whitelistedApps = whitelistedApps;
        packagesList = new ArrayList<>();
        // Item ids are not stable, so rows are identified only by their index in packagesList.
        setHasStableIds(false);
        this.sharedPreferences = sharedPreferences;

        // Example: active seconds of 40, 300 and 120 leave wholeTime at 300.
        for (PackageTimeTupleSum tempActiveApp : activeApps) {

            if (wholeTime < tempActiveApp.getActiveSeconds())
                wholeTime = tempActiveApp.getActiveSeconds();
        }
    }


    @Override
    public int getItemCount() {
        // Active packages are added first, then any whitelisted ones not yet present, so the order
        // follows activeApps. Example: active [a, b] and whitelisted [b, c] give [a, b, c] and a
        // count of 3. Each contains call scans the whole list, so the work grows quadratically
        // with the number of packages.
        for (PackageTimeTupleSum activeApp : activeApps) {

            if (!packagesList.contains(activeApp.getPackageName()))
                packagesList.add(activeApp.getPackageName());
        }

        for (PackageTimeTupleSum whitelistedApp : whitelistedApps) {
            if (!packagesList.contains(whitelistedApp.getPackageName()))
                packagesList.add(whitelistedApp.getPackageName());
        }

        Timber.d("Set ");

        return packagesList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        PackageTimeTupleSum activeApp = null;
        PackageTimeTupleSum whitelistApp = null;

        // A linear scan finds the first entry for this row's package. If a package appears twice
        // in one list, the later entries are ignored.
        for (PackageTimeTupleSum tempActiveApp : activeApps) {

            if (tempActiveApp.getPackageName().equals(packagesList.get(i))) {
                activeApp = tempActiveApp;
                break;
            }
        }

        for (PackageTimeTupleSum tempWhitelistApp : whitelistedApps) {
            if (tempWhitelistApp.getPackageName().equals(packagesList.get(i))) {
                whitelistApp = tempWhitelistApp;
                break;
            }
        }


        if (activeApp != null) {
            // Each non-matching application writes the fallback label: the name stored in
            // sharedPreferences under the package, or the package name itself. A match overwrites
            // it and stops the loop. An empty applications list keeps the fallback label.
            ((TextView) viewHolder.itemView.findViewById(R.id.number)).setText(sharedPreferences.getString(activeApp.getPackageName(), activeApp.getPackageName()));
            for (Application tempApplication : applications) {
                if (tempApplication.getName().equals(activeApp.getPackageName())) {

                    ((TextView) viewHolder.itemView.findViewById(R.id.number)).setText(tempApplication.getDisplayName());
                    break;
                } else {
                    ((TextView) viewHolder.itemView.findViewById(R.id.number)).setText(sharedPreferences.getString(activeApp.getPackageName(), activeApp.getPackageName()));
                }
            }
            Timber.d("show time " + activeApp.getActiveSeconds());

            // With whitelisted time as well, the active part is followed by "+ " and the
            // whitelisted part inside a green font tag, rendered through Html.fromHtml. Example:
            // active 150 s and whitelisted 30 s render as "2 min + 30 sek".
            if (whitelistApp != null) {
                // Integer division by 60 picks the unit: 150 s gives "2 min" and 45 s gives "45
                // sek". The same rule is applied to the whitelisted part on its own.
                if (Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) / 60 > 0) {
                    if (Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) / 60 > 0) {
                        ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText(Html.fromHtml(Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) / 60 + " min <font color=\"#149370\">+ " + Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) / 60 + " min</font>"));

                    } else {
                        ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText(Html.fromHtml(Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) / 60 + " min <font color=\"#149370\">+ " + Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) + " sek</font>"));

                    }
                } else {
                    if (Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) / 60 > 0) {
                        ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText(Html.fromHtml(Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) + " sek <font color=\"#149370\">+ " + Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) / 60 + " min</font>"));
                    } else {
                        ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText(Html.fromHtml(Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) + " sek <font color=\"#149370\">+ " + Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) + " sek</font>"));

                    }
                }
            } else {
                // Without whitelisted time the text is plain, not HTML.
                if (Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) / 60 > 0) {
                    ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText((Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) / 60) + " min");
                } else {
                    ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText((Integer.parseInt(String.valueOf(activeApp.getActiveSeconds()))) + " sek");
                }
            }

            // Wrapped in a one-element array so the anonymous listener can capture it. The params
            // are read now and applied after the next layout pass.
            final ViewGroup.LayoutParams[] params = {viewHolder.itemView.findViewById(R.id.bar).getLayoutParams()};
            // The "all" entry gets no icon, and its icon view is left unchanged.
            if (!activeApp.getPackageName().equals("all")) {
                try {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(applicationContext.getResources(), AppIconHelperV26.getAppIcon(applicationContext.getPackageManager(), activeApp.getPackageName()));

                    // A local icon is cut to a circle. Without a bitmap, Picasso loads one by
                    // package name, using the system default icon as placeholder. If the package
                    // is not found, the system default icon is shown.
                    if (bitmapDrawable.getBitmap() != null) {
                        Bitmap bitmap = toOvalBitmap(bitmapDrawable.getBitmap());
                        ((ImageView) viewHolder.itemView.findViewById(R.id.right_icon)).setImageBitmap(bitmap);
                    } else {
                        Picasso.with(applicationContext).load(DOWNLOAD_APPLIACTION_ICON + activeApp.getPackageName()).placeholder(android.R.drawable.sym_def_app_icon).into(((ImageView) viewHolder.itemView.findViewById(R.id.right_icon)));
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    Timber.d("package not found");
                    ((ImageView) viewHolder.itemView.findViewById(R.id.right_icon)).setImageResource(android.R.drawable.sym_def_app_icon);
                }
            }
            // This ratio is only logged; the bar's size is not computed from it here.
            Timber.d("percent " + ((double) Integer.parseInt(String.valueOf(activeApp.getActiveSeconds())) / (double) wholeTime));

            // A new listener is added on every bind, and each one fires once.
            viewHolder.itemView.findViewById(R.id.bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself before acting, so it runs on the first layout
                    // pass only.
                    viewHolder.itemView.findViewById(R.id.bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Re-applies to the bar the params captured at bind time.
                    viewHolder.itemView.findViewById(R.id.bar).setLayoutParams(params[0]);
                }
            });
        }

        // Handles rows whose package has only whitelisted time. The name and icon follow the same
        // steps as the active case, and the whole time is shown in green.
        if (activeApp == null && whitelistApp != null) {
            ((TextView) viewHolder.itemView.findViewById(R.id.number)).setText(sharedPreferences.getString(whitelistApp.getPackageName(), whitelistApp.getPackageName()));
            for (Application tempApplication : applications) {
                if (tempApplication.getName().equals(whitelistApp.getPackageName())) {

                    ((TextView) viewHolder.itemView.findViewById(R.id.number)).setText(tempApplication.getDisplayName());
                    break;
                } else {
                    ((TextView) viewHolder.itemView.findViewById(R.id.number)).setText(sharedPreferences.getString(whitelistApp.getPackageName(), whitelistApp.getPackageName()));
                }
            }
            Timber.d("show time " + whitelistApp.getActiveSeconds());

            // Example: 90 s gives a green "1 min", and 20 s gives a green "20 sek".
            if (Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) / 60 > 0) {
                ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText(Html.fromHtml("<font color=\"#149370\">" + (Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) / 60) + " min</font>"));
            } else {
                ((TextView) viewHolder.itemView.findViewById(R.id.time)).setText(Html.fromHtml("<font color=\"#149370\">" + Integer.parseInt(String.valueOf(whitelistApp.getActiveSeconds())) + " sek</font>"));
            }

            final ViewGroup.LayoutParams[] params = {viewHolder.itemView.findViewById(R.id.bar).getLayoutParams()};

            if (!whitelistApp.getPackageName().equals("all")) {

                try {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(applicationContext.getResources(), AppIconHelperV26.getAppIcon(applicationContext.getPackageManager(), whitelistApp.getPackageName()));
                    if (bitmapDrawable.getBitmap() != null) {
                        Bitmap bitmap = toOvalBitmap(bitmapDrawable.getBitmap());
                        ((ImageView) viewHolder.itemView.findViewById(R.id.right_icon)).setImageBitmap(bitmap);
                    } else {
                        Picasso.with(applicationContext).load(DOWNLOAD_APPLIACTION_ICON + whitelistApp.getPackageName()).placeholder(android.R.drawable.sym_def_app_icon).into(((ImageView) viewHolder.itemView.findViewById(R.id.right_icon)));
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    Timber.d("package not found");
                    ((ImageView) viewHolder.itemView.findViewById(R.id.right_icon)).setImageResource(android.R.drawable.sym_def_app_icon);
                }
            }
            // The active time is taken as 0 here, so the logged ratio is always 0.
            Timber.d("percent " + ((double) Integer.parseInt(String.valueOf(0)) / (double) wholeTime));

            viewHolder.itemView.findViewById(R.id.bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewHolder.itemView.findViewById(R.id.bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    viewHolder.itemView.findViewById(R.id.bar).setLayoutParams(params[0]);
                }
            });
        }


        if (activeApp != null) {
            Timber.d("HomeChildFragment bind :" + activeApp.getPackageName());
        }

        if (whitelistApp != null) {
            Timber.d("HomeChildFragment bind whitelist :" + whitelistApp.getPackageName());
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_activ_statistic_item, viewGroup, false);
        // The holder caches no views, so each bind looks them up with findViewById.
        return new AppsStatisticHolder(view);
    }


    /**
     * Draws a circle whose diameter is min(width, height), anchored at the top-left corner and
     * filled from the source through a clamped shader. The output keeps the source's size and
     * config. Example: a 100×80 bitmap gives a circle of radius 40 centred at (40, 40), and
     * columns 80 to 99 stay unpainted.
     */
    public Bitmap toOvalBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int squareBitmapWidth = Math.min(width, height);

        Bitmap output = Bitmap.createBitmap(width, height, bitmap.getConfig());

        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawCircle(squareBitmapWidth / 2.0F, squareBitmapWidth / 2.0F, squareBitmapWidth / 2.0F, paint);

        return output;
    }

    /**
     * A plain holder with no fields; views are reached through itemView.
     */
    public static class AppsStatisticHolder extends RecyclerView.ViewHolder {

        public AppsStatisticHolder(View itemView) {
            super(itemView);
        }
    }
}
