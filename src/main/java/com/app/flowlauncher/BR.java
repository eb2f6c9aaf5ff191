package com.app.flowlauncher;

/**
 * Ids of the bindable properties. No layout declares variables, so only _all, which stands for
 * "every property", is defined.
 */
public class BR {
  public static final int _all = 0;
}
