/*
 * Keeps the live activities ordered by their last resume, fed by lifecycle callbacks. Nothing is
 * tracked until init registers the object on the Application.
 */
package com.calsavia.hzscomm.common.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks the app's live activities, newest last. */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun currentActivity(): Activity? = activities.lastOrNull()

    /**
     * Walks a copy, so removals made by onActivityDestroyed cannot disturb the iteration.
     */
    fun finishAll() = activities.toList().forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    /**
     * Moving the activity to the end keeps lastOrNull on the most recently resumed one. For
     * example, with [A, B], resuming A gives [B, A], and currentActivity returns A.
     */
    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
