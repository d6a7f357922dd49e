/*
 * Callback contract that receives one Action through onResult.
 */
package app.gservices;

import app.action.Action;

public interface ResultListener {
    void onResult(Action action);
}
