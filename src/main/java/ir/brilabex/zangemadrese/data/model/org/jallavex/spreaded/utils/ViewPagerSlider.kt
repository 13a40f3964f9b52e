/*
 * Advances a ViewPager2 to the next page on a timer and wraps to the first page after the last.
 * Scroll-state changes, attach and detach events, and changes to the command LiveData all go
 * through decide(), which either schedules goToNextPage on mainHandler or cancels it. Each
 * automatic page change moves the pager through new scroll states back to idle, and reaching idle
 * schedules the following step. start() and stop() only post a new command, so they take effect
 * later, through the observer.
 */
package ir.brilabex.zangemadrese.data.model.org.jallavex.spreaded.utils

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.util.mainHandler

class ViewPagerSlider(val viewPager: ViewPager2,
                      val pageVisibilityDuration: Float = 3f) {

    private val commandIdle = 0
    private val commandActive = 1
    /**
     * The command starts idle, so nothing is scheduled until start() is called.
     */
    private val command = MutableLiveData(commandIdle)

    private val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            decide()
        }

    }

    private val stateObserver = Observer<Int> {
        decide()
    }

    private val viewPagerAttachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {
            decide()
        }

        override fun onViewDetachedFromWindow(v: View?) {
            mainHandler.removeCallbacks(goToNextPage)
        }
    }

    private val goToNextPage = Runnable {
        // This guard skips the step if the pager is detached or being dragged; when the pager
        // reaches idle again, decide() schedules it anew.
        if (viewPager.isAttachedToWindow && viewPager.scrollState != ViewPager2.SCROLL_STATE_DRAGGING) {

            // With no adapter or a single item nothing moves, so the next check is scheduled from here.
            val itemCount = viewPager.adapter?.itemCount ?: 0
            if (itemCount > 1) {
                // For example, with 5 items and currentItem 4, next wraps to 0.
                val next = if (viewPager.currentItem + 1 < itemCount) {
                    viewPager.currentItem + 1
                } else {
                    0
                }
                viewPager.setCurrentItem(next, true)
            } else {
                decide()
            }
        }

    }

    init {
        viewPager.addOnAttachStateChangeListener(viewPagerAttachStateListener)
        viewPager.registerOnPageChangeCallback(pageChangedCallback)
        command.observeForever(stateObserver)
    }

    private fun decide() {
        val state = viewPager.scrollState
        val attachedToWindow = viewPager.isAttachedToWindow
        // The settling state matches neither branch, so scheduling waits until the pager reaches
        // idle.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING || !attachedToWindow) {
            mainHandler.removeCallbacks(goToNextPage)
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            when (command.value) {
                commandActive -> {
                    // With the default of 3f, the delay is 3000 ms.
                    mainHandler.postDelayed(goToNextPage, (1000 * pageVisibilityDuration).toLong())
                }
                commandIdle -> {
                    mainHandler.removeCallbacks(goToNextPage)
                }
            }
        }
    }

    fun start() {
        command.postValue(commandActive)
    }

    fun stop() {
        command.postValue(commandIdle)
    }
}
