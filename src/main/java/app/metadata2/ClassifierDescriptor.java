/*
 * Declaration exposing getAnnotations, plus findAnnotation mapping a c_2 to a
 * DeclarationWithClassId.
 */
package app.metadata2;

import java.util.Collection;
import rf.c_2;

public interface ClassifierDescriptor extends DeclarationDescriptor {
    DeclarationWithClassId findAnnotation(c_2 fqName);

    Collection<DeclarationWithClassId> getAnnotations();
}
