package com.soltevio.api.rest.model.purchase;

/**
 * One value of a filter, such as one of the user's numbers.
 */
public class FilterValue {

    public String key;
}
