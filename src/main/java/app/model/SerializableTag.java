/*
 * Marker interface with no members of its own; any type that implements it becomes Serializable.
 */
package app.model;

import java.io.Serializable;

public interface SerializableTag extends Serializable {
}
