/*
 * Interface for looking up a classifier by name and for querying a filtered collection; a_2.a
 * fills in a default kinds argument.
 */
package Bf;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface o_2 {
    Se.h_2 f(rf.f_2 p0, af.a_2 p1);

    Collection<Se.k> g(d_2 p0, Function1<? super rf.f_2, Boolean> p1);

    final class a_2 {
        public static Collection a(o_2 source, d_2 kinds, int defaults) {
            // When bit 0 of defaults is set, kinds is ignored and d_2.m is used.
            d_2 chosen = (defaults & 1) != 0 ? d_2.m : kinds;
            l_2.a.getClass();
            return source.g(chosen, k.a);
        }
    }
}
