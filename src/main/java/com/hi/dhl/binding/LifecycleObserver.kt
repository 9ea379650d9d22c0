package com.hi.dhl.binding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 观察 lifecycle 回调; 并解除绑定
 *
 * 行为:
 * onCreate 回调时执行 onCreateAction;
 * onDestroy 回调时执行 onDestroyAction, 然后从 lifecycle 中移除自身, 并释放两个回调;
 */
class LifecycleObserver(private var lifecycle: Lifecycle?, private var onDestroyAction: (() -> Unit)? = null, private var onCreateAction: (()->Unit)? = null) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        onCreateAction?.invoke()
    }

    /**
     * Nulling lifecycle means a repeated onDestroy call skips removeObserver, and clearing both
     * callbacks drops everything they capture once destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyAction?.invoke()
        lifecycle?.let {
            it.removeObserver(this)
            lifecycle = null
        }
        onDestroyAction = null
        onCreateAction = null
    }

}
