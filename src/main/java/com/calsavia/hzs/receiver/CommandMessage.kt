package com.calsavia.hzs.receiver

/** A command pushed to the app, e.g. {"command":"logout","key":"token","delaySeconds":3}. */
data class CommandMessage(
    val command: String,
    val key: String,
    val delaySeconds: Int
)
