/*
 * Holds the app's custom permission name as a string constant.
 */
package com.soltevio.vikingapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.soltevio.vikingapp.poland.permission.C2D_MESSAGE";
  }
}
