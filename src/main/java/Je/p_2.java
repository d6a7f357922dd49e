/*
 * Describes an annotated type with a list of r_2 entries from l, an e_2 from p and a boolean from
 * w.
 */
package Je;

import java.util.List;

public interface p_2 extends b_2 {
    List<r_2> l();

    e_2 p();

    boolean w();
}
