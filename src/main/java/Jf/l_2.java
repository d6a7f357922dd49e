/*
 * Extends d_2 with accessors a and b, and keeps shared constants in nested a_2: a singleton a_2
 * and an m_2 built from g_2.a_2.c, which d_2 takes as its default.
 */
package Jf;

public interface l_2 extends d_2 {
    l_2.a_2 b = l_2.a_2.a;

    uf.n_2 a();

    g_2 b();

    final class a_2 {
        public static final l_2.a_2 a = new l_2.a_2();
        public static final m_2 b = new m_2(g_2.a_2.c);
    }
}
