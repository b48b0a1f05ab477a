package pl.fenvitix.safemob.managers;

import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.utils.DeviceInfo;

/**
 * Reads week-day masks: day n of the week (n = DeviceInfo.todayInt(), the same index that picks
 * today's entry from a week list) is bit 2^n, so 1, 2, 4 ... 64, and 127 means every day.
 */
@Application
public class DayManager {

    public DayManager() {
    }

    public boolean isTodayTheDay(int weekDayMask) {
        return (weekDayMask & (1 << DeviceInfo.todayInt())) != 0;
    }
}
