/*
 * Extends X_2 with one method that returns a scope of type x_2.
 */
package app.flow3;

import Se.X_2;
import Ye.x_2;

public interface FlowScopeProvider extends X_2 {
    x_2 getScope();
}
