/*
 * Classifier with a c_2 id whose deferred loader is set through a Function1.
 */
package app.metadata2;

import kotlin.jvm.functions.Function1;
import rf.c_2;

public interface MutableContainer extends ClassifierDescriptor {
    c_2 getClassIdMutable();

    void setDeferredLoader(Function1 function1);
}
