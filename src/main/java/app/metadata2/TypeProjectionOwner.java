/*
 * Descriptor exposing a single n_2 value through getProjection.
 */
package app.metadata2;

import Pe.n_2;

public interface TypeProjectionOwner extends Descriptor {
    n_2 getProjection();
}
