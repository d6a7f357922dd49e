/*
 * Single-method callback that is passed a long count of milliseconds until finished.
 */
package app.callback;

public interface TickListener {
    void onTick(long millisUntilFinished);
}
