/*
 * Wraps a single untyped javax.inject Provider, whose value UseCaseFactory casts to
 * DispatchersProvider.
 */
package app.di2;

import javax.inject.Provider;

public final class DependenciesHolder {
    public final Provider component;

    public DependenciesHolder(Provider component) {
        this.component = component;
    }
}
