/*
 * Root interface with no supertypes, exposing a name as an f_2 value.
 */
package app.metadata2;

import rf.f_2;

public interface NamedDescriptor {
    f_2 getName();
}
