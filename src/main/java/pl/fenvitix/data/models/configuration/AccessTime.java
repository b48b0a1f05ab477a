/*
 * Holds one access-time rule (a week day, a from/to pair, a duration and a strict-limit flag) and
 * lets it travel between Android components as a Parcelable. The CREATOR rebuilds instances
 * through the Parcel constructor, which must read the fields in the same order that writeToParcel
 * writes them. Instances are plain mutable holders that the setters change in place, and the other
 * configuration classes embed them singly or in lists.
 */
package pl.fenvitix.data.models.configuration;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessTime implements Parcelable {
    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * AccessTime objects and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<AccessTime> CREATOR = new Parcelable.Creator<AccessTime>() {
        @Override
        public AccessTime createFromParcel(Parcel source) {
            return new AccessTime(source);
        }

        @Override
        public AccessTime[] newArray(int size) {
            return new AccessTime[size];
        }
    };
    private int weekDay;
    private int dayTimePeriodSecondsFrom;
    private int dayTimePeriodSecondsTo;
    private int duration;
    private boolean strictLimit;

    public AccessTime(int weekDay, int dayTimePeriodSecondsFrom, int dayTimePeriodSecondsTo, int duration, boolean isStrictLimit) {
        this.weekDay = weekDay;
        this.dayTimePeriodSecondsFrom = dayTimePeriodSecondsFrom;
        this.dayTimePeriodSecondsTo = dayTimePeriodSecondsTo;
        this.duration = duration;
        this.strictLimit = isStrictLimit;
    }

    /**
     * Leaves every int at 0 and strictLimit false, which is the state ApplicationControl and
     * ContactControl start with through their field initializers.
     */
    public AccessTime() {

    }

    /**
     * Same as the five-argument constructor except that strictLimit keeps its default of false.
     */
    public AccessTime(int weekDay, int from, int to, int duration) {
        this.weekDay = weekDay;
        this.dayTimePeriodSecondsFrom = from;
        this.dayTimePeriodSecondsTo = to;
        this.duration = duration;
    }

    /**
     * Reads weekDay, from, to, duration, strictLimit in exactly the order writeToParcel writes them. Changing
     * one order without the other shifts every value into the wrong field.
     */
    public AccessTime(Parcel in) {

        weekDay = in.readInt();
        dayTimePeriodSecondsFrom = in.readInt();
        dayTimePeriodSecondsTo = in.readInt();
        duration = in.readInt();
        // The flag travels as a single byte, and any nonzero byte reads back as true, which
        // matches the 1 or 0 that writeToParcel stores.
        strictLimit = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDayTimePeriodSecondsFrom() {
        return dayTimePeriodSecondsFrom;
    }

    public int getDayTimePeriodSecondsTo() {
        return dayTimePeriodSecondsTo;
    }

    public int getDuration() {
        return duration;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public boolean isStrictLimit() {
        return strictLimit;
    }

    public void setDayTimePeriodSecondsFrom(int dayTimePeriodSecondsFrom) {
        this.dayTimePeriodSecondsFrom = dayTimePeriodSecondsFrom;
    }

    public void setDayTimePeriodSecondsTo(int dayTimePeriodSecondsTo) {
        this.dayTimePeriodSecondsTo = dayTimePeriodSecondsTo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStrictLimit(boolean strictLimit) {
        this.strictLimit = strictLimit;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public String toString() {
        // The leading newline puts each entry on its own line when a list of AccessTime values is
        // printed, as in a list's toString.
        return "\n weekday: " + weekDay + "; from: " + dayTimePeriodSecondsFrom + "; to: " + dayTimePeriodSecondsTo + "; duration: " + duration + "; strictLimit: " + strictLimit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        dest.writeInt(weekDay);
        dest.writeInt(dayTimePeriodSecondsFrom);
        dest.writeInt(dayTimePeriodSecondsTo);
        dest.writeInt(duration);
        // This must stay the last write, because the Parcel constructor reads the byte after the
        // four ints.
        dest.writeByte((byte) (strictLimit ? 1 : 0));
    }
}
