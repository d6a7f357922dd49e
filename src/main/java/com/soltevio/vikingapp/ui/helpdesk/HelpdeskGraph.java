/*
 * Dependency graph that fills the injected fields of a HelpdeskScreen.
 */
package com.soltevio.vikingapp.ui.helpdesk;

public interface HelpdeskGraph {

    void inject(HelpdeskScreen helpdeskScreen);

}
