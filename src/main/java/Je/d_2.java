/*
 * Joins f_2, b_2 and e_2 and adds a boolean check on an object, several flag and string queries,
 * and a getter that returns T.
 */
package Je;

public interface d_2<T> extends f_2, b_2, e_2 {
    boolean E(Object value);

    boolean isAbstract();

    boolean o();

    boolean q();

    boolean t();

    String u();

    String x();

    T y();
}
