/*
 * Gives each binding variable name a fixed int id: _all is 0, and the others run from 1 to 13 in
 * the alphabetical order of their names.
 */
package com.galvalin.policy;

/** Ids of the binding variables, as DataBinderMapperImpl's InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;
  public static final int bb = 1;
  public static final int bd = 2;
  public static final int bean = 3;
  public static final int carbd = 4;
  public static final int cp = 5;
  public static final int cus = 6;
  public static final int member = 7;
  public static final int ms = 8;
  public static final int om = 9;
  public static final int pc = 10;
  public static final int sy = 11;
  public static final int tb = 12;
  public static final int viewModel = 13;
}
