/*
 * Declaration exposing a b_2 class id, nested class names in a raw ArrayList and a t_2.
 */
package app.metadata2;

import java.util.ArrayList;
import rf.b_2;
import Ye.t_2;

public interface DeclarationWithClassId extends DeclarationDescriptor {
    b_2 getClassId();

    ArrayList getNestedClassNames();

    t_2 getTypeTable();
}
