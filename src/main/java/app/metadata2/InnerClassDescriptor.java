/*
 * Class-like container with type parameters, an inner flag, TypeDescriptor upper bounds and a G_2
 * companion type.
 */
package app.metadata2;

import Ye.G_2;
import java.util.List;

public interface InnerClassDescriptor extends ClassLikeContainer, TypeParameterOwner {
    G_2 getCompanionType();

    boolean isInner();

    List<TypeDescriptor> getUpperBoundList();
}
