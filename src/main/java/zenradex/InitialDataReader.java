/*
 * Reads the ARG_INITIAL_DATA extra from an Intent as an Invoice. The result is null if the extra
 * is absent or of another type.
 */
package zenradex;

import android.content.Intent;
import android.os.Build;

import invoices.Invoice;

import java.io.Serializable;

public final class InitialDataReader {
    public static Serializable getInitialData(Intent intent) {
        // From API 33 the typed overload does the type check itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra("ARG_INITIAL_DATA", Invoice.class);
        }
        Serializable data = intent.getSerializableExtra("ARG_INITIAL_DATA");
        return data instanceof Invoice ? data : null;
    }
}
