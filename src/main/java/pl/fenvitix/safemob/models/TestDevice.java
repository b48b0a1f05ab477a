/*
 * Lombok generates getters, setters and a constructor taking deviceId, deviceName and
 * remoteLogDays in that order; toString prints all three inside braces.
 */
package pl.fenvitix.safemob.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class TestDevice {

    String deviceId;
    String deviceName;
    int remoteLogDays;

    @Override
    public String toString() {
        return "TestDevice{deviceId='" + deviceId + "', deviceName='" + deviceName + "', remoteLogDays=" + remoteLogDays
                + "}";
    }

}
