package com.soltevio.api.rest.response;

/**
 * The balance part of a full balance: the server's time of the answer and whether the
 * subscription has expired.
 */
public class BalanceResponse {

    public boolean is_expired;
    public String now;

    public String getNow() {
        return now;
    }
}
