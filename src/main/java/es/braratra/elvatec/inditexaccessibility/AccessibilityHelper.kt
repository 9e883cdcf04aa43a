package es.braratra.elvatec.inditexaccessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity

/**
 * Helpers that make custom views read like the standard widgets for TalkBack and similar services.
 * Every call accepts null views and does nothing for them.
 */
object AccessibilityHelper {

    /**
     * Kinds of checkable widget that a view can be announced as.
     */
    sealed class AllowedCompoundTypes(val className: String) {
        object TypeCompound : AllowedCompoundTypes(CheckBox::class.java.name)
    }

    /**
     * True while a touch-exploration service such as TalkBack is running.
     */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /**
     * Announced as a button; [contentDescription], when given, replaces what the view would read.
     */
    @JvmStatic
    @JvmOverloads
    fun simulateElementAsButtonForAccessibility(view: View?, contentDescription: CharSequence? = null) {
        view ?: return
        contentDescription?.let { view.contentDescription = it }
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
                info.isClickable = true
            }
        }
    }

    /**
     * Announced as a widget of the class named [className], reading [contentDescription].
     */
    @JvmStatic
    fun simulateElementAsComponentForAccessibility(view: View?, className: String, contentDescription: CharSequence?) {
        view ?: return
        view.contentDescription = contentDescription
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = className
            }
        }
    }

    /**
     * Announced as a checkable widget of [type]. Without [isChecked] the state read is the view's
     * own: checked for a CompoundButton, selected for any other view.
     */
    @JvmStatic
    @JvmOverloads
    fun simulateElementAsSelectableForAccessibility(
        view: View?,
        isChecked: Boolean? = null,
        contentDescription: CharSequence? = null,
        type: AllowedCompoundTypes
    ) {
        view ?: return
        contentDescription?.let { view.contentDescription = it }
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = type.className
                info.isCheckable = true
                info.isChecked = isChecked ?: (host as? CompoundButton)?.isChecked ?: host.isSelected
            }
        }
    }

    @JvmStatic
    fun setImportantForAccessibility(importantForAccessibility: Int, vararg views: View?) {
        views.forEach { it?.importantForAccessibility = importantForAccessibility }
    }

    /**
     * Important views are read; the others are hidden from accessibility together with their
     * children.
     */
    @JvmStatic
    fun setImportantForAccessibility(important: Boolean, vararg views: View?) {
        setImportantForAccessibility(
            if (important) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS,
            *views
        )
    }

    /**
     * Moves the accessibility focus to the view after [delay] milliseconds, once it is laid out.
     */
    @JvmStatic
    @JvmOverloads
    fun requestAccessibility(view: View?, delay: Long = 0L) {
        view?.postDelayed({
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, delay)
    }

    @JvmStatic
    fun announceForAccessibility(view: View?, text: CharSequence?) {
        if (view != null && !text.isNullOrEmpty()) {
            view.announceForAccessibility(text)
        }
    }

    /**
     * Reads [message] aloud when an accessibility service is running; [source] is the view that
     * the announcement comes from.
     */
    @JvmStatic
    fun broadcastNotification(context: Context?, message: CharSequence?, source: View?) {
        if (message.isNullOrEmpty() || !isAccessibilityEnabled(context)) return
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        event.className = source?.javaClass?.name
        event.packageName = context.packageName
        source?.let { event.setSource(it) }
        manager.sendAccessibilityEvent(event)
    }

    /**
     * Like broadcastNotification, then moves the accessibility focus to [source].
     */
    @JvmStatic
    fun broadcastNotificationWithFocus(context: Context?, message: CharSequence?, source: View?) {
        broadcastNotification(context, message, source)
        requestAccessibility(source)
    }

    @JvmStatic
    fun setHomeActionContentDescription(activity: AppCompatActivity?, contentDescription: CharSequence?) {
        activity?.supportActionBar?.setHomeActionContentDescription(contentDescription)
    }
}
