package app.errors2

/**
 * The core graph provides it (ScreenDependencies.getSessionManager) and the app component hands it
 * on; no caller reads a member of it.
 */
interface SessionManager
