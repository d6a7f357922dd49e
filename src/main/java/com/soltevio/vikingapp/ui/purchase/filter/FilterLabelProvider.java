/*
 * Turns a raw filter value into a display title and an optional subtitle.
 */
package com.soltevio.vikingapp.ui.purchase.filter;

public interface FilterLabelProvider {

    String getTitle(String value);

    String getSubtitle(String value);
}
