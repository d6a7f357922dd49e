package com.soltevio.api.rest.response;

import java.util.List;

/**
 * The API's list of frequently asked questions.
 */
public class FaqResponse extends CachableResponse {

    public List<FaqResults> results;
}
