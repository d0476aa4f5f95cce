/*
 * Wraps a view's existing click or item-click handler so that, after that handler runs, an event
 * described by an EventMapping is logged. The factory methods build ViewClickListener or
 * ItemClickListener, which capture the host's current handler and hold the root and host views
 * weakly. On a click they call the captured handler; sendMappedEvent then extracts parameters,
 * adjusts them in processParameters and hands logging to GraphSdk's executor. Most entry points
 * first ask CrashGuard whether this code is flagged as crashing, return with no effect if so, and
 * pass any Throwable to CrashGuard.handleThrowable instead of the caller.
 */
package codeless.events

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.graphrequest.GraphSdk
import parsing.ValueParser
import java.lang.ref.WeakReference
import guard.CrashGuard
import text.input.check.EventMapping
import text.input.check.ViewTextReader
import logging.EventLoggerProvider

object CodelessEvents {

    /**
     * 根据点击 View 的配置创建用于处理点击事件的 {@link View.OnClickListener} 对象。
     *
     * @param mapping 事件映射配置
     * @param rootView 根 View
     * @param hostView 被点击的 View
     */
    @JvmStatic
    fun createViewClickListener(mapping: EventMapping, rootView: View, hostView: View): ViewClickListener? {
        // Returns null both when CrashGuard has flagged the class and when construction throws, so
        // callers must handle a missing listener.
        return if (CrashGuard.isObjectCrashing(CodelessEvents::class.java)) {
            null
        } else try {
            ViewClickListener(mapping, rootView, hostView)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, CodelessEvents::class.java)
            null
        }
    }

    /**
     * 根据点击 View 的配置创建用于处理点击事件的 {@link AdapterView.OnItemClickListener} 对象。
     *
     * @param mapping 事件映射配置
     * @param rootView 根 View
     * @param hostView 被点击的 View
     */
    @JvmStatic
    fun createItemClickListener(
        mapping: EventMapping,
        rootView: View,
        hostView: AdapterView<*>
    ): ItemClickListener? {
        // Same null contract as createViewClickListener, for AdapterView item clicks.
        return if (CrashGuard.isObjectCrashing(CodelessEvents::class.java)) {
            null
        } else try {
            ItemClickListener(mapping, rootView, hostView)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, CodelessEvents::class.java)
            null
        }
    }

    /**
     * 发送点击事件
     *
     * @param mapping 事件映射配置
     * @param rootView 根 View
     * @param hostView 被点击的 View
     */
    @JvmStatic
    fun sendMappedEvent(mapping: EventMapping, rootView: View, hostView: View) {
        if (CrashGuard.isObjectCrashing(CodelessEvents::class.java)) {
            return
        }
        try {
            val eventName = mapping.eventName()
            // The bundle is built on the calling thread and changed by processParameters before
            // the runnable captures it, so the background logger sees the converted values.
            val params = ParameterExtractor.extractParameters(mapping, rootView, hostView)

            processParameters(params)
            // 在后台线程中记录事件
            GraphSdk.executor().execute(Runnable {
                logEventInBackground(
                    eventName,
                    params
                )
            })
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, CodelessEvents::class.java)
        }
    }

    /**
     * 记录 App 事件
     *
     * @param eventName App 事件名字
     * @param parameters App 事件值
     */
    @JvmStatic
    private fun logEventInBackground(eventName: String, parameters: Bundle) {
        if (CrashGuard.isObjectCrashing(CodelessEvents::class.java)) {
            return
        }
        try {
            val context: Context = GraphSdk.applicationContext()
            // The !! turns a null logger into a NullPointerException, which the catch below passes
            // to CrashGuard, so that event is dropped.
            EventLoggerProvider.get(context)!!.log(eventName, parameters)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, CodelessEvents::class.java)
        }
    }

    /**
     * Rewrites the bundle in place: a string under _valueToSum is replaced by a double parsed by
     * ValueParser, then a marker string "1" is added. Example: "12.5" stored as text becomes 12.5
     * as a double; a bundle without that key only gains the marker.
     */
    fun processParameters(params: Bundle) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            params.getString("_valueToSum")?.let {
                params.putDouble("_valueToSum", ValueParser.toDouble(it))
            }
            params.putString("_is_fb_codeless", "1")
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    class ViewClickListener(
        mapping: EventMapping,
        rootView: View,
        hostView: View
    ) :
        View.OnClickListener {

        /**
         * Handler found on the host view through ViewTextReader when this wrapper was built; it
         * runs before the event is sent.
         */
        private val originalClickListener: View.OnClickListener?
        private val mapping: EventMapping
        /**
         * Weak references keep the wrapper from holding views alive; once either view is
         * collected, clicks still reach the original handler but no event is sent.
         */
        private val rootView: WeakReference<View>
        private val hostView: WeakReference<View>

        /**
         * Set to true at creation and never changed in this class; outside code can only read it.
         */
        var isAttached = true
            private set

        init {
            this.mapping = mapping
            this.rootView = WeakReference(rootView)
            this.hostView = WeakReference(hostView)
            originalClickListener = ViewTextReader.getExistingOnClickListener(hostView)
            isAttached = true
        }

        /**
         * If the original handler throws, the inner catch skips sendMappedEvent for that click.
         */
        override fun onClick(view: View) {
            if (CrashGuard.isObjectCrashing(this)) {
                return
            }
            try {
                if (CrashGuard.isObjectCrashing(this)) {
                    return
                }
                try {
                    originalClickListener?.onClick(view)
                    val rootView = rootView.get()
                    val hostView = hostView.get()
                    if (rootView != null && hostView != null) {
                        sendMappedEvent(mapping, rootView, hostView)
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, this)
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, this)
            }
        }
    }

    class ItemClickListener(
        mapping: EventMapping,
        rootView: View,
        hostView: AdapterView<*>
    ) :
        AdapterView.OnItemClickListener {
        private val originalItemClickListener: AdapterView.OnItemClickListener?
        private val mapping: EventMapping
        private val rootView: WeakReference<View>
        private val hostView: WeakReference<AdapterView<*>>

        var isAttached = true
            private set

        init {
            this.mapping = mapping
            this.rootView = WeakReference(rootView)
            this.hostView = WeakReference(hostView)
            // Captures the AdapterView's item handler at construction; a handler set later is not
            // called by this wrapper.
            this.originalItemClickListener = hostView.onItemClickListener
            isAttached = true
        }

        /**
         * Unlike ViewClickListener.onClick, this method has no CrashGuard check or catch of its
         * own; only sendMappedEvent is guarded.
         */
        override fun onItemClick(
            adapterView: AdapterView<*>?,
            view: View,
            offset: Int,
            id: Long
        ) {
            originalItemClickListener?.onItemClick(adapterView, view, offset, id)
            val rootView = rootView.get()
            val hostView = hostView.get()
            if (rootView != null && hostView != null) {
                sendMappedEvent(mapping, rootView, hostView)
            }
        }
    }
}
