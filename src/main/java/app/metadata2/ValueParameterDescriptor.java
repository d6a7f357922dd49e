/*
 * Descriptor with raw annotations, a TypeHolder type, a display name, a String default value and a
 * hasDefault flag.
 */
package app.metadata2;

import java.util.ArrayList;

public interface ValueParameterDescriptor extends Descriptor {
    ArrayList getAnnotationsList();

    String getDefaultValue();

    TypeHolder getType();

    String getDisplayName();

    boolean hasDefault();
}
