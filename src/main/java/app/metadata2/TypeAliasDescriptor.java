/*
 * Descriptor returning a G_2 value from getExpandedType.
 */
package app.metadata2;

import Ye.G_2;

public interface TypeAliasDescriptor extends Descriptor {
    G_2 getExpandedType();
}
