/*
 * An empty public class with no fields or methods.
 */
package pl.fenvitix.safemob;

public class DataBindingTriggerClass {

}
