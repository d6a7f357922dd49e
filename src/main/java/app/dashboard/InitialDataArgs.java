/*
 * Reads the value stored under the ARG_INITIAL_DATA key of a Bundle, requesting it as a
 * SubscriptionContext.
 */
package app.dashboard;

import android.os.Bundle;

import java.io.Serializable;

import app.home.section.SubscriptionContext;

public final class InitialDataArgs {
    public static Serializable getInitialData(Bundle $this$getInitialData) {
        return $this$getInitialData.getSerializable("ARG_INITIAL_DATA", SubscriptionContext.class);
    }
}
