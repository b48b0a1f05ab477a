/*
 * Declares no fields or methods; an instance carries nothing beyond its class.
 */
package pl.fenvitix.safemob.events;

public class DeviceDeletedResetApp {
}
