/*
 * Deprecated enum of notification kinds; ERROR is its only value.
 */
package com.soltevio.vikingapp.enums;

@Deprecated
public enum NotificationType {
    ERROR

}
