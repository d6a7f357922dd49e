/*
 * Declares a LifecycleOwner that also exposes a v_2 through getOnBackPressedDispatcher.
 */
package d;

import androidx.lifecycle.LifecycleOwner;

public interface y_2 extends LifecycleOwner {
    v_2 getOnBackPressedDispatcher();
}
