/*
 * Declaration reporting abstract, final and interface flags together with an l0_2 visibility.
 */
package app.metadata2;

import Se.l0_2;

public interface ModalityOwner extends DeclarationDescriptor {
    boolean isAbstract();

    boolean isFinal();

    boolean isInterface();

    l0_2 getVisibility();
}
