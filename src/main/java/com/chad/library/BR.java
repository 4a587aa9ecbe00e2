/*
 * Fixed integer ids for binding variable names: _all is 0, and the other names are numbered from 1
 * in alphabetical order.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int basicFinish = 1;

  public static final int completeFinish = 2;

  public static final int data = 3;

  public static final int isLike = 4;

  public static final int model = 5;

  public static final int viewModel = 6;
}
