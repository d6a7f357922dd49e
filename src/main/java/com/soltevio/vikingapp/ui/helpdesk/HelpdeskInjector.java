/*
 * Supplies the helpdesk graph; HelpdeskScreen casts its application context to this.
 */
package com.soltevio.vikingapp.ui.helpdesk;

public interface HelpdeskInjector {

    HelpdeskGraph getHelpDeskGraph();
}
