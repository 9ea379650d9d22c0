package com.calsavia.hzs;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
  public SampleApplication() {
    // The delegate and loader classes are named by string, so renames must update these literals.
    super(15, "com.calsavia.hzs.SampleApplicationLike",
        "com.tencent.tinker.loader.TinkerLoader", false);
  }
}
