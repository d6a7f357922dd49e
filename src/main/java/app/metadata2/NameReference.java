/*
 * Named descriptor that also returns a b_2 class id and an f_2 simple name.
 */
package app.metadata2;

import rf.b_2;
import rf.f_2;

public interface NameReference extends NamedDescriptor {
    b_2 getClassIdRef();

    f_2 getSimpleName();
}
