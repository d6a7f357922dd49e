package app.network.api;

/**
 * The core graph provides it (CoreDependencies.getLinkApi) and the app component hands it on; no
 * caller reads a member of it.
 */
public interface LinkApi {
}
