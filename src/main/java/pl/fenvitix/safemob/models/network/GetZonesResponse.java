/*
 * Pairs a status with a list of Location entries. The status is public, while the list has no
 * setter and the constructor leaves it null.
 */
package pl.fenvitix.safemob.models.network;

import java.util.List;

import pl.fenvitix.data.models.configuration.Location;

public class GetZonesResponse {

    public String status;
    private List<Location> locationList;

    public GetZonesResponse(String status) {
        this.status = status;
    }

    public List<Location> getLocationList() {
        return locationList;
    }

    public String getStatus() {
        return status;
    }
}
