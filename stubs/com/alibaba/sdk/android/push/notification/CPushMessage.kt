// Stand-in for Alibaba Cloud push's CPushMessage (com.alibaba.sdk.android.push.notification): a pass-through message.
package com.alibaba.sdk.android.push.notification

class CPushMessage(val messageId: String, val title: String, val content: String)
