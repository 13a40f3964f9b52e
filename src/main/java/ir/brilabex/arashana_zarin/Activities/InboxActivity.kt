/*
 * Shows a list of inbox messages downloaded from the server. onCreate binds the views and calls
 * loadMessages, which sends an asynchronous Retrofit request to ApiClient.inboxUrl. When the
 * response arrives, it parses the JSON body, builds MessageItem objects and gives them, newest
 * first, to a MessageAdapter on the RecyclerView. For each message it also starts a per-message
 * request through fetchMessage and records the id in SessionManager. A read, parse or network
 * failure hides the progress bar and shows the inbox text view as the empty or error state.
 */
package ir.brilabex.arashana_zarin.Activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import push.messages.core.adapter.MessageAdapter
import push.messages.core.model.MessageItem
import app.core.data.network.ApiClient
import app.core.data.network.ApiService
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.other.SessionManager
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

class InboxActivity : AppCompatActivity() {
    /**
     * Assigned only inside a successful inbox response, so it stays null until the list has been
     * parsed.
     */
    var adapter: MessageAdapter? = null
    private val categoryId = "2810"
    var inboxText: TextView? = null
    var progressBar: ProgressBar? = null
    var recyclerView: RecyclerView? = null
    /**
     * These three fields are written only through the setters from the "root" array loop, so they
     * hold the values of the last entry in that array.
     */
    private var appId: String? = null
    private var name: String? = null
    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)
        recyclerView = findViewById<View>(R.id.inbox_recycle) as RecyclerView
        progressBar = findViewById(R.id.inboxProgress)
        inboxText = findViewById(R.id.inbox_txt)
        val backFromInbox = findViewById<View>(R.id.img_back_inbox) as ImageView
        // The request is asynchronous through enqueue, so onCreate returns before any messages
        // exist and the progress bar stays up until a callback runs.
        loadMessages(categoryId)
        backFromInbox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    fun loadMessages(categoryId: String) {
        val retrofit: Retrofit = ApiClient.getClient()
        val requestInterface: ApiService = retrofit.create(ApiService::class.java)
        val call: Call<ResponseBody> = requestInterface.fetch(ApiClient.inboxUrl)
        // Filled inside onResponse; it is captured by the callback object, so it is complete only
        // after the message loop finishes.
        val messageItemsList = ArrayList<MessageItem>()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>?
            ) {
                try {
                    // Reads the whole body and decodes it as UTF-8. A null response throws here;
                    // a null body and bytes() throw IOException, which the second catch handles.
                    val responseStr = (response!!.body() ?: throw IOException("Empty response body"))
                        .bytes().toString(Charsets.UTF_8)
                    // A malformed body, or a missing or non-array "root" key, throws JSONException
                    // and lands in the first catch, which shows the empty-state text.
                    val catObject = JSONObject(responseStr)
                    val root = catObject.getJSONArray("root")
                    // Each pass overwrites the same fields, so a root of two entries with appid
                    // "a" then "b" leaves appId as "b".
                    for (i in 0 until root.length()) {
                        val catObject1 = root.getJSONObject(i)
                        setAppId(catObject1.getString("appid"))
                        setName(catObject1.getString("name"))
                        setImageUrl(catObject1.getString("image_url"))
                    }

                    // The body is parsed a second time to read "message"; if this key is missing,
                    // the root values above have already been stored but no list is shown.
                    val msgJsonArray = JSONObject(responseStr).getJSONArray("message")
                    val mSession = SessionManager(this@InboxActivity)
                    // Every getString, getInt and getBoolean throws when its key is missing or has
                    // the wrong type, so one malformed message abandons the whole list and shows
                    // the empty-state text instead.
                    for (j in 0 until msgJsonArray.length()) {
                        val messageItem = MessageItem()
                        val catObject2 = msgJsonArray.getJSONObject(j)
                        val id = catObject2.getString("messageid")
                        val title = catObject2.getString("title")
                        val body = catObject2.getString("body")
                        val pubDate = catObject2.getString("pubdate")
                        val timeToLive = catObject2.getInt("time_to_live")
                        val isPush = catObject2.getBoolean("ispush")
                        val icon = catObject2.getString("icon")
                        val linkUrl = catObject2.getString("link_url")
                        val fileUrl = catObject2.getString("file_url")
                        messageItem.setMessageId(id)
                        messageItem.setTitle(title)
                        messageItem.setBody(body)
                        messageItem.setPubDate(pubDate)
                        messageItem.setFileUrl(fileUrl)
                        messageItem.setTimeToLive(timeToLive)
                        messageItem.setTitle(title)
                        messageItem.setPush(isPush)
                        messageItem.setIcon(icon)
                        messageItem.setLinkUrl(linkUrl)
                        messageItem.setFileUrl(fileUrl)
                        messageItemsList.add(messageItem)
                        // Runs once per message before anything is displayed, so an inbox of N
                        // messages starts N extra requests and stores N ids in the session.
                        fetchMessage(id)
                        mSession.addMessageId(id)
                    }
                    progressBar!!.visibility = View.GONE
                    // Reverses the server order, so messages [m1, m2, m3] are displayed as m3, m2,
                    // m1.
                    java.util.Collections.reverse(messageItemsList)
                    adapter = MessageAdapter(this@InboxActivity, messageItemsList)
                    recyclerView!!.layoutManager = LinearLayoutManager(
                        this@InboxActivity.applicationContext,
                        RecyclerView.VERTICAL,
                        false
                    )
                    recyclerView!!.adapter = adapter
                    // An empty "message" array still installs an empty adapter; the text view then
                    // acts as the empty-state notice.
                    if (messageItemsList.size == 0) inboxText!!.visibility = View.VISIBLE
                } catch (e: JSONException) {
                    e.printStackTrace()
                    progressBar!!.visibility = View.GONE
                    inboxText!!.visibility = View.VISIBLE
                } catch (e: IOException) {
                    e.printStackTrace()
                    progressBar!!.visibility = View.GONE
                    inboxText!!.visibility = View.VISIBLE
                }
            }

            // Called for transport problems such as no connection or a timeout, with the same
            // visible result as a parse failure.
            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                progressBar!!.visibility = View.GONE
                inboxText!!.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Builds the URL by plain concatenation, so id "42" is appended directly to
     * ApiClient.messageUrl with no separator added here.
     */
    fun fetchMessage(messageId: String) {
        val retrofit: Retrofit = ApiClient.getClient()
        val requestInterface: ApiService = retrofit.create(ApiService::class.java)
        val call: Call<ResponseBody> = requestInterface.fetch(ApiClient.messageUrl + messageId)
        val messageItemsList = ArrayList<MessageItem>()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>?
            ) {
                response!!
            }

            // A failed per-message request shows the empty-state text even when the list from
            // loadMessages is already on screen.
            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                progressBar!!.visibility = View.GONE
                inboxText!!.visibility = View.VISIBLE

            }
        })
    }
    
    /**
     * Called only from the "root" loop in loadMessages; the three setters simply store their
     * argument.
     */
    fun setAppId(appId: String?) {
        this.appId = appId
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }
}
