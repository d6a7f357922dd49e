/*
 * Singleton DeclarationVisibility named "protected_static" and passed true for public API; it
 * displays as protected with a protected static note and normalizes to
 * StandardVisibilities.Protected.
 */
package app.modifiers;

import visibility.DeclarationVisibility;
import visibility.StandardVisibilities;

public final class ProtectedStaticVisibility extends DeclarationVisibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility("protected_static", true);

    @Override
    public final String internalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final DeclarationVisibility normalize() {
        // Normalizing drops the static part, mapping to plain protected.
        return StandardVisibilities.Protected.INSTANCE;
    }

    public ProtectedStaticVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
