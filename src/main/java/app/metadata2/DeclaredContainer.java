/*
 * Class-like container that can return the Descriptor declaring it.
 */
package app.metadata2;

public interface DeclaredContainer extends ClassLikeContainer {
    Descriptor getDeclaringDescriptor();
}
