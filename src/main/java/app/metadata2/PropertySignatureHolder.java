/*
 * Named descriptor that also returns a g_2 property signature.
 */
package app.metadata2;

import Ye.g_2;

public interface PropertySignatureHolder extends NamedDescriptor {
    g_2 getPropertySignature();
}
