package pl.fenvitix.safemob.events.ui;

/**
 * Posted when the backend no longer accepts this device's session; BaseActivity shows its dialog.
 */
public class DeviceRejectEvent {
}
