/*
 * Stores a chosen avatar number on the fragment's profile, then redraws the form.
 */
package app.ui.fragments

class AvatarSelectListener(
    private val fragment: EditProfileFragment
) : (Int) -> Unit {

    override fun invoke(avatarNumber: Int) {
        fragment.profile.avatar = avatarNumber
        fragment.refreshUI()
    }
}
