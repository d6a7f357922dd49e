// Stand-in adapter for M4.k, Play services' com.google.android.gms.tasks.Tasks under its shrunk name:
// e is forResult, f is whenAll.
package M4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collection;

public final class k {

    private k() {
    }

    public static <T> Task<T> e(T result) {
        return Tasks.forResult(result);
    }

    public static Task<Void> f(Collection<? extends Task<?>> tasks) {
        return Tasks.whenAll(tasks);
    }
}
