/*
 * A static map that lets GooglePayActivity find the registrar its starter supplied, keyed by the
 * registrar's hashCode because only an int fits in the Intent. The same object must be passed to
 * register and unregister, since the key is recomputed from hashCode on removal.
 */
package pl.welrilin.p24lib.google_pay;

import java.util.HashMap;
import java.util.Map;

class GooglePayRegistrarRegistry {

    private static Map<Integer, GooglePayTransactionRegistrar> registrarsById = new HashMap<>();

    public static int register(GooglePayTransactionRegistrar transactionRegistrar) {
        if (transactionRegistrar == null)
            throw new IllegalStateException("GooglePayTransactionRegistrar can't be null!");
        registrarsById.put(transactionRegistrar.hashCode(), transactionRegistrar);
        return transactionRegistrar.hashCode();
    }

    public static GooglePayTransactionRegistrar getRegistrar(int key) {
        return registrarsById.get(key);
    }

    public static void unregister(GooglePayTransactionRegistrar transactionRegistrar) {
        registrarsById.remove(transactionRegistrar.hashCode());
    }

}
