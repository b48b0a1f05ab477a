package pl.fenvitix.data.models;

import java.util.HashSet;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Packages whose rules must be removed on the server.
 */
@Getter
@AllArgsConstructor
public class AppsRemoveListEvent {
    private HashSet<String> packages;
}
