/*
 * A search box that filters a list of stores by country name off the main thread. Each text change
 * saves the text in a volatile field and posts one shared runnable to a handler on the component's
 * own thread. That runnable reads the newest text, filters, and sends the results and the
 * typed-character count back. After detach, the handler is switched to the main looper, so later
 * text changes run the filter on the main thread.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.util.common.stripAccents

open class SearchStoreComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Read from the background thread; when null, a search posts nothing at all, not even the
     * character count.
     */
    var stores: MutableList<StoreBO>? = null

    var searchStoreListener: SearchStoreResultInterface? = null
    var searchStoreCharactersCounterListener: SearchStoreCharactersCounterInterface? = null

    /**
     * Written on the main thread and read by the runnable, so each queued run sees the newest
     * text, not the text at the time it was posted.
     */
    @Volatile
    private var searchText: String? = null

    lateinit var resulthandler: Handler

    /**
     * One thread per component; it is started in init and quit when the view is detached.
     */
    val handlerThread = HandlerThread(THREAD_NAME)

    /**
     * Runs on the background handler thread; setSearchResults and the counter callback are posted
     * to the main thread.
     */
    val searchResultRunnable = object : Runnable {
        override fun run() {

            stores ?: return

            val text = searchText

            // Without a result listener no filtering happens, but the counter below is still
            // posted.
            searchStoreListener?.let {
                var foundResults = stores

                // Blank or null text passes the whole stores list through as is. Otherwise both
                // sides go through toLowerCase and stripAccents before the contains check, so
                // "FRA" keeps a store whose country name is "Francia".
                if(!text.isNullOrBlank()) {
                    foundResults = mutableListOf()
                    stores?.map {
                        if(it.getCountryName().toLowerCase().stripAccents().contains(text.toLowerCase().stripAccents())) {
                            foundResults?.add(it)
                        }
                    }
                }

                val results = foundResults
                post { it.setSearchResults(results) }

            }
            // Counts the raw text, spaces included, and 0 when it is null.
            post { searchStoreCharactersCounterListener?.setCurrentTypedCharactersCount(text?.length ?: 0) }

        }
    }

    init {
        init(context)
    }

    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.store_search_layout, this)
        setOnDeleteClickListener()
        addSearchInputTextListener()

        // Must be started before its looper is read for the handler below.
        handlerThread.start()
        resulthandler = Handler(handlerThread.looper)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handlerThread.quitSafely()
        resulthandler = Handler(Looper.getMainLooper())
    }

    private fun addSearchInputTextListener() {

        val editText: EditText = findViewById<EditText>(R.id.selectStoreSearchInputText)!!
        editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                searchText = s?.toString()
                resulthandler.post(searchResultRunnable)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setOnDeleteClickListener() {
        val delete = findViewById<ImageView>(R.id.selectStoreSearchDelete)!!

        delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val editText: EditText =
                    findViewById<EditText>(R.id.selectStoreSearchInputText)!!
                // Clearing fires afterTextChanged with empty text, so the full store list is sent
                // again.
                editText.text.clear()
            }
        })
    }


    interface SearchStoreResultInterface {
        fun setSearchResults(stores: MutableList<StoreBO>?)
    }

    interface SearchStoreCharactersCounterInterface {
        fun setCurrentTypedCharactersCount(characters: Int)
    }

    companion object{
        private const val THREAD_NAME = "search_thread"
    }

}
