package app.soldero;

import android.content.Intent;

import java.io.Serializable;

public final class ResultDataExtractor {

    public static Serializable getResultData(Intent intent) {
        // The typed getSerializableExtra exists only from API 33. It returns null when the extra
        // is absent.
        return intent.getSerializableExtra("ARG_RESULT_DATA", Serializable.class);
    }
}
