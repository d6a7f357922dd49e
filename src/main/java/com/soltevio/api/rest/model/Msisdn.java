package com.soltevio.api.rest.model;

/**
 * One of the user's phone numbers (MSISDN), with the alias the user gave it.
 */
public class Msisdn {

    public String msisdn;
    public String alias;

    @Override
    public String toString() {
        return "Msisdn{msisdn='" + msisdn + "', alias='" + alias + "'}";
    }
}
