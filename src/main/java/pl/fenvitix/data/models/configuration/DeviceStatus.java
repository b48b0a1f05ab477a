package pl.fenvitix.data.models.configuration;

/**
 * The profile's device status; no field of it is read on the device.
 */
public class DeviceStatus {
}
