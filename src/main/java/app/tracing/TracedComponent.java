/*
 * Each create call runs the wrapped component's own factory between Trace.beginSection and
 * Trace.endSection, so creation time shows up under traceName in system traces.
 */
package app.tracing;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

import android.os.Trace;

/**
 * Component wrapper that adds tracing to a component's creation.
 */
public final class TracedComponent implements ComponentFactory {

    public final String traceName;
    public final Component component;

    public TracedComponent(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            Trace.beginSection(traceName);
            return component.factory.create(container);
        } finally {
            // The finally keeps begin and end paired even when the factory throws, since Trace
            // sections nest per thread.
            Trace.endSection();
        }
    }
}
