/*
 * Sends analytics reports as JSON POST requests to an events endpoint, filtering them by a
 * severity level and running each send on a coroutine. One shared instance lives in the companion
 * object. getOrCreate builds it, requireInstance fetches it, and cancel stops its coroutines and
 * clears it so the next getOrCreate builds a fresh one. dispatch checks the level, then launches a
 * coroutine that builds the report and hands it to postEvent, which appends the event name to a
 * base URL resolved once from ConfigManager or a built-in address. setLogLevel changes the level
 * of the current instance and of instances created later, and the session id is kept separately in
 * the companion.
 */
package com.selviren.mobile.sdk.analytics

import com.google.gson.Gson
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.Level
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.toUrl
import com.selviren.mobile.sdk.internal.message.AnalyticsEventType
import com.selviren.mobile.sdk.internal.message.OutgoingMessage
import com.selviren.mobile.sdk.internal.message.ReportBuilder
import com.selviren.mobile.sdk.internal.config.ConfigManager
import com.selviren.mobile.sdk.payment.dispatcher.CoroutineDispatchers
import com.selviren.mobile.sdk.internal.logging.logDebug
import com.selviren.mobile.sdk.internal.logging.logError
import com.selviren.mobile.sdk.internal.logging.logWarning
import com.selviren.mobile.sdk.util.DeviceInfo
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

internal class AnalyticsDispatcher private constructor(
    private val dispatchers: CoroutineDispatchers,
    private val client: OkHttpClient
) : CoroutineScope {
    /**
     * Parent of every coroutine this instance launches, so cancelling it stops sends that are
     * still running.
     */
    private val job = Job()
    /**
     * Combining the job with the dispatcher context makes each coroutine from launch a child of
     * job, which is what lets cancel() reach it.
     */
    override val coroutineContext: CoroutineContext = job + dispatchers.getCoroutineContext()
    private val gson = Gson()

    /**
     * Copied from the companion's defaultLevel when the instance is built, so a setLogLevel call
     * made before getOrCreate still applies.
     */
    private var level: Level = defaultLevel

    /**
     * The URL is resolved on first use, not at construction. An address HttpUrl cannot parse
     * throws IllegalStateException here. Kotlin's lazy does not store a thrown exception, so the
     * next access tries to resolve again.
     */
    private val baseUrl by lazy {
        val baseUrl = resolveBaseUrl()
        val httpUrl = HttpUrl.parse(baseUrl)
            ?: throw IllegalStateException("Unparsable base url, make sure you are working with right url")
        httpUrl.newBuilder().build()
    }

    fun getBaseHttpUrl() = baseUrl

    /**
     * The playground check picks the test or the production endpoint from the config file. A null
     * anywhere along that chain falls back to the matching built-in address. Any throwable is
     * logged and caught here, so a failure shows up only when baseUrl parses the result.
     */
    private fun resolveBaseUrl(): String {
        return try {
            val configFile = ConfigManager.getInstance().configFile

            val isDebug = DeviceInfo.isPlayground()

            val endpointUrl = if (isDebug) {
                configFile?.configuration?.klarnaSdk?.analytics?.testEndpointUrl
            } else {
                configFile?.configuration?.klarnaSdk?.analytics?.prodEndPointUrl
            }

            endpointUrl?.toUrl()?.toString() ?: if (isDebug) {
                "https://staging-events.example/v1/in-app/inappsdk-android-2.0.16"
            }
            else {
                "https://events.example/v1/in-app/inappsdk-android-2.0.16"
            }

        } catch (th: Throwable) {
            logError(this, "Failed to get base url, exception: ${th.message}")
            ""
        }
    }

    /**
     * After this, requireInstance throws until getOrCreate runs again, and coroutines already
     * launched by this instance are cancelled.
     */
    fun cancel() {
        job.cancel()
        instance = null
    }

    fun getDispatchers() = dispatchers

    /**
     * Returns only whether the report passed the level filter and was launched, and never waits
     * for the send. Example: at Level.info an Error report returns true and is posted, while at
     * Level.error an Info report returns false and nothing is sent.
     */
    fun dispatch(builder: ReportBuilder): Boolean {
        val shouldDispatch = when (level) {
            Level.error -> builder.level == AnalyticsEventType.Error
            Level.info -> (builder.level == AnalyticsEventType.Info || builder.level == AnalyticsEventType.Error)
            Level.all -> true
            Level.off -> false
        }

        if (shouldDispatch) {
            // buildReport runs inside the coroutine, off the caller's thread. Its failures are
            // printed and are never thrown back to the caller.
            launch(dispatchers.getCoroutineContext()) {
                try {
                    val event = builder.buildReport()
                    postEvent(event)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Blocking, because execute waits for the response on the calling thread, which is why
     * dispatch calls it inside a coroutine. Every throwable, including one from resolving the base
     * URL, is logged and swallowed.
     */
    fun postEvent(event: OutgoingMessage) {
        try {
            // The event name is added as one encoded path segment. For example, a base path /v1/a
            // and an event named wrapperInit give /v1/a/wrapperInit.
            val url = getBaseHttpUrl().newBuilder()
                .addPathSegment(event.name)
                .build()

            // The body is the event's toMap() output serialized by Gson.
            val body = RequestBody.create(
                MediaType.get("application/json"),
                gson.toJson(event.toMap())
            )

            val request = Request.Builder()
                .post(body)
                .url(url)
                .build()

            // The response is closed once its status has been logged.
            val response = client.newCall(request).execute()

            response.use {
                // isSuccessful covers status codes 200 to 299. Any other status only logs a
                // warning, and the event is not retried.
                if (response.isSuccessful) {
                    logDebug(this, "Analytics Dispatcher: Submitted $level: ${event.name}")
                } else {
                    logWarning(this, "${event.name} + failed: ${response.code()}, ${response.message()}")
                }
            }
        } catch (th: Throwable) {
            logError(this, "Failed to post event with exception: ${th.message}")
        }
    }

    companion object {
        private const val DEBUG_ENABLED = true
        @Volatile
        private var instance: AnalyticsDispatcher? = null
        /**
         * Level given to each new instance. It is info until setLogLevel changes it.
         */
        private var defaultLevel: Level = Level.info
        private var sessionId: String? = null

        /**
         * Throws when getOrCreate has not run yet or cancel has cleared the instance.
         */
        fun requireInstance() = instance
            ?: throw IllegalStateException("Analytic logger needs to be initialized first")

        /**
         * Sets the log level of the analytics stream
         *
         * @param level:Level
         */
        fun setLogLevel(level: Level) {
            defaultLevel = level
            instance?.also {
                it.level = defaultLevel
            }
        }

        /**
         * dispatchers and client are used only when no instance exists. Otherwise the existing
         * dispatcher is returned and both arguments are ignored.
         */
        fun getOrCreate(
            dispatchers: CoroutineDispatchers,
            client: OkHttpClient = OkHttpClient.Builder().build()
        ): AnalyticsDispatcher {
            var analytics = instance
            // The instance is read before taking the lock and read again inside it, so two
            // threads racing here share the one dispatcher built first.
            if (analytics == null) {
                synchronized(this) {
                    analytics = instance ?: AnalyticsDispatcher(dispatchers, client)
                    instance = analytics
                }
            }
            // Cannot be null here, since it was either read as non-null above or assigned inside
            // the lock.
            return analytics!!
        }

        /**
         * Returns a new random UUID on every call without storing it. getOrCreateSessionId is the
         * call that keeps one.
         */
        fun generateSessionId(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Returns the stored id, or generates one and stores it. The id is checked again and
         * generated under the lock, so concurrent first callers share one id.
         */
        fun getOrCreateSessionId(): String {
            val sessionId: String = this.sessionId ?: synchronized(this) {
                this.sessionId ?: generateSessionId().also { this.sessionId = it }
            }
            return sessionId
        }
    }
}
