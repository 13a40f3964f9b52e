/*
 * Sends the entered code to confirmAppUser for the fragment's phone argument. The live result
 * passes through cache(true) and goes to two observers: MobileVerifyObserver, which stays attached
 * regardless of lifecycle, and LoginSuccessObserver, which is tied to the view lifecycle and
 * receives the loading dialog.
 */
package app.login.verify

import app.util.cache

import app.ads.DataRepository
import app.ads.MobileVerifyObserver
import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog

class RequestCodeLambda(private val fragment: VerifyFragment, val code: String) : (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        val viewModel = fragment.viewModelModule.globalViewModelProvider[RewardViewModel::class.java]
        val countryCode = fragment.codeArgument
        val phone = fragment.phoneArgument
        // The stored phone lacks its leading zero, so one is added back here; "9123456789" is sent
        // as "09123456789".
        DataRepository.api.confirmAppUser("0" + phone, code)
            .cache(true).apply {
                observeForever(MobileVerifyObserver(phone))
                observe(
                    fragment.viewLifecycleOwner, LoginSuccessObserver(ld, fragment)
                )
            }
    }
}
