/*
 * Requests verification for an explicit code and mobile taken from the login screen. It passes
 * both values, along with the dialog and fragment, to LoginResultObserver, which observes within
 * the view's lifecycle.
 */
package app.login.verify

import app.ads.DataRepository
import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog

class VerifyCodeLambda(
    private val fragment: LoginFragment,
    private val code: String,
    private val mobile: String,
) : (LoadingDialog) -> Unit {

    override fun invoke(ld: LoadingDialog) {
        val viewModel = fragment.viewModelModule.globalViewModelProvider[RewardViewModel::class.java]
        DataRepository.requestVerification(code, mobile).observe(
            fragment.viewLifecycleOwner, LoginResultObserver(ld, fragment,code,mobile)
        )
    }
}
