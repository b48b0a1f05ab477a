/*
 * Abstract class with no members, so it adds no state or behavior.
 */
package pl.fenvitix.safemob.services;

public abstract class ServiceBaseMarkerM {

}
