/*
 * Holds one ViewModelFactory, set at construction and exposed as a public final field.
 */
package app.profile4;

import app.analytics.ViewModelFactory;

public final class ComposeStateHolder {
    public final ViewModelFactory viewModelFactory;

    public ComposeStateHolder(ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }
}
