/*
 * Serializable singleton with no fields, shared through INSTANCE.
 */
package app.paymentresult;

import java.io.Serializable;

public final class NoContext implements Serializable {
    public static final NoContext INSTANCE = new NoContext();
}
