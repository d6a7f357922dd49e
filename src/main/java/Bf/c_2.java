/*
 * Abstract base with two singleton subclasses, each reporting an int mask through a(). toString
 * gives the simple class name. a_2 computes its mask once, when the class loads, from d_2's static
 * fields. b_2 always returns zero.
 */
package Bf;

public abstract class c_2 {
    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    public abstract int a();

    public static final class a_2 extends c_2 {
        public static final c_2.a_2 a = new c_2.a_2();
        public static final int b;

        static {
            d_2.a_2 companion = d_2.c;
            companion.getClass();
            int baseMask = d_2.k_2;
            companion.getClass();
            int excludedMask = d_2.i;
            companion.getClass();
            // Keeps the bits of d_2.k_2 that are in neither d_2.j nor d_2.i; e.g. k_2 = 0b111, j =
            // 0b001, i = 0b010 gives 0b100.
            b = ~(d_2.j | excludedMask) & baseMask;
        }

        @Override
        public final int a() {
            return b;
        }
    }

    public static final class b_2 extends c_2 {
        public static final c_2.b_2 a = new c_2.b_2();

        @Override
        public final int a() {
            return 0;
        }
    }
}
