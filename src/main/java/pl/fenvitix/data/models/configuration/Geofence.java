package pl.fenvitix.data.models.configuration;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A circle around a point; radius in metres.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Geofence {
    private double latitude;
    private double longitude;
    private int radius;
}
