package pl.fenvitix.data.events;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Asks for the application groups of the given packages.
 */
@Getter
@AllArgsConstructor
public class DownloadApplicationGroupEvent {
    private List<String> apps;
}
