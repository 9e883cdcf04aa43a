/*
 * Cancels a queued job through its job manager, keyed by the job's first tag.
 */
package es.braratra.elvatec.task.usecases.base

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.TagConstraint

class UseCaseJobImpl internal constructor(
        private val jobManager: JobManager,
        private val job: Job) : UseCaseJob {
    override fun cancel() {
        // An untagged job is not cancelled, and any other job that shares this first tag is
        // cancelled as well.
        job.tags?.firstOrNull()?.let {
            jobManager.cancelJobsInBackground(null, TagConstraint.ANY, it)
        }
    }
}
