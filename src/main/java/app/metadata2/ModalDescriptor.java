/*
 * Descriptor that adds a G_2 type constructor and an isExpect flag.
 */
package app.metadata2;

import Ye.G_2;

public interface ModalDescriptor extends Descriptor {
    G_2 getTypeConstructor();

    boolean isExpect();
}
