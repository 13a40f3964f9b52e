/*
 * Base for the app's activities. It wraps the context with ViewPump, registers a skin-colour
 * observer, forwards activity results to attached fragments, and puts every inflated layout inside
 * a TVWrapperView root.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ir.brilabex.zangemadrese.ui.widgets.TVWrapperView

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import app.skin.SkinManager
import app.ui.listeners.SkinColorObserver

abstract class BaseActivity(contentLayoutId: Int = 0) : org.jallavex.spreaded.ui.BaseActivity(contentLayoutId) {
    override fun attachBaseContext(newBase: Context) {
        // Inflation then goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments held directly by supportFragmentManager receive the result here; child
        // fragments are not iterated.
        supportFragmentManager.fragments.forEach { f ->
            f.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        SkinManager.selectedSkin.observe(this, SkinColorObserver(this))
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        val root = TVWrapperView(this, null)
        // attachToRoot is true, so the layout's views become children of the wrapper.
        layoutInflater.inflate(layoutResID, root, true)

        // setting the real content of activity to our RootView
        setContentView(root)
    }

    companion object {
        const val defaultFlag = 0
    }
}
