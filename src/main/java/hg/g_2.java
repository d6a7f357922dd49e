/*
 * Holds five shared SessionProvider constants, each built with 8 and a distinct name. It also
 * holds a singleton q_2 whose b method ignores its three arguments and returns null.
 */
package hg;

import app.services.SessionProvider;
import Ce.q_2;

public final class g_2 {
    public static final SessionProvider a = new SessionProvider(8, "STATE_REG");
    public static final SessionProvider b = new SessionProvider(8, "STATE_COMPLETED");
    public static final SessionProvider c = new SessionProvider(8, "STATE_CANCELLED");
    public static final SessionProvider d = new SessionProvider(8, "NO_RESULT");
    public static final SessionProvider e = new SessionProvider(8, "PARAM_CLAUSE_0");

    public static final class a implements q_2 {
        /**
         * A single shared instance; the class keeps no state.
         */
        public static final a a = new a();

        @Override
        public final Object b(Object first, Object second, Object third) {
            return null;
        }
    }
}
