/*
 * Binds per-app usage totals to RecyclerView rows, each showing a title, a usage text, a status
 * icon, an app icon and a bar. For every row, onBindViewHolder looks up the app's configured
 * Application by package name. It then picks today's allowed seconds as the bar scale, or the
 * largest usage among all apps when there is no limit. After layout it sizes the bar to usage
 * divided by that scale, and shared preferences supply fallback titles keyed by package name.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.fenvitix.data.models.PackageTimeTupleSum;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.utils.AppIconHelperV26;
import pl.fenvitix.safemob.utils.DeviceInfo;

import timber.log.Timber;

public class MostUsedAppsStatisticAdapter extends RecyclerView.Adapter {

    private final List<PackageTimeTupleSum> activeApps;
    private final Context applicationContext;
    /**
     * Starts at 1 and is raised to the largest active-seconds value in the constructor, so a row
     * with no limit never divides by zero. For example, usages of 120 s and 300 s give 300, and an
     * empty list leaves 1.
     */
    private Integer wholeTime = 1;
    private final SharedPreferences sharedPreferences;

    /**
     * Prefix for the remote icon request; the package name is appended as given, with no encoding.
     */
    public static final String DOWNLOAD_APPLIACTION_ICON = "https://icons.example/t/app.example/parctrl/1.0.0/downloadApplicationIcon?applicationName=";
    private final List<Application> applications;

    public MostUsedAppsStatisticAdapter(List<PackageTimeTupleSum> activeApps, Context applicationContext,
                                        List<Application> applications, SharedPreferences sharedPreferences) {
        this.activeApps = activeApps;
        this.applicationContext = applicationContext;
        // Stable ids come from getItemId, so two rows with the same package name share an id.
        setHasStableIds(true);

        this.sharedPreferences = sharedPreferences;
        this.applications = applications;

        for (PackageTimeTupleSum app : activeApps) {
            if (wholeTime < app.getActiveSeconds()) {
                wholeTime = app.getActiveSeconds();
            }
        }
    }

    @Override
    public int getItemCount() {
        return activeApps.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the package name's hash, which stays the same for a package across rebinds.
        return activeApps.get(position).getPackageName().hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        final PackageTimeTupleSum app = activeApps.get(position);

        Application myAppLimit = null;


        // Each non-matching entry writes the preference title, or the package name when none is
        // stored, and a match then overwrites it with the configured display name and stops the
        // search.
        for (Application appWithTimes : applications) {
            if (appWithTimes.getName().equals(app.getPackageName())) {
                myAppLimit = appWithTimes;
                ((TextView) holder.itemView.findViewById(R.id.number)).setText(myAppLimit.getDisplayName());
                Timber.d("found app limit!");
                break;
            } else {
                String title = sharedPreferences.getString(app.getPackageName(), app.getPackageName());
                ((TextView) holder.itemView.findViewById(R.id.number)).setText(title);
            }
        }

        if (myAppLimit != null)
            Timber.d("found app limit!");
        else {
            Timber.d("not found app limit!");
        }

        Boolean zablokowana = false;
        Boolean dozwolona = false;
        // The scale becomes today's allowed duration for this app in place of the largest usage.
        // The change applies to this row only.
        Integer rowTime = wholeTime;
        if (myAppLimit != null && myAppLimit.getWeekAccessTime().size() > 0)
            rowTime = myAppLimit.getWeekAccessTime().get(DeviceInfo.todayInt()).getDuration();
        if (rowTime == 0)
            zablokowana = true;

        // Whitelisting applies only when a limit was found and its whitelisted flag reads as true.
        dozwolona = myAppLimit != null && Boolean.valueOf(myAppLimit.getWhitelisted());
        // Text priority runs from an allowed label, to blocked or "used/allowed min" when today's
        // limit entry exists, to "used/1440 min" for a full day. For example, 1500 s used of 3600
        // s reads "25/60 min", with integer division dropping the remainder.
        if (dozwolona)
            ((TextView) holder.itemView.findViewById(R.id.time)).setText(R.string.dash_dozwolona);
        else if (myAppLimit != null && myAppLimit.getWeekAccessTime() != null && myAppLimit.getWeekAccessTime().size() > DeviceInfo.todayInt() && myAppLimit.getWeekAccessTime().get(DeviceInfo.todayInt()) != null) {
            ((TextView) holder.itemView.findViewById(R.id.time)).setText(zablokowana ? applicationContext.getResources().getString(R.string.dash_zablok) : applicationContext.getResources().getString(R.string.dash_limit) + " " + String.valueOf(((Integer.parseInt(String.valueOf(app.getActiveSeconds()))) / 60) + "/" + ((int) ((rowTime) / 60)) + " min"));
        } else {

            ((TextView) holder.itemView.findViewById(R.id.time)).setText(applicationContext.getResources().getString(R.string.dash_limit) + " " + String.valueOf(((Integer.parseInt(String.valueOf(app.getActiveSeconds()))) / 60) + "/" + 1440 + " min"));
        }

        final ViewGroup.LayoutParams params = (holder.itemView.findViewById(R.id.bar).getLayoutParams());
        // The row whose package name is "all" keeps its layout's default icons and gets no status
        // or app icon.
        if (!app.getPackageName().equals("all")) {
            if (dozwolona)
                ((ImageView) holder.itemView.findViewById(R.id.time_clock)).setImageResource(R.drawable.ic_checked);
            else
                ((ImageView) holder.itemView.findViewById(R.id.time_clock)).setImageResource(zablokowana ? R.drawable.ic_ban : R.drawable.ic_time);
            try {
                // Uses the installed app's icon cropped to a circle when a bitmap is available.
                // Otherwise Picasso fetches the icon from the remote URL and shows the system
                // default icon until it loads.
                BitmapDrawable drawable = new BitmapDrawable(applicationContext.getResources(),
                        AppIconHelperV26.getAppIcon(applicationContext.getPackageManager(), app.getPackageName()));
                if (drawable.getBitmap() != null) {
                    Bitmap circleBitmap = toOvalBitmap(drawable.getBitmap());
                    ((ImageView) holder.itemView.findViewById(R.id.right_icon)).setImageBitmap(circleBitmap);
                } else {
                    Picasso.with(applicationContext)
                            .load(DOWNLOAD_APPLIACTION_ICON + app.getPackageName())
                            .placeholder(android.R.drawable.sym_def_app_icon)
                            .into((ImageView) holder.itemView.findViewById(R.id.right_icon));

                }
            } catch (PackageManager.NameNotFoundException e1) {
                Timber.d("package not found");
            }
        }
        // Fraction of the bar to fill, e.g. 300 s out of 600 s gives 0.5; an app blocked for today
        // has used all of its 0 s and fills it.
        final double percent = zablokowana ? 1 : (double) (Integer.parseInt(String.valueOf(app.getActiveSeconds()))) / rowTime;
        Timber.d("percent " + String.valueOf(percent));

        // The bar's width is only known after layout, so the listener waits for it and then
        // removes itself so the resize runs once. For example, a 400 px bar at 0.5 becomes 200 px.
        holder.itemView.findViewById(R.id.bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.itemView.findViewById(R.id.bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                params.width = (int) ((holder.itemView.findViewById(R.id.bar).getWidth()) * (percent));
                holder.itemView.findViewById(R.id.bar).setLayoutParams(params);
            }
        });


        Timber.d("MostUsedAppsStatisticAdapter bind :" + app.getPackageName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_activ_most_item, parent, false);
        AppsStatisticHolder vh = new AppsStatisticHolder(v);
        // Holders are not recycled, so every bind works on a freshly inflated view and does not
        // inherit a previous row's bar width or listener.
        vh.setIsRecyclable(false);
        return vh;
    }

    /**
     * Draws the source through a clamped BitmapShader into a circle with a diameter equal to the
     * shorter side. The circle touches the top-left corner, and the rest of the new bitmap keeps
     * its initial transparent pixels. For example, a 100×60 bitmap gives a 60 px circle at the
     * left of a 100×60 result.
     */
    public Bitmap toOvalBitmap(Bitmap bitmap) {

        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int radius = Math.min(w, h);

        Bitmap bitmapOval = Bitmap.createBitmap(w, h, bitmap.getConfig());

        Canvas canvas = new Canvas(bitmapOval);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        canvas.drawCircle((float) radius / 2, (float) radius / 2, (float) radius / 2, paint);

        return bitmapOval;

    }

    public static class AppsStatisticHolder extends RecyclerView.ViewHolder {


        /**
         * Constructor of the Holder of list
         *
         * @param itemView View of the element
         */
        public AppsStatisticHolder(View itemView) {
            super(itemView);
        }
    }
}
