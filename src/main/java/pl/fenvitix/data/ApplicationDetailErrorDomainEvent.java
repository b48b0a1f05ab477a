/*
 * Declares an empty class with no fields or methods of its own.
 */
package pl.fenvitix.data;

public class ApplicationDetailErrorDomainEvent {
}
