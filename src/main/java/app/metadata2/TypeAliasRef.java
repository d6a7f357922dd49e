/*
 * Named descriptor returning a G_2 value from getUnderlyingType.
 */
package app.metadata2;

import Ye.G_2;

public interface TypeAliasRef extends NamedDescriptor {
    G_2 getUnderlyingType();
}
