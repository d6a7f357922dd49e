// Stand-in adapter for x1.a_2, androidx.core's ContextCompat under its shrunk name: a is
// checkSelfPermission, c registers a receiver for broadcasts from other apps (Play services' SMS
// retriever sends the app's), as registerReceiver with RECEIVER_EXPORTED.
package x1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

public final class a_2 {

    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
