/*
 * Declares one capability shared by many types in this package: returning a list of annotations.
 */
package Je;

import java.lang.annotation.Annotation;
import java.util.List;

public interface b_2 {
    List<Annotation> getAnnotations();
}
