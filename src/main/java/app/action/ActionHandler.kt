/*
 * Turns an ActionData into a screen launch: handle lowercases the action, builds an intent with a
 * UserTapTrack extra for the matching activity, sends a Metrix event, sets task flags and starts
 * it. Actions that need a chosen class fall back to showClassTakingDialog, whose callback stores
 * the picked class in preferences and in the DataRepository live data. When no intent is built,
 * nothing is started and the returned ActionResult carries flags the caller can act on instead.
 */
package app.action

import ir.dorravo.sdk.Metrix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AlertDialog
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.MainActivity
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import ir.brilabex.zangemadrese.data.model.Root
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.activities.ArashAnaActivity
import ir.brilabex.zangemadrese.ui.activities.BaseActivity
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity
import ir.brilabex.zangemadrese.ui.activities.LibraryActivity
import ir.brilabex.zangemadrese.ui.activities.WeeklyScheduleActivity
import app.ads.DataRepository
import app.ads2.MenuLoadCollector
import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog
import app.util.findActivity
import app.util.getStringRes
import java.util.Locale

object ActionHandler {
    /**
     * intent is set only when handled is true; the two flags are filled only on the unhandled
     * path.
     */
    data class ActionResult(
        val handled: Boolean,
        val intent: Intent? = null,
        val comingInNewApi: Boolean = false,
        val canRepeatAfterClassTaking: Boolean = false,
    )

    /**
     * Returns handled = false for unknown actions and for branches that only show a dialog, since
     * those leave intent null.
     */
    @JvmStatic
    fun handle(
        actionData: ActionData,
    ): ActionResult {
        var intent: Intent? = null

        /**
         * Without an activity the context stays null, so the same-page check further down can only
         * match MainActivity.
         */
        val activity = actionData.context.findActivity()
        val context: Context? = activity

        /**
         * A menu id equal to "2600" is turned into null, and a null id stays null.
         */
        var data1 = actionData.menuId.takeIf { it != "2600" }
        val data2 = actionData.menuId2.takeIf { it != "2600" }

        val classActivity = actionData.context.findActivity()
        /**
         * Null when no activity is found or the activity found is not a BaseActivity.
         */
        val classEntity = classActivity?.let {
            (it as? BaseActivity)?.agentProvider?.globalViewModelProvider?.get(RewardViewModel::class.java)?.getMenuEntity()
        }

        /**
         * Branches compare against the lowercased action, so "Library" and "library" both match.
         */
        val action = actionData.action.lowercase()
        when (action) {
            "arashana" -> {
                Log.d("ActionHandler", "intent: cls: ${classEntity?.catId}, data1: $data1")

                // Either a class id from the reward view model or a non-empty data1 is enough to
                // open the screen.
                if (classEntity?.catId != null || !data1.isNullOrEmpty()) {
                    intent = Intent(actionData.context, ArashAnaActivity::class.java).apply {
                        val utt = UserTapTrack(1)
                        // data1 wins over the class id. Example: data1 "" and catId "7" gives
                        // starterSubId "7"; data1 "12" gives "12".
                        utt.starterSubId = data1.takeIf { !it.isNullOrEmpty() } ?: classEntity?.catId
                        putExtra("utt", utt)
                    }
                } else {
                    // No intent is built here, so the result reports handled = false.
                    showClassTakingDialog(classActivity)
                }
            }

            "khalesetare" -> intent = Intent(
                actionData.context,
                EntertainmentActivity::class.java,
            ).apply {
                val utt = UserTapTrack(2)
                if (!data1.isNullOrEmpty()) utt.starterSubId = data1
                putExtra("utt", utt)
            }

            "ID_WATER_AND_MIRROR".lowercase(Locale.ENGLISH) -> intent = Intent(
                actionData.context,
                EntertainmentActivity::class.java,
            ).apply {
                val utt = UserTapTrack(6)
                if (!data1.isNullOrEmpty()) utt.starterSubId = data1
                putExtra("utt", utt)
            }

            "language" -> {
                intent = Intent(
                    actionData.context,
                    ArashAnaActivity::class.java,
                ).apply {
                    val utt = UserTapTrack(3)
                    // Unlike the other branches, data1 goes into the "grade-id" extra, and an
                    // empty string is still passed.
                    data1?.also { putExtra("grade-id", it) }
                    putExtra("utt", utt)
                }
            }

            "fandogh" -> if (classEntity?.catId != null) {
                intent = Intent(
                    actionData.context,
                    EntertainmentActivity::class.java,
                ).apply {
                    val utt = UserTapTrack(5)
                    if (!data1.isNullOrEmpty()) utt.starterSubId = data1
                    putExtra("utt", utt)
                }
            } else {
                // Unlike "arashana", a non-empty data1 alone is not enough here; a class id is
                // required.
                showClassTakingDialog(classActivity)
            }

            "library" -> intent = Intent(
                actionData.context,
                LibraryActivity::class.java,
            )

            "chelesh", "chalesh" -> AlertDialog.Builder(actionData.context).apply {
                // Shows the dialog only; intent stays null, so the action counts as unhandled.
                setMessage(R.string.feature_coming_soon)
                setPositiveButton(R.string.ok, null)
                show()
            }

            "store" -> intent = Intent(
                actionData.context,
                MainActivity::class.java,
            ).also {
                it.putExtra("target", "store")
            }

            "weeklyschedule" -> intent = Intent(
                actionData.context,
                WeeklyScheduleActivity::class.java,
            )

            "takeacoin" -> intent = Intent(
                actionData.context,
                EarnCoinActivity::class.java,
            )

            "wichclass" -> showClassTakingDialog(classActivity)

            "crafttraining",
            "entertainment",
            "quranicstory",
            "languagefunteaching",
            -> {
                intent = Intent(actionData.context, EntertainmentActivity::class.java).apply {
                    val utt = UserTapTrack(4)
                    if (!data1.isNullOrEmpty()) utt.starterSubId = data1

                    if (action != "entertainment") {
                        // Every grouped action except "entertainment" gets a Root built from data1
                        // (or "") and the title (or "").
                        utt.root = Root(data1 ?: "", actionData.title ?: "", 1, "", 0, "")
                    }

                    putExtra("utt", utt)
                }
            }

            "support" -> intent = Intent(Intent.ACTION_VIEW, Uri.parse(R.string.whatsapp_url.getStringRes()))
        }

        if (intent == null) {
            return ActionResult(
                handled = false,
                comingInNewApi = actionData.action in arrayOf(
                    "chalesh",
                    "coming_soon",
                ),
                canRepeatAfterClassTaking = actionData.action in arrayOf("fandogh", "arashana"),
            )
        }

        /**
         * The event data is the raw menuId, even "2600", then the current class id, then
         * "no_action".
         */
        Metrix.getInstance().newEvent(
            "nebwa",
            mapOf(
                "action" to actionData.action,
                "data" to (actionData.menuId ?: (context as? BaseActivity)?.agentProvider?.globalViewModelProvider
                    ?.get(RewardViewModel::class.java)?.getMenuEntity()?.catId ?: "no_action"),
            ),
        )

        // Reset the top of the task stack when reopening the current page or MainActivity
        if (intent.component?.className == context?.javaClass?.name ||
            intent.component?.className == MainActivity::class.java.name
        ) {
            // CLEAR_TOP brings an existing instance to the front and removes the activities above
            // it instead of stacking a duplicate.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Zero resource ids turn off the transition animation for this switch.
            activity?.overridePendingTransition(0, 0)
        }
        // start the intent from other context than Activity
        if (activity == null) {
            // Starting an activity from a non-Activity context without NEW_TASK makes
            // startActivity throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        (activity ?: actionData.context).startActivity(intent)

        /**
         * The started intent is returned so the caller can inspect it.
         */
        return ActionResult(handled = true, intent = intent)
    }

    /**
     * Does nothing unless the activity is a BaseActivity, including when it is null.
     */
    fun showClassTakingDialog(context: Activity?) {
        val activity = context as? BaseActivity
        if (activity != null) {
            // Stores the chosen class in the profile and preferences, then notifies observers
            val onClassTaken: (MenuEntity) -> Unit = { classEntity ->
                val rewardViewModel = activity.agentProvider.globalViewModelProvider.get(RewardViewModel::class.java)
                val editor = DataRepository.preferences.edit()
                val profileLiveData = DataRepository.profileLiveData
                val profile = profileLiveData.value
                profile?.classEntity = classEntity
                if (profile != null) {
                    // The profile JSON is rewritten only when a profile exists; the class entity
                    // is always saved, and apply() writes in the background.
                    editor.putString(
                        "profile",
                        DataRepository.gson.toJson(profile),
                    )
                }
                editor.putString(
                    "user-cls-entity",
                    DataRepository.gson.toJson(classEntity),
                )
                    .apply()
                profileLiveData.value?.let { profileLiveData.value = it }
                DataRepository.userClassLiveData.value = classEntity
            }

            // onClassTaken only runs when MenuLoadCollector invokes it, so nothing is stored until
            // a class is picked.
            LoadingDialog.showLoadingDialog(
                activity,
                MenuLoadCollector(
                    activity,
                    onClassTaken,
                ),
            )
        }
    }
}
