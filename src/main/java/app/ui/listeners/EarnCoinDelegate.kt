/*
 * A LuckyWheelDialog built on EarnCoinActivity, which keeps that activity as a public JVM field.
 */
package app.ui.listeners

import app.profile.dialogs.LuckyWheelDialog
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity

internal class EarnCoinDelegate(@JvmField val activity: EarnCoinActivity): LuckyWheelDialog(activity)
