package com.soltevio.api.rest.response;

import com.soltevio.api.rest.model.Msisdn;

import java.util.List;

/**
 * The API's list of the user's phone numbers.
 */
public class MsisdnsResponse {

    public List<Msisdn> results;
}
