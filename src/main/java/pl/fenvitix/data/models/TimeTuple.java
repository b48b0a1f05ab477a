package pl.fenvitix.data.models;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A summed time in seconds; null when no row was summed.
 */
@Getter
@AllArgsConstructor
public class TimeTuple {
    private Integer totalTime;
}
