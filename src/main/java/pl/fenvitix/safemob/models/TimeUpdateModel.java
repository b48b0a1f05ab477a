/*
 * Pairs an Integer time with a list of Long ids; Lombok's constructor takes time, then id.
 */
package pl.fenvitix.safemob.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public class TimeUpdateModel {
    Integer time;
    List<Long> id;
}
