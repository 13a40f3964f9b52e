@file:JvmName("AppExtensionsKt")

package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.LiveDataResultCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import kotlin.coroutines.resume

/**
 * Shared main-looper handler and the default target of postOnHandler.
 */
@JvmField
val mainHandler: Handler = Handler(Looper.getMainLooper())

fun Number.toPixelInt(): Int {
    // Truncates to Int before scaling: 1.5 at density 2 gives 2, not 3.
    return (this.toInt() * AppContext.density).toInt()
}

fun Number.toPixelFloat(): Float {
    return (this.toFloat() * AppContext.density)
}


/**
 * Unwraps ContextWrapper chains recursively; an application context ends at a non-activity base
 * and yields null.
 */
fun Context.findActivity():Activity?{
    if (this is Activity){
        return this
    }
    if (this is ContextWrapper){
        return this.baseContext.findActivity()
    }
    return null
}




fun @receiver:ColorRes Int.getColorRes(): Int {
    return ContextCompat.getColor(AppContext.getApplication(), this)
}

fun @receiver:StringRes Int.getStringRes():String{
    return AppContext.getApplication().getString(this)
}

fun @receiver:RawRes Int.resourceUri():Uri{
    // The raw resource id is placed in the path as a decimal number.
    return Uri.parse("android.resource://${AppContext.getApplication().packageName}/$this")
}

/**
 * Property to lazily retrieve activity extra by its [key], falling back to [default].
 */
fun <T> Activity.lazySerializableExtra(key: String, default:T? = null): Lazy<T> = lazy {
    (intent.getSerializableExtra(key) ?: default!!) as T
}

/**
 * Property to lazily retrieve Fragment argument by its [key].
 */
fun <T> Fragment.lazySerializableArg(key: String): Lazy<T> = lazy { arguments!!.getSerializable(key) as T }

/**
 * Property to lazily create Fragment argument by its [key].
 */
fun Fragment.lazyStringArg(key: String, defValue: String=""): Lazy<String> {
    // Resolved once on first access, with an empty string as the default fallback.
    return lazy(FragmentStringArg(this,key,defValue))
}

/**
 * Posts [action] to [handler], delayed by [delay] milliseconds when it is positive.
 */

fun postOnHandler(action: Runnable, handler: Handler = mainHandler, delay: Long = 0) {
    // Zero or negative delays post without delay.
    if (delay <= 0) handler.post(action)
    else handler.postDelayed(action, delay)
}

/**
 * Helper method to get a formatted string from strings.xml.
 *
 * @receiver string resource id
 * @param args arguments
 * @return formatted string
 */
fun ( @receiver:StringRes Int).getFormattedString(vararg args: Any): String {
    return AppContext.getApplication().getString(this, *args)
}

/**
 * Helper method that puts given [pairs] into a Bundle set as the arguments, and returns the fragment.
 */
fun Fragment.withArguments(vararg pairs: Pair<String, Any>): Fragment {
    arguments = bundleOf(*pairs)
    return this
}

fun View.toggleKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first; the toggle shows the keyboard if hidden and hides it if shown.
    requestFocus()
    manager.toggleSoftInputFromWindow(this.applicationWindowToken, InputMethodManager.SHOW_IMPLICIT, 0)
}

fun CharSequence.applySpans(vararg spans: Any):Spanned{
    // valueOf returns the receiver itself when it is already a SpannableString, so spans are added
    // to it.
    val span = SpannableString.valueOf(this)
    // Every span covers the whole text, from 0 to its length.
    for (style in spans) span.setSpan(style, 0, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return span
}

/**
 * Enqueues the call; the returned LiveData gets its body as a success, or its failure.
 */
fun <T> Call<T>.cache(debug: Boolean): LiveData<kotlin.Result<T>> {
    val liveData = MutableLiveData<kotlin.Result<T>>()
    enqueue(LiveDataResultCallback(debug, liveData))
    return liveData
}

/**
 * Suspends until the call ends, giving its body as a success, or its failure.
 */
suspend fun <T> Call<T>.awaitResult(debug: Boolean): kotlin.Result<T> =
    suspendCancellableCoroutine { continuation ->
        val liveData = MutableLiveData<kotlin.Result<T>>()
        liveData.observeForever { continuation.resume(it) }
        continuation.invokeOnCancellation { cancel() }
        enqueue(LiveDataResultCallback(debug, liveData))
    }

/**
 * The value of a kotlin.Result that Java code holds as an Object, or null for a failure.
 */
fun resultValue(result: Any?): Any? = (result as kotlin.Result<*>).getOrNull()

/**
 * A successful kotlin.Result holding [value], boxed for Java code.
 */
fun resultOf(value: Any?): Any = kotlin.Result.success(value)

/**
 * A failed kotlin.Result holding [exception], boxed for Java code.
 */
fun failureOf(exception: Throwable): Any = kotlin.Result.failure<Any?>(exception)

/**
 * The exception of a kotlin.Result that Java code holds as an Object, or null for a success.
 */
fun resultException(result: Any?): Throwable? = (result as kotlin.Result<*>).exceptionOrNull()

/** Groups the digits by thousands (1500000 -> "1,500,000"). */
fun Number.formatToDecimal(): String = java.text.DecimalFormat("#,###").format(this)
