/*
 * Class-like container reporting its containing Descriptor and whether it is local.
 */
package app.metadata2;

public interface MemberOwner extends ClassLikeContainer {
    Descriptor getContainingDescriptor();

    boolean isLocal();
}
