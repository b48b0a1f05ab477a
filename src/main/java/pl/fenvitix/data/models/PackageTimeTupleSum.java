package pl.fenvitix.data.models;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One package's summed active seconds, a row of the AppDuration totals queries.
 */
@Getter
@AllArgsConstructor
public class PackageTimeTupleSum {
    private Integer activeSeconds;
    private String packageName;
}
