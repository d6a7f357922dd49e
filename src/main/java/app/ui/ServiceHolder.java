/*
 * Holds one ViewModelFactory, fixed at construction and exposed as a public final field.
 */
package app.ui;

import app.analytics.ViewModelFactory;

public final class ServiceHolder {
    public final ViewModelFactory factory;

    public ServiceHolder(ViewModelFactory viewModelFactory) {
        this.factory = viewModelFactory;
    }
}
