/*
 * Stores the floating window position as two floats in private preferences named floating_config;
 * before any update both read as 0.
 */
package com.calsavia.hzs.floating

import android.content.Context
import com.petterp.floatingx.impl.FxConfigStorage

/**
 * 悬浮窗位置保存在 SharedPreferences
 */
class FloatingConfigStore(context: Context) : FxConfigStorage(context) {
    private val prefs = context.getSharedPreferences("floating_config", Context.MODE_PRIVATE)

    override fun getX(): Float = prefs.getFloat("x", 0f)

    override fun getY(): Float = prefs.getFloat("y", 0f)

    override fun update(x: Float, y: Float) = prefs.edit().putFloat("x", x).putFloat("y", y).apply()
}
