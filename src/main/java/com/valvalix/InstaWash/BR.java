package com.valvalix.InstaWash;

/**
 * Per-app class that the data-binding compiler generates: the ids of the bindable variables,
 * the same table as convertBrIdToString in com.valvalix.instawash.DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int data = 2;

  public static final int fragment = 3;

  public static final int index = 4;

  public static final int isFromHMGMain = 5;

  public static final int isMainIconSquare = 6;

  public static final int location = 7;

  public static final int titleVisible = 8;

  public static final int viewModel = 9;

  public static final int vm = 10;
}
