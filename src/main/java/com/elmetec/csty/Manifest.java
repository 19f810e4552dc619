/*
 * Holds the app's custom permission names as string constants, grouped under a nested permission
 * class.
 */
package com.elmetec.csty;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST="com.elmetec.csty.permission.KW_SDK_BROADCAST";
    /**
     * Permission to use TT PANGOLIN SDK
     */
    public static final String TT_PANGOLIN="com.elmetec.csty.openadsdk.permission.TT_PANGOLIN";
  }
}
