/*
 * Holds one static method whose body does nothing when called.
 */
package app.stub;

public abstract class NoOpStub {

    public static void doNothing() {
    }
}
