/*
 * Marker interface that declares no members and extends no other interface.
 */
package app.model;

public interface Tag {
}
