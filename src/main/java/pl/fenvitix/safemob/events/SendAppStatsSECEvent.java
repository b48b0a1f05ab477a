/*
 * Pairs a list of app usage records with a list of Long ids. Both lists are stored by reference,
 * so later changes to either list show through the getters.
 */
package pl.fenvitix.safemob.events;

import java.util.List;

import pl.fenvitix.safemob.models.AppUsageDTO;

public class SendAppStatsSECEvent {

    List<AppUsageDTO> appStats;
    List<Long> ids;


    public SendAppStatsSECEvent( List<AppUsageDTO> appStats , List<Long>ids ) {
        this.appStats = appStats;
        this.ids = ids;
    }

    public List<AppUsageDTO> getAppStats() {
        return appStats;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setAppStats(List<AppUsageDTO> appStats) {
        this.appStats = appStats;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
