package com.soltevio.api.rest.model;

/**
 * A batch of the device's contact numbers sent to the API, which answers with those that are
 * customers too.
 */
public class ContactsRequestBody {

    public ContactObject[] contacts;
}
