/*
 * Holds a default m_2 in the constant a, read from l_2.a_2.b, and a nested a_2 that compares two
 * d0_2 values and returns a boolean.
 */
package Jf;

import If.d0_2;

public interface d_2 {
    m_2 a = createDefault();

    static m_2 createDefault() {
        return l_2.a_2.b;
    }

    interface a_2 {
        boolean a(d0_2 first, d0_2 second);
    }
}
