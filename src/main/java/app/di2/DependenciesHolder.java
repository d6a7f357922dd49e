package app.di2;

import app.di4.ActivityComponentImpl;

/**
 * Holds the scoped provider that UseCaseFactory reads on every create call.
 */
public final class DependenciesHolder {
    public final ActivityComponentImpl.ScopedProvider component;

    public DependenciesHolder(ActivityComponentImpl.ScopedProvider component) {
        this.component = component;
    }
}
