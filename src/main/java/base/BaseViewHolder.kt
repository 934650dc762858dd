package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

/**
 * A card's holder: the jobs it starts (a marquee) run until it is recycled.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val jobs = mutableListOf<Job>()

    /**
     * Tracked jobs are cancelled together by cancelJobs, not one by one.
     */
    fun trackJob(job: Job) {
        jobs.add(job)
    }

    /** Called when the holder is recycled: its jobs end. */
    fun cancelJobs() {
        jobs.forEach { it.cancel() }
        // Cleared so a reused holder starts with no jobs and the ended ones can be collected.
        jobs.clear()
    }
}
