/*
 * Carries a list of Long ids, fixed at construction and returned by reference.
 */
package pl.fenvitix.safemob.events;

import java.util.List;

public class SendStatsResponseErrorEvent {
    private List<Long> idsEvent;

    public SendStatsResponseErrorEvent(List<Long> idsEvent) {
        this.idsEvent = idsEvent;
    }

    public List<Long> getIdsEvent() {
        return idsEvent;
    }
}
