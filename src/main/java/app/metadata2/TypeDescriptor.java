/*
 * Classifier with an f_2 name, a containing Descriptor and a nullability flag.
 */
package app.metadata2;

import rf.f_2;

public interface TypeDescriptor extends ClassifierDescriptor {
    f_2 getName();

    Descriptor getTypeContainer();

    boolean isNullable();
}
