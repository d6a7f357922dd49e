/*
 * Marker interface extending X_2 with no members. ClassMemberView returns it for constructors.
 */
package app.metadata;

import Se.X_2;

public interface ScopeView extends X_2 {
}
