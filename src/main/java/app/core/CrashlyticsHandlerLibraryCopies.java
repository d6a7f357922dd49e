// Firebase Crashlytics' analytics event logger (it hands "_ae" events to the analytics connector with the
// "clx" origin) and its send-reports-at-startup continuation, and the Branch SDK's error message (an action
// and a reason picked by error code), as the shrinker merged them into CrashlyticsHandler. The libraries
// hold the real ones (their classes are internal), so this file stays out of the build (see README).
package app.core;

import android.os.Bundle;
import android.util.Log;

import app.account.ComponentHolder;
import app.text.StringBuilderFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One object plays three roles chosen by its constructor: an analytics event listener, a settings
 * continuation that returns a Task, or an error text built from an action and a code. value holds
 * the analytics connector, the component holder or the finished text, depending on the role.
 */
final class CrashlyticsHandlerLibraryCopies implements W5.a_2, M4.h_2 {

    public final int kind;
    public Object value;

    public CrashlyticsHandlerLibraryCopies(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * value must hold the analytics connector here; any other object makes the cast throw
     * ClassCastException.
     */
    @Override
    public void a(Bundle event) {
        ((P5.a_2) this.value).b("clx", "_ae", event);
    }

    /**
     * Both branches return a Task that is already complete with a null result, so the Task's
     * outcome never depends on whether settings arrived.
     */
    @Override
    public Task b(Object settings) {
        Task task;
        g6.b_2 appSettings = (g6.b_2) settings;

        // Only non-null settings lead to the core's follow-up calls; null settings only log a
        // warning.
        if (appSettings != null) {
            ComponentHolder componentHolder = (ComponentHolder) value;
            Y5.p_2.a((Y5.p_2) componentHolder.owner);
            Y5.p_2 crashlyticsCore = (Y5.p_2) componentHolder.owner;
            crashlyticsCore.m.f(null, crashlyticsCore.e.a);
            crashlyticsCore.q.c(null);
            task = Tasks.forResult(null);
        } else {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        }
        return task;
    }

    /**
     * The error-text role always sets kind to 1, and value ends up holding the action text
     * followed by a reason chosen from the code.
     */
    public CrashlyticsHandlerLibraryCopies(String action, int error) {
        this.kind = 1;
        this.value = "";
        StringBuilder sb = StringBuilderFactory.create(action);

        String reason;

        // Specific negative codes are matched first, each with its own reason, and any other code
        // falls through to the range checks below.
        if (error == -113) {
            reason = " Check network connectivity or DNS settings.";
        } else if (error == -114) {
            reason = " Branch API Error: Please enter your branch_key in your project's manifest file first.";
        } else if (error == -104) {
            reason = " Did you forget to call init? Make sure you init the session before making Branch calls.";
        } else if (error == -101) {
            reason = " Unable to initialize Branch. Check network connectivity or that your branch key is valid.";
        } else if (error == -102) {
            reason = " Please add 'android.permission.INTERNET' in your applications manifest file.";
        } else if (error == -105) {
            reason = " Unable to create a URL with that alias. If you want to reuse the alias, make sure to submit the same properties for all arguments and that the user is the same owner.";
        } else if (error == -108) {
            reason = "BranchApp class can be used only with API level 14 or above. Please make sure your minimum API level supported is 14. If you wish to use API level below 14 consider calling getInstance(Context) instead.";
        } else if (error == -109) {
            reason = "Branch instance is not created. Make  sure your Application class is an instance of BranchLikedApp.";
        } else if (error == -110) {
            reason = " Unable create share options. Couldn't find applications on device to share the link.";
        } else if (error == -111) {
            reason = " Request to Branch server timed out. Please check your internet connectivity";
        } else if (error == -117) {
            reason = " Tracking is disabled. Requested operation cannot be completed when tracking is disabled";
        } else if (error == -118) {
            reason = " Session initialization already happened. To force a new session, set intent extra, \"branch_force_new_session\", to true.";
        } else if (error < 500 && error != -112) {
            if (error != 409 && error != -115) {
                // -116 passes the first test but fails the second, so it lands on the
                // invalid-request reason, like the 400 range.
                if (error < 400 && error != -116) {
                    if (error == -119) {
                        reason = "Intra-app linking (i.e. session reinitialization) requires an intent flag, \"branch_force_new_session\".";
                    } else if (error == -120) {
                        reason = " Task exceeded timeout.";
                    } else {
                        reason = " See exception message or logs for more details. ";
                    }
                } else {
                    reason = " The request was invalid.";
                }
            } else {
                reason = " A resource with this identifier already exists.";
            }
        } else {
            reason = " Unable to reach the Branch servers, please try again shortly.";
        }

        // Example: action "Open failed." with code -111 gives "Open failed. Request to Branch
        // server timed out. Please check your internet connectivity".
        this.value = sb.append(reason).toString();
    }
}
