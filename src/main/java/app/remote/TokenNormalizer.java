/*
 * Single-method contract that maps an id string to another string.
 */
package app.remote;

public interface TokenNormalizer {
    String normalize(String id);
}
