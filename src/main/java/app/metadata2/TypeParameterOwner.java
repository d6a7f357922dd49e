/*
 * Declaration returning its type parameters in a raw, untyped ArrayList.
 */
package app.metadata2;

import java.util.ArrayList;

public interface TypeParameterOwner extends DeclarationDescriptor {
    ArrayList getTypeParameters();
}
