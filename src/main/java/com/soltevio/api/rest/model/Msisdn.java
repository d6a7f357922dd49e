package com.soltevio.api.rest.model;

/**
 * One of the user's phone numbers (MSISDN), with the alias the user gave it.
 */
public class Msisdn {

    public String msisdn;
    public String alias;
    public boolean data_only;

    /**
     * A number for mobile data alone has no calling credit to show.
     */
    public boolean isDataOnly() {
        return data_only;
    }

    @Override
    public String toString() {
        return "Msisdn{msisdn='" + msisdn + "', alias='" + alias + "'}";
    }
}
