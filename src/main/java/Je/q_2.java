/*
 * Describes a named type parameter together with its upper bounds, each of which is a p_2.
 */
package Je;

import java.util.List;

public interface q_2 extends e_2 {
    String getName();

    List<p_2> getUpperBounds();
}
