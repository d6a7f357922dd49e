/*
 * Injection targets for the two activity base classes; the application's component serves as this
 * graph.
 */
package com.soltevio.utils.app;

import com.soltevio.utils.activity.AuthenticatedActivity;
import com.soltevio.utils.activity.BaseActivity;

public interface CoreGraph {

    void inject(BaseActivity activity);
    void inject(AuthenticatedActivity activity);
}
