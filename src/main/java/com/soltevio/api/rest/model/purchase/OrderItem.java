package com.soltevio.api.rest.model.purchase;

import java.util.Map;

/**
 * One item of a purchase, with the filter values it is bought for.
 */
public class OrderItem {

    public String id;
    public Map<String, String> filters;
}
