/*
 * Serializable interface with a single method returning an Msisdn.
 */
package app.home.section;

import app.ui.state.Msisdn;

import java.io.Serializable;

public interface SectionProvider extends Serializable {
    Msisdn getSection();
}
