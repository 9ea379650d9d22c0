package com.calsavia.hzs;

public final class BuildConfig {
  public static final String FLAVOR = "dev";
}
