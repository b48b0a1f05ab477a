package pl.fenvitix.safemob.managers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.models.BedTime;

/**
 * Week-day masks as the configuration uses them: bit 2^n for day n, Sunday = 0.
 */
@RunWith(RobolectricTestRunner.class)
public class DayManagerTest {

    @Test
    public void bedtimeAppliesOnlyOnTheDaysOfItsMask() throws Exception {
        ConfigurationManager configurationManager = AppGraph.appField("configurationManager");
        DayManager dayManager = AppGraph.component("dayManagerProvider");
        int todayBit = 1 << (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);

        configurationManager.getConfiguration().getProfile().setBedTime(new BedTime(0, 86399, todayBit));
        assertTrue(configurationManager.getBedTime(dayManager));

        configurationManager.getConfiguration().getProfile().setBedTime(new BedTime(0, 86399, 127 & ~todayBit));
        assertFalse(configurationManager.getBedTime(dayManager));

        assertTrue(dayManager.isTodayTheDay(127));
        assertFalse(dayManager.isTodayTheDay(0));
    }
}
