/*
 * Builds a new list from a registrar's components in their original order. Each named component is
 * swapped for a copy whose factory is a TracedComponent, and unnamed components pass through as
 * the same objects.
 */
package app.tracing;

import components.Component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces components having a traceable name with tracing components.
 */
public final class TracingComponentProcessor {

    public final List<Component<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String componentName = component.name;
            if (componentName != null) {
                // The TracedComponent holds the original component, so its create calls the old
                // factory rather than this copy and wraps only once.
                TracedComponent tracedComponent =
                        new TracedComponent(componentName, component);
                // Every field except the factory is copied unchanged.
                component = new Component<>(
                        componentName,
                        component.interfaces,
                        component.dependencies,
                        component.type,
                        component.instantiation,
                        tracedComponent,
                        component.publishedEvents);
            }
            components.add(component);
        }
        return components;
    }
}
