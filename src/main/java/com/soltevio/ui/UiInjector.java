package com.soltevio.ui;

/*
 * Interface providing access to the UiGraph of the Ui Module
 */
public interface UiInjector {

    /**
     * The Application must implement this, because ContactsAdapter casts its application context
     * to UiInjector.
     */
    UiGraph getUiGraph();
}
