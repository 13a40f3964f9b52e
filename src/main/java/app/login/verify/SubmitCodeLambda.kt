/*
 * Requests verification using the verify screen's code and phone arguments. The result is observed
 * by LoginFailureObserver with the loading dialog, for as long as the fragment's view lifecycle
 * lasts.
 */
package app.login.verify

import app.ads.DataRepository
import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog

class SubmitCodeLambda(private val fragment: VerifyFragment) : (LoadingDialog) -> Unit {

    override fun invoke(ld: LoadingDialog) {
        val viewModel = fragment.viewModelModule.globalViewModelProvider[RewardViewModel::class.java]
        val code: String = fragment.codeArgument
        val phone: String = fragment.phoneArgument
        DataRepository.requestVerification(code, phone).observe(
            fragment.viewLifecycleOwner,
            LoginFailureObserver(ld, fragment)
        )
    }
}
