package app.ui.fragments

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import app.ads.DataRepository
import app.fragment.BaseFragment
import app.ui.text.TypefaceSpan
import app.data.viewmodel.RewardViewModel
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

/**
 * Fragment displaying information about the app and the device.
 */
class AboutFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_about) {

    // Called immediately after onCreateView has returned, but before any saved state has been restored
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Set up the toolbar title and back button click listener
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setTitle(ir.brilabex.arashana_zarin.R.string.about_us.getStringRes())

        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setBackButtonClickListener {
                // When the fragment is detached, activity is null, so a late tap does nothing
                // instead of throwing.
                activity?.onBackPressed()
            }

        val infoText = StringBuilder()
        // Build market check
        if ("google" == "google") {
            // Retrieve and display mobile information if available
            val v = viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
            // The mobile line appears only when the user is verified and the profile value is
            // already loaded. Otherwise the text begins with the newline added below.
            if (v.isVerified)
                v.getProfile().value?.let {
                    infoText.append("Mobile: ${it.mobile}")
                }
        } else {
            view.context.getSharedPreferences("ZANG_MAD", 0)
            // Retrieve the Android ID and display it
            val androidId = android.provider.Settings.Secure.getString(
                view.context.contentResolver,
                android.provider.Settings.Secure.ANDROID_ID
            )
            Log.i("AndroidID", "getAndroidId: $androidId, length: ${androidId.length}")
            infoText.append("Android Id: $androidId")
        }

        // Add information about the app's build market, SDK version, and device brand and model
        infoText.append("\n")
        // The market line is fixed text and does not read any build setting.
        infoText.append("Market: playstore\n")
        infoText.append("Sdk Version: ${android.os.Build.VERSION.SDK_INT}\n")
        infoText.append("Device: ${android.os.Build.BRAND} ${android.os.Build.MODEL}\n")

        // Retrieve and display the user token
        val authModel = viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
        // DataRepository.token must be set before this screen opens, because the !! operator
        // throws when it is null.
        infoText.append("User Token: ${DataRepository.token!!}")

        // Set the text of the 'deviceInfoText' view with formatted information
        val dText = infoText.toString()
        // The labelled lambda is invoked at once, so the view receives the SpannableString itself.
        // Both spans run from 0 to dText.length and cover the whole text.
        requireView().findViewById<AppCompatTextView>(R.id.device_info_text).text = appCompatTextView@{
            SpannableString(dText).apply {
                setSpan(ForegroundColorSpan(android.graphics.Color.BLACK), 0, dText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(TypefaceSpan(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, dText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.invoke()
    }
}
