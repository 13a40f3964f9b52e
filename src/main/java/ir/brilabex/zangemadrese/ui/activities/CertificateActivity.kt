/*
 * Shows a LanguageCertificateFragment. It extends AppCompatActivity directly, so it gets no
 * ViewPump wrapping, skin observer or TVWrapperView root.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

import ir.brilabex.arashana_zarin.R

import app.ui.fragments.LanguageCertificateFragment

class CertificateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate)
        // This commit is not gated on savedInstanceState, so each creation replaces any restored
        // fragment with a new one.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, LanguageCertificateFragment())
        }
    }
}
