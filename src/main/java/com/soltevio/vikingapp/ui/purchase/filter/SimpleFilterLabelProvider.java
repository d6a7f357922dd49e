/*
 * Fallback labels: the raw value is the title and there is never a subtitle.
 */
package com.soltevio.vikingapp.ui.purchase.filter;

public class SimpleFilterLabelProvider implements FilterLabelProvider {

    @Override
    public String getTitle(String value) {
        return value;
    }

    @Override
    public String getSubtitle(String value) {
        return null;
    }
}
