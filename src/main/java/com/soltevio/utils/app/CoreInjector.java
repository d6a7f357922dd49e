/*
 * Lets activities reach the CoreGraph by casting their application context.
 */
package com.soltevio.utils.app;

public interface CoreInjector {
    CoreGraph getCoreGraph();
}
