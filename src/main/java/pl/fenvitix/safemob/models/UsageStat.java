/*
 * Pairs a Joda DateTime with an Android UsageStats record; Lombok adds accessors and a constructor
 * taking dateTime, then usageStats.
 */
package pl.fenvitix.safemob.models;

import android.app.usage.UsageStats;

import org.joda.time.DateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Setter
@Getter
public class UsageStat {

    DateTime dateTime;
    UsageStats usageStats;

}
