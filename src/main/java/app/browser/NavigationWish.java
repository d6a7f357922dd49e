/*
 * Marker type: a navigation wish is an Event and adds no members.
 */
package app.browser;

import app.mvi.Event;

public interface NavigationWish extends Event {}
