/*
 * Data-binding ids; _all, 0, means every bindable property changed.
 */
package com.client.ipc;

public class BR {
  public static final int _all = 0;
}
