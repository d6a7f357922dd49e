/*
 * Declares no members, so implementing it adds no methods or obligations.
 */
package app.torrilin;

public interface TorriLinCallbacks {
}
