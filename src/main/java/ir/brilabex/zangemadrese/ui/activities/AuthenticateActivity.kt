/*
 * Shows a LoginFragment and passes it the "phone" extra from the launching intent, using an empty
 * string when that extra is absent.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle

import androidx.fragment.app.commit

import ir.brilabex.arashana_zarin.R

import app.login.verify.LoginFragment
import app.util.withArguments

class AuthenticateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authenticate)
        // Guarded so that a recreated activity keeps its restored LoginFragment instead of
        // replacing it.
        if (savedInstanceState == null) supportFragmentManager.commit {
            replace(R.id.fragment_container, LoginFragment().withArguments("phone" to intent?.getStringExtra("phone").orEmpty()))
        }
        // Cleared after use so the phone number is not handed to the fragment again.
        intent?.removeExtra("phone")
    }
}
