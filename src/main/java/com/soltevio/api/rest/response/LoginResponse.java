package com.soltevio.api.rest.response;

/**
 * The API's answer about the signed-in account: its id, e-mail and name.
 */
public class LoginResponse {

    public String id;
    public String email;
    public String firstname;
    public String lastname;
}
