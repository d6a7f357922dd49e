/*
 * A singly linked node: each instance holds an E_2 in a and the next q_2 in b, and the constructor
 * does not reject a null b.
 */
package Jf;

import If.E_2;

public final class q_2 {
    public final E_2 a;
    public final q_2 b;

    public q_2(E_2 a, q_2 b) {
        this.a = a;
        this.b = b;
    }
}
