/*
 * Lets the user edit a profile held as a fragment-local value taken from RewardViewModel. Typing
 * in the four text inputs writes straight into that value through text watchers. The radio group
 * and the clickable fields hand the fragment itself to listener classes; AvatarSelectListener and
 * BirthDateListener, for example, change profile and then call refreshUI. refreshUI pushes profile
 * back into the views, and onViewCreated calls it last, after every listener is attached.
 */
package app.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import app.data.viewmodel.RewardViewModel
import app.ads2.ImageLoader
import app.fragment.BaseFragment
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as ViewR
import ir.brilabex.zangemadrese.data.model.Profile
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class EditProfileFragment : BaseFragment(R.layout.fragment_edit_profile) {
    /**
     * Holds what copy() returns for the view model's current profile, or a new Profile() when that
     * value is null; it is computed once on first access and never reassigned, so later emissions
     * of the live profile do not replace it.
     */
    val profile: Profile by lazy {
        viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java).let { rewardViewModel ->
            rewardViewModel.getProfile().value?.copy() ?: Profile()
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshUI() {
        val profile = profile
        Log.d("EditProfileFragment", "refreshUI: $profile")

        // A sex of 0 unchecks both radio buttons and clears the image, whatever the avatar value
        // is.
        if (profile.sex == 0) {
            with(requireView().findViewById<AppCompatRadioButton>(ViewR.id.sex_boy)) {
                isChecked = false
            }
            with(requireView().findViewById<AppCompatRadioButton>(ViewR.id.sex_girl)) {
                isChecked = false
            }

            with(requireView().findViewById<AppCompatImageView>(ViewR.id.profile_image_view)) {
                setImageDrawable(null)
            }
        } else {
            // An avatar from 1 to 3 indexes a three-entry array, so sex 1 with avatar 2 loads
            // boy_1; any nonzero sex other than 1 uses the girl array, and an avatar outside 1..3,
            // such as 0, shows empty_avatar.
            if (profile.avatar in 1..3) {
                ImageLoader.loadResource(
                    if (profile.sex == 1) {
                        intArrayOf(
                            R.raw.boy_0,
                            R.raw.boy_1,
                            R.raw.boy_2
                        )
                    } else {
                        intArrayOf(
                            R.raw.girl_0,
                            R.raw.girl_1,
                            R.raw.girl_2
                        )
                    }[profile.avatar - 1],
                    requireView().findViewById(ViewR.id.profile_image_view)
                )
            } else {
                with(requireView().findViewById<AppCompatImageView>(ViewR.id.profile_image_view)) {
                    setImageResource(R.drawable.empty_avatar)
                }
            }

            // Each button is checked only for an exact match, so a nonzero sex other than 1 or 2
            // leaves both unchecked while still showing an image.
            with(requireView().findViewById<AppCompatRadioButton>(ViewR.id.sex_boy)) {
                isChecked = profile.sex == 1
            }
            with(requireView().findViewById<AppCompatRadioButton>(ViewR.id.sex_girl)) {
                isChecked = profile.sex == 2
            }
        }

        // Because the text watchers are registered before the first call, each setText here fires
        // them, and they write the same text back into profile, with null stored as an empty
        // string.
        with(requireView().findViewById<AppCompatEditText>(ViewR.id.name_input)) {
            setText(profile.name)
        }

        with(requireView().findViewById<AppCompatEditText>(ViewR.id.fname_input)) {
            setText(profile.familyName)
        }

        with(requireView().findViewById<AppCompatEditText>(ViewR.id.city_input)) {
            setText(profile.city)
        }

        with(requireView().findViewById<AppCompatEditText>(ViewR.id.school_input)) {
            setText(profile.school)
        }

        // The mobile field is not typed into; it only reacts to clicks through
        // ProfileEditClickListener.
        with(requireView().findViewById<AppCompatTextView>(ViewR.id.mobile_input)) {
            setText(profile.mobile)
        }

        // A null classEntity sets null text, which clears the field.
        with(requireView().findViewById<TextView>(ViewR.id.which_class_input)) {
            text = profile.classEntity?.name
        }

        // The birth date field changes only when simpleBirthDate() returns non-null; otherwise it
        // keeps whatever text it showed before, and the three components are joined with slashes.
        profile.simpleBirthDate()?.let {
            with(requireView().findViewById<AppCompatTextView>(ViewR.id.birth_day_input)) {
                setText("${it.component1()}/${it.component2()}/${it.component3()}")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java).apply {
            // The fragment's view lifecycle scopes the observer, so it is removed when the view is
            // destroyed.
            getProfile().observe(viewLifecycleOwner, ProfileObserver(this@EditProfileFragment))
        }

        requireView().findViewById<SimpleToolbar>(ViewR.id.toolbar).apply {
            setTitle(R.string.edit_profile.getStringRes())
            setBackButtonClickListener {
                activity?.onBackPressed()
            }
        }

        requireView().findViewById<TextView>(ViewR.id.name_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so name never becomes null from
                // this path.
                profile.name = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        requireView().findViewById<TextView>(ViewR.id.fname_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profile.familyName = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        requireView().findViewById<TextView>(ViewR.id.city_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profile.city = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        requireView().findViewById<TextView>(ViewR.id.school_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profile.school = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // These listeners all receive the fragment itself, so they can read and change profile and
        // call refreshUI.
        requireView().findViewById<RadioGroup>(ViewR.id.sex_radio_group).setOnCheckedChangeListener(
            SexRadioListener(this)
        )

        requireView().findViewById<AppCompatTextView>(ViewR.id.mobile_input).setOnClickListener(
            ProfileEditClickListener(
                this
            )
        )
        requireView().findViewById<AppCompatTextView>(ViewR.id.which_class_input).setOnClickListener(
            ClassPickerClickListener(this)
        )
        requireView().findViewById<AppCompatTextView>(ViewR.id.birth_day_input).setOnClickListener(
            DatePickerClickListener(this)
        )
        requireView().findViewById<AppCompatTextView>(ViewR.id.new_picture).setOnClickListener(
            SexSelectionClickListener(this)
        )
        requireView().findViewById<AppCompatTextView>(ViewR.id.confirm_button).setOnClickListener(
            ShowDialogClickListener(this)
        )

        // Runs last so the views show the profile only after every watcher and listener is in
        // place.
        refreshUI()
    }
}
