/*
 * Generic interface with no members. T appears in no method.
 */
package app.ui.marker;

public interface Marker<T> {
}
