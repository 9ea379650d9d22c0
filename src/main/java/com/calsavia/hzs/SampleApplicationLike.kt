package com.calsavia.hzs

import android.app.Application
import android.content.Intent
import com.tencent.tinker.entry.DefaultApplicationLike

/** Tinker's delegate for SampleApplication; start-up itself runs through AppEnvironmentInitializer. */
class SampleApplicationLike(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : DefaultApplicationLike(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent)
