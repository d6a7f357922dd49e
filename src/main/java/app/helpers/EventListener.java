/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package app.helpers;

public interface EventListener {
}
