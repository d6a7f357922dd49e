package zenradex;

import android.content.Intent;

import invoices.Invoice;

import java.io.Serializable;

public final class InitialDataReader {
    /**
     * Returns null when the extra is absent or is not an Invoice.
     */
    public static Serializable getInitialData(Intent intent) {
        return intent.getSerializableExtra("ARG_INITIAL_DATA", Invoice.class);
    }
}
