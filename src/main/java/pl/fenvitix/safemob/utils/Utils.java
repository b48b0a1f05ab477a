/*
 * Formats durations as short text such as "1d 2h 3m". Each unit is split off by TimeUnit
 * truncation, and the largest non-zero unit decides which format is used.
 */
package pl.fenvitix.safemob.utils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * Example: 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, so it gives "1d 1h 1m 1s", or
     * "1d 1h 1m" without seconds. Negative input truncates toward zero, so every part is negative,
     * but Math.abs keeps the minus sign only on the leading unit: -90061000 gives "-1d 1h 1m 1s".
     */
    public static String convertMillisToDays(long milis, boolean showSeconds) {
        long days = TimeUnit.MILLISECONDS.toDays(milis);
        long hours = TimeUnit.MILLISECONDS.toHours(milis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(milis));
        long minute = TimeUnit.MILLISECONDS.toMinutes(milis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milis));
        long second = TimeUnit.MILLISECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milis));
        long mili = TimeUnit.MILLISECONDS.toMillis(milis)  ;
        long msMilis =  (TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(milis)))  ;

        if (showSeconds) {
            if (days != 0) {
                return String.format(Locale.getDefault(),"%dd %dh %dm %ds", days, Math.abs(hours), Math.abs(minute), Math.abs(second));
            }
            else if (hours != 0) {
                return String.format(Locale.getDefault(),"%dh %dm %ds", hours, Math.abs(minute), Math.abs(second));
            } else if (minute != 0) {
                return String.format(Locale.getDefault(),"%dm %ds", minute, Math.abs(second));
            }
            else{
                return String.format(Locale.getDefault(),"%ds", second);
            }
        } else {
            if (days != 0) {
                return String.format(Locale.getDefault(),"%dd %dh %dm", days, Math.abs(hours), Math.abs(minute));
            }
            else if(hours != 0) {
                return String.format(Locale.getDefault(),"%dh %dm", hours, Math.abs(minute));
            }

            // Under one hour, seconds are dropped, so 59999 ms gives "0m".
            return String.format(Locale.getDefault(),"%dm", minute);

        }

    }



    /**
     * The argument is treated as seconds. Only the largest positive unit is returned, truncated,
     * so 7199 gives "1h".
     */
    public static String convertSecondsToDaysRounded(long milis,boolean showSecondsAlways){

        long days = TimeUnit.SECONDS.toDays(milis);
        long hours = TimeUnit.SECONDS.toHours(milis) - TimeUnit.DAYS.toHours(TimeUnit.SECONDS.toDays(milis));
        long minute = TimeUnit.SECONDS.toMinutes(milis) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(milis));
        long second = TimeUnit.SECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(milis));

        if(days > 0){
            return String.format(Locale.getDefault(),"%dd", days);
        }
        if(hours > 0){
            return String.format(Locale.getDefault(),"%dh", hours);
        }
        if(minute > 0){
            return String.format(Locale.getDefault(),"%dm", minute);
        }
        // Reached for values under 60, including zero and negatives. For example, 45 gives "45 s"
        // when showSecondsAlways is set and "1m" otherwise.
        if(showSecondsAlways) {
            return String.format(Locale.getDefault(),"%d s", second);
        }

        return "1m";
    }



}
