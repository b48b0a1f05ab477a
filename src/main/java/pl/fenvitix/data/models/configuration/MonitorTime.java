package pl.fenvitix.data.models.configuration;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * When a location is watched: a weekday mask and a window in seconds of the day, as in AccessTime.
 */
@Getter
@Setter
@ToString
public class MonitorTime {
    private int weekDay;
    private int dayTimePeriodSecondsFrom;
    private int dayTimePeriodSecondsTo;
}
