package com.module.fenvatec;

/** Data-binding variable ids of this module's layouts (what the data-binding compiler generates). */
public class BR {
  public static final int _all = 0;
}
