/*
 * Runs as the loading dialog's dismisser. It adds 40 coins to the in-memory profile and sends
 * mobile, sex and class to the server. The result LiveData goes to two observers: one saves the
 * profile, and the other gets the loading dialog, view model and activity.
 */
package app.profile.dialogs

import androidx.lifecycle.MutableLiveData
import app.ads.DataRepository
import app.ads.ProfileSaveObserver
import app.net.LoggingResultCallback
import app.net.Result as NetResult
import ir.brilabex.zangemadrese.data.remote.SubmitInfoResponse
import ir.brilabex.zangemadrese.ui.activities.BaseActivity

class ProfileSyncAction(val viewModel: SubmitInfoDialog, val activity: BaseActivity) :
    (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        val profile = viewModel.profile

        // The coins are added before the request is sent.
        profile.coins += 40
        val pr = viewModel.profile
        val liveData = MutableLiveData<NetResult<SubmitInfoResponse>>()
        DataRepository.api
            .updateUserProfileBasic(
                DataRepository.token!!,
                pr.mobile, pr.sex, pr.userClass
            )
            .enqueue(LoggingResultCallback(true, liveData))
        // observeForever has no lifecycle owner, so both observers stay registered until something
        // removes them.
        liveData.observeForever(ProfileSaveObserver(pr))
        liveData.observeForever(CoinResultObserver(ld, viewModel, activity))
    }
}
