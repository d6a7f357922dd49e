/*
 * Combines classifier, modality and name access with a t_2 getter.
 */
package app.metadata2;

import Ye.t_2;

public interface ClassLikeContainer extends ClassifierDescriptor, ModalityOwner, NameOwner {
    t_2 getTypeTableOwner();
}
