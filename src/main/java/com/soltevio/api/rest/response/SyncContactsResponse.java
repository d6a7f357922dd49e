package com.soltevio.api.rest.response;

/**
 * The numbers of a synced batch that belong to customers, without the leading "+".
 */
public class SyncContactsResponse {

    public String[] vikings;
}
