/*
 * Runnable that does one of two jobs by kind. Kind 0 calls StartupService.a on the payload; any
 * other kind joins the payload's queued strings and writes them into SharedPreferences as one
 * value.
 */
package tasks;

import android.content.SharedPreferences;

import com.onesignal.core.internal.startup.StartupService;

import y6.L_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StartupService.a((StartupService) this.payload);
                return;
            default:
                L_2 storeItem = (L_2) this.payload;
                // Writes every queued value, each followed by the separator, under the store's key
                synchronized (storeItem.d) {
                    SharedPreferences.Editor editor = storeItem.a.edit();
                    String key = storeItem.b;
                    // Example: values a and b with separator ; are stored as a;b; with a trailing
                    // separator, and an empty d stores an empty string.
                    StringBuilder builder = new StringBuilder();
                    for (String value : (storeItem.d)) {
                        builder.append(value);
                        builder.append(storeItem.c);
                    }
                    // commit writes synchronously on this thread, and the lock on d is still held
                    // during the write.
                    editor.putString(key, builder.toString()).commit();
                }
        }
    }
}
