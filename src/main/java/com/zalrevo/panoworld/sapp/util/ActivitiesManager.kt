/*
 * Tracks activities in one shared companion list so they can be finished together, either all of
 * them or all but the most recently added one.
 */
package com.zalrevo.panoworld.sapp.util

import android.app.Activity

class ActivitiesManager {

    companion object {
        private val activities = mutableListOf<Activity>()

        fun addActivity(activity: Activity) {
            activities.add(activity)
        }

        fun removeActivity(activity: Activity) {
            activities.remove(activity)
        }

        /**
         * With three entries, indices 0 and 1 are finished; entries stay in the list until
         * removeActivity is called.
         */
        fun destroyAllActivitiesWithoutCurrent() {

            // Finishes every entry except the last one.
            if (activities.size > 1)
                for (i in 0..(activities.size - 2)) {
                    activities[i].finish()
                }
        }

        fun destroyAllActivities() {
            // Entries that are already destroyed are skipped.
            activities.forEach { activity ->
                if (activity != null && !activity.isDestroyed) {
                    activity.finish()
                }
            }
        }
    }

}
