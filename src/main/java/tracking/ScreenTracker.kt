/*
 * One instance is created eagerly in the companion and handed out by getInstance. onScreenResumed
 * increments the counter and stamps System.currentTimeMillis(), and both values are settable only
 * here.
 */
package tracking

/**
 * Screen tracking shared by the whole process: the search tab reports each time it comes to the
 * front, and the tracker counts those resumes and keeps the time of the last one.
 */
class ScreenTracker private constructor() {

    var resumeCount = 0
        private set

    var lastResumedAt = 0L
        private set

    fun onScreenResumed() {
        resumeCount++
        lastResumedAt = System.currentTimeMillis()
    }

    companion object {
        private val instance = ScreenTracker()

        @JvmStatic
        fun getInstance(): ScreenTracker = instance
    }
}
