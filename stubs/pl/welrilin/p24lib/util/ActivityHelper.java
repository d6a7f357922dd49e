// Stand-in for the payment library's activity setup (pl.welrilin.p24lib.util.ActivityHelper), which is
// not in the tree: the library's screens take an AppCompat theme with an action bar (whose home button
// they use), and resize their window for the keyboard so the page's form fields stay in sight.
package pl.welrilin.p24lib.util;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityHelper {

    public static void applyTheme(Activity activity) {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
    }

    public static void setupWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
