/*
 * Immutable holder for a single long, set in the constructor.
 */
package hg;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
