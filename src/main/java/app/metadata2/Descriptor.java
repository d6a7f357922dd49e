/*
 * Marker subtype of ClassifierDescriptor that adds no members of its own.
 */
package app.metadata2;

public interface Descriptor extends ClassifierDescriptor {
}
