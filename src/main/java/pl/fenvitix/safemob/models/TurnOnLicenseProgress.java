/*
 * Empty class with no fields or methods; its instances carry only their type.
 */
package pl.fenvitix.safemob.models;

public class TurnOnLicenseProgress {

}
