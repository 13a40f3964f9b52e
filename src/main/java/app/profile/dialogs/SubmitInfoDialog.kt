/*
 * Collects profile details (class, mobile number, sex) in a bottom sheet that stays open and fully
 * expanded until something calls dismiss. The edits go into a copy of the profile taken from
 * RewardViewModel's LiveData, not into the object that LiveData holds. Each input gets its own
 * click handler, and every handler is given this dialog so it can read and change `profile` and
 * reach the views. The view model is fetched lazily through the companion provider the first time
 * `profile` is read.
 */
package app.profile.dialogs

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.data.viewmodel.RewardViewModel
import app.agent.AppAgent
import app.module.ViewModelModule
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.Profile
import ir.brilabex.zangemadrese.ui.activities.BaseActivity
import ir.brilabex.zangemadrese.ui.components.BigBannerView
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SubmitInfoDialog(context: BaseActivity) : BottomSheetDialog(context) {

    /**
     * Nothing is looked up until first access. Then ProfileViewModelProvider resolves
     * ViewModelModule by its class name and takes RewardViewModel from that module's global
     * provider.
     */
    private val profileViewModel by lazy(ProfileViewModelProvider)

    /**
     * The copy is made once, on first read, so later LiveData changes never reach it. If the
     * LiveData has no value yet, editing starts from an empty Profile.
     */
    val profile by lazy {
        profileViewModel.getProfile().value?.copy() ?: Profile()
    }

    val task: Runnable = CoinsCollectedRunnable(context, this)

    init {

        setContentView(ir.brilabex.arashana_zarin.R.layout.fragment_submit_info)
        // Blocking cancel stops back presses and taps outside. Making the sheet non-hideable and
        // non-draggable stops swipe-to-dismiss. With all three, the sheet closes only when dismiss
        // is called, from the toolbar back button or from a handler.
        setCancelable(false)

        behavior.isHideable = false
        behavior.isDraggable = false

        findViewById<BigBannerView>(R.id.big_banner_view).loadContents("2934", context)

        findViewById<AppCompatTextView>(R.id.which_class_input).setOnClickListener(
            ClassTakenClick(context, this)
        )

        findViewById<SimpleToolbar>(R.id.toolbar)
            .setBackButtonClickListener {
                dismiss()
            }

        findViewById<SimpleToolbar>(R.id.toolbar)
            .setTitle(ir.brilabex.arashana_zarin.R.string.submit_info.getStringRes())

        findViewById<AppCompatTextView>(R.id.mobile_input).setOnClickListener(
            OpenPickerClick(context, this)
        )

        findViewById<RadioGroup>(R.id.sex_radio_group).setOnCheckedChangeListener { radioGroup, i ->

            val selector = radioGroup.findViewById<RadioButton>(i)

            // The sex code is the position of the checked button among the group's children, plus
            // one: the first child gives 1 and the second gives 2. If the checked id matches no
            // direct child, indexOfChild returns -1 and the code becomes 0.
            profile.sex = radioGroup.indexOfChild(selector) + 1
        }

        findViewById<AppCompatTextView>(R.id.save).setOnClickListener(
            SubmitClick(this@SubmitInfoDialog, context)
        )

        findViewById<AppCompatImageView>(R.id.later).setOnClickListener(
            LaterWarnClick(context, this)
        )

        // Skipping the collapsed state and forcing STATE_EXPANDED makes the sheet open at full
        // height and never rest at its peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    companion object {

        private object ProfileViewModelProvider : () -> RewardViewModel {
            override fun invoke(): RewardViewModel {
                val agent = AppAgent.getInstance()
                val key = ViewModelModule::class.java.name
                return agent.getter.get<ViewModelModule>(key)
                    .globalViewModelProvider
                    .get(RewardViewModel::class.java)
            }

        }
    }
}
