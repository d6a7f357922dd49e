/*
 * Reads the "ARG_RESULT_DATA" Serializable extra from an Intent. It uses the typed lookup on API
 * 33 and newer and the untyped call on older releases.
 */
package app.soldero;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

public final class ResultDataExtractor {

    public static Serializable getResultData(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra("ARG_RESULT_DATA", Serializable.class);
        }
        return intent.getSerializableExtra("ARG_RESULT_DATA");
    }
}
