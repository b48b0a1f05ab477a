/*
 * Holds one Remainder entry: a name, an enabled flag, a week day, a type string and a time of day
 * kept as a count of seconds, which getTime renders for display.
 */
package pl.fenvitix.data.models.configuration;

public class Remainder {
    public static final String TYPE_1 = "TYPE_1";
    String name;
    int daySeconds;
    boolean enabled;
    int weekDay;
    String type;

    public Remainder() {
    }

    public Remainder(String name, int daySeconds, boolean enabled, int weekDay, String type) {
        this.name = name;
        this.daySeconds = daySeconds;
        this.enabled = enabled;
        this.weekDay = weekDay;
        this.type = type;
    }

    public int getDaySeconds() {
        return daySeconds;
    }

    public String getName() {
        return name;
    }

    /**
     * Integer division drops leftover seconds, and the hour is neither padded nor wrapped: 30600
     * gives hour 8, then (30600 - 28800) / 60 = 30, so "8:30"; 3900 gives "1:05" because minutes
     * below 10 get a leading zero.
     */
    public String getTime() {
        int hour = daySeconds / 3600;
        int minutes = (daySeconds - hour * 3600) / 60;
        return hour + ":" + (minutes < 10? "0" + minutes: minutes);
    }

    public String getType() {
        return type;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDaySeconds(int daySeconds) {
        this.daySeconds = daySeconds;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }
}
