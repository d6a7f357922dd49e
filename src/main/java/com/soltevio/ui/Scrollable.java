package com.soltevio.ui;

/**
 * Lets a view report whether its content is scrolled to the very top.
 */
public interface Scrollable {
    boolean isAtTopPosition();
}
