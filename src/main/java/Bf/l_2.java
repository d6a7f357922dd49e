/*
 * Interface extending o_2 with three name-set queries and two lookups by name plus an af value.
 * b_2 is a singleton whose three set queries all return the same pe.x_2.a set.
 */
package Bf;

import Se.W_2;

import java.util.Collection;
import java.util.Set;

public interface l_2 extends o_2 {
    /**
     * Shared singleton; o_2.a_2.a calls getClass on it before it queries its source.
     */
    l_2.a_2 a = l_2.a_2.a;

    Set<rf.f_2> a();

    Collection b(rf.f_2 p0, af.c_2 p1);

    Set<rf.f_2> c();

    Collection<? extends W_2> d(rf.f_2 p0, af.a_2 p1);

    Set<rf.f_2> e();

    final class a_2 {
        public static final l_2.a_2 a = new l_2.a_2();
    }

    final class b_2 extends m_2 {
        public static final l_2.b_2 b = new l_2.b_2();

        @Override
        public final Set<rf.f_2> a() {
            return pe.x_2.a;
        }

        @Override
        public final Set<rf.f_2> c() {
            return pe.x_2.a;
        }

        @Override
        public final Set<rf.f_2> e() {
            return pe.x_2.a;
        }
    }
}
