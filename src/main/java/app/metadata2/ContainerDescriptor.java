/*
 * Class-like container that also lists its type parameters as TypeDescriptor values.
 */
package app.metadata2;

import java.util.List;

public interface ContainerDescriptor extends ClassLikeContainer, TypeParameterOwner {
    List<TypeDescriptor> getTypeParameterList();
}
