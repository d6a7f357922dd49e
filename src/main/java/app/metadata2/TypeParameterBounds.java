/*
 * Type holder that lists its upper bounds as ValueParameterDescriptor values.
 */
package app.metadata2;

import java.util.Collection;

public interface TypeParameterBounds extends TypeHolder {
    Collection<ValueParameterDescriptor> getUpperBounds();
}
