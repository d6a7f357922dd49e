package Bf;

import java.util.HashSet;

public final class n_2 {
    // Returns null as soon as one element yields no set.
    public static final HashSet a(Iterable iterable) {
        // An empty iterable returns this empty set, not null.
        HashSet set = new HashSet<>();
        for (l_2 element : (Iterable<l_2>) iterable) {
            Iterable<rf.f_2> values = (Iterable) element.e();
            if (values == null) {
                set = null;
                break;
            }
            // Adds the element's names into the running set, so the result is their union.
            pe.r_2.J(set, values);
        }
        return set;
    }
}
