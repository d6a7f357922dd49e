/*
 * Combines Se.k and Se.A_2 with getters for properties, functions, nested classes and
 * constructors.
 */
package app.metadata;

public interface ClassMemberView extends Se.k, Se.A_2 {
    sf.p_2 getProperties();

    of.g_2 getFunctions();

    of.c_2 getNestedClasses();

    ScopeView getConstructors();
}
