package com.soltevio.api.rest.model;

/**
 * The kind of API call that a background request, its cached answer or its failure belongs to.
 */
public enum CallType {
    FAQ
}
