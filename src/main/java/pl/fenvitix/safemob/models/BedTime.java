/*
 * Stores a rule for one week day as a pair of second counts, a start and an end. The setters and
 * the three-argument constructor store values as given and do not check their range or order, and
 * the no-argument constructor leaves all three at 0.
 */
package pl.fenvitix.safemob.models;

public class BedTime {
    private int dayTimePeriodSecondsFrom;
    private int dayTimePeriodSecondsTo;
    private int weekDay;


    public BedTime() {
    }

    public BedTime(int dayTimePeriodSecondsFrom, int dayTimePeriodSecondsTo, int weekDay) {
        this.dayTimePeriodSecondsFrom = dayTimePeriodSecondsFrom;
        this.dayTimePeriodSecondsTo = dayTimePeriodSecondsTo;
        this.weekDay = weekDay;
    }

    public int getDayTimePeriodSecondsFrom() {
        return dayTimePeriodSecondsFrom;
    }

    public int getDayTimePeriodSecondsTo() {
        return dayTimePeriodSecondsTo;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setDayTimePeriodSecondsFrom(int dayTimePeriodSecondsFrom) {
        this.dayTimePeriodSecondsFrom = dayTimePeriodSecondsFrom;
    }

    public void setDayTimePeriodSecondsTo(int dayTimePeriodSecondsTo) {
        this.dayTimePeriodSecondsTo = dayTimePeriodSecondsTo;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }
}
