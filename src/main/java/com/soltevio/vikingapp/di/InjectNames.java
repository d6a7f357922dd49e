/*
 * Three string constants naming an API interceptor, base URL and REST adapter, kept in one place.
 */
package com.soltevio.vikingapp.di;

public class InjectNames {
  public static final String API_INTERCEPTOR = "api_interceptor";
  public static final String API_BASE_URL = "api_base_url";
  public static final String API_REST_ADAPTER = "api_rest_adapter";
}
