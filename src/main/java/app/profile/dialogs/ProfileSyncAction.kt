package app.profile.dialogs

import androidx.lifecycle.MutableLiveData
import app.ads.DataRepository
import app.ads.ProfileSaveObserver
import app.data.viewmodel.RewardViewModel
import app.net.LoggingResultCallback
import ir.brilabex.zangemadrese.ui.activities.BaseActivity

class ProfileSyncAction(val viewModel: SubmitInfoDialog, val activity: BaseActivity) :
    (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        val profile = viewModel.getProfile()

        // The 40 coins are added locally before the request. Only mobile, sex and userClass are
        // sent below.
        profile.coins += 40
        val rewardViewModel = viewModel.profileViewModel.value
        (rewardViewModel as RewardViewModel)
        val pr = viewModel.getProfile()
        val liveData = MutableLiveData<Any>()
        DataRepository.instance
            .getApi()
            .updateUserProfileBasic(
                DataRepository.getToken2()!!,
                pr.mobile, pr.sex, pr.userClass
            )
            .Z(LoggingResultCallback(true, liveData))
        // Both observers watch the same live data that the callback fills.
        liveData.g(ProfileSaveObserver(pr))
        liveData.g(CoinResultObserver(ld, viewModel, activity))
    }
}
