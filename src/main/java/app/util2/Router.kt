package app.util2

/**
 * The router the app component hands out, a new one on each call; no screen in the tree asks it for a
 * route yet, so it holds no state and declares no route.
 */
class Router
