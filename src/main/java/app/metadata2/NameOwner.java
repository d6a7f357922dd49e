/*
 * Declaration whose name is returned as an f_2 value.
 */
package app.metadata2;

import rf.f_2;

public interface NameOwner extends DeclarationDescriptor {
    f_2 getName();
}
