/*
 * Sends the edited profile to the repository API and publishes the reply through one LiveData that
 * two observers watch.
 */
package app.ui.fragments

import androidx.lifecycle.MutableLiveData
import app.ads.DataRepository
import app.ads.ProfilePostObserver
import app.data.viewmodel.RewardViewModel
import app.net.LoggingResultCallback
import app.profile.dialogs.LoadingDialog

class SaveProfileAction(
        val owner: EditProfileFragment
) : (LoadingDialog) -> Unit {

    override fun invoke(ld: LoadingDialog) {
        val vm = owner.viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)

        // save the user settings
        val profile = owner.profile

        val repository = DataRepository
        // The birth date goes as component3, component2, component1 of simpleBirthDate, each 0
        // when there is no date; the token must be non-null.
        val call = repository.api.updateUserProfile(
                repository.token!!,
                profile.name, profile.mobile,
                profile.simpleBirthDate()?.component3() ?: 0,
                profile.simpleBirthDate()?.component2() ?: 0,
                profile.simpleBirthDate()?.component1() ?: 0,
                profile.sex,
                profile.city,
                profile.avatar,
                profile.userClass
        )

        val result = MutableLiveData<Any>()
        call.enqueue(LoggingResultCallback(true, result))
        // Observed forever, so ProfilePostObserver gets the reply even if the fragment's view is
        // gone; SubmitResponseObserver below gets it only while the view lives.
        result.observeForever(ProfilePostObserver(profile))

        // watch for saved result
        result.observe(owner.viewLifecycleOwner, SubmitResponseObserver(ld, owner))
    }
}
