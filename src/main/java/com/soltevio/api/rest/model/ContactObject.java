package com.soltevio.api.rest.model;

/**
 * One phone number of the device's contacts, sent in international form without the leading "+".
 */
public class ContactObject {

    public String msisdn;
}
