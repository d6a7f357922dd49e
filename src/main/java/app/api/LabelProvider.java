/*
 * Supplies a single label string through one getter.
 */
package app.api;

public interface LabelProvider {

    String getLabel();
}
