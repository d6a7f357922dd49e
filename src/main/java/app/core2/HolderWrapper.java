/*
 * Wraps one DependencyHolder in a public final field that is fixed at construction.
 */
package app.core2;

public final class HolderWrapper {
    public final DependencyHolder holder;
    public HolderWrapper(DependencyHolder holder_) {
        this.holder = holder_;
    }
}
