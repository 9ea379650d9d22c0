/*
 * Application class that hands startup to Tinker's loader, naming the delegate class by string
 * with every patch type enabled.
 */
package com.calsavia.hzs;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class SampleApplication extends TinkerApplication {
  public SampleApplication() {
    super(ShareConstants.TINKER_ENABLE_ALL, "com.calsavia.hzs.SampleApplicationLike",
        "com.tencent.tinker.loader.TinkerLoader", false);
  }
}
