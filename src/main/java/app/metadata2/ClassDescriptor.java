/*
 * Read-only view of a class declaration that joins type, modality and type-parameter access with
 * functions, constructors, nested classes, properties, annotations, supertypes, a member scope, a
 * class id, a type table and companion, data, expect, sealed and value flags.
 */
package app.metadata2;

import Tf.h_2;
import Ye.t_2;
import java.util.ArrayList;
import java.util.Collection;
import rf.c_2;
import rf.f_2;

public interface ClassDescriptor extends TypeHolder, ModalityOwner, TypeParameterOwner {
    Collection<f_2> getFunctionNames();

    Collection<ValueParameterDescriptor> getConstructors();

    ArrayList getNestedClasses();

    Collection<ContainerDescriptor> getPropertyNames();

    Collection<MemberOwner> getAnnotationList();

    h_2<ValueParameterDescriptor> getMemberScope();

    Collection<InnerClassDescriptor> getSupertypeList();

    c_2 getClassIdOf();

    t_2 getTypeTableOf();

    boolean isCompanion();

    boolean isData();

    boolean isExpectClass();

    boolean isSealed();

    boolean isValue();
}
