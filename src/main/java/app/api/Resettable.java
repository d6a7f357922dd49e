/*
 * Marks an object that can be reset through one direct call.
 */
package app.api;

public interface Resettable {

    void reset();
}
