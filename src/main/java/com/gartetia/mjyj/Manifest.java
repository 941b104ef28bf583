/*
 * Holds the app's custom permission name as a string constant.
 */
package com.gartetia.mjyj;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.gartetia.mjyj.permission.JPUSH_MESSAGE";
  }
}
