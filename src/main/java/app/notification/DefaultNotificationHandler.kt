/*
 * Builds and posts notifications from NotificationData, drawing custom views and playing vibration
 * and sound itself when the channel does not. buildNotification fills a NotificationCompat.Builder
 * on the COMMUNICATION channel, choosing layouts by text direction and big-style type and
 * attaching PendingIntents from createActionIntent. showNotification takes the built Notification
 * with the same data, checks that the app, channel and group are not blocked, and posts it under
 * meta.id. It then vibrates and loads the sound through the shared SoundPoolHolder where the
 * channel does not handle them.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import app.sound.loadBitmapBlocking
import app.notification.model.ActionMeta
import app.notification.model.NotificationData
import app.notification.type.ActionType
import app.notification.type.BigStyleType
import app.notification.type.Direction
import app.sound.SoundLoadListener
import app.sound.SoundPoolHolder
import ir.brilabex.arashana_zarin.R

/**
 *
 * An Implementation of [NotificationHandler].
 *
 */
internal open class DefaultNotificationHandler: NotificationHandler {

    /**
     * Every step below configures the same builder in place inside apply, and the builder is
     * returned unbuilt. Optional fields that are null are skipped, which leaves the builder's
     * defaults.
     */
    override fun buildNotification(
        context: Context,
        meta: NotificationData
    ): NotificationCompat.Builder {
        // Reading ChannelType.COMMUNICATION here initializes the enum first; on O and later that
        // creates the channel before its id reaches the builder.
        val channelType = ChannelType.COMMUNICATION

        //region * NotificationCompat.Builder *
        val builder = NotificationCompat.Builder(context, channelType.channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.logo45456)
            .apply {
                meta.color?.let {
                    setColor(it)
                }
                // An empty pattern is skipped as well as a null one. Values are milliseconds: [0,
                // 300, 200, 300] waits 0, buzzes 300, pauses 200, then buzzes 300.
                meta.vibration?.let { v ->
                    if (v.isNotEmpty()) {
                        setVibrate(v)
                    }
                }
                // Only a positive timeout is applied, so 0 or a negative value keeps the
                // notification until it is dismissed; 5000 has the system cancel it after five
                // seconds, from Android O onward.
                meta.timeout?.let { t ->
                    if (t > 0L) {
                        setTimeoutAfter(t)
                    }
                }

                // The decorated style keeps the system header and action buttons around the custom
                // views set below.
                setStyle(NotificationCompat.DecoratedCustomViewStyle())

                // RTL selects the _rtl layouts for both the collapsed and expanded views; any
                // other direction, including null, uses the _ltr ones.
                val isRtl = (meta.direction == Direction.RTL)
                //region * Set Default Content View based:
                this.setCustomContentView(
                    RemoteViews(
                        context.packageName, if (isRtl)
                            R.layout.notification_default_rtl else
                            R.layout.notification_default_ltr
                    ).apply {
                        // A null bitmap hides the icon view with GONE instead of leaving an empty
                        // slot; a non-null one is set and made visible.
                        val iconBitmap = context.loadBitmapBlocking(
                            meta.icon, null, null
                        )
                            if (iconBitmap != null) setImageViewBitmap(
                                R.id.img_icon,
                                iconBitmap
                            )
                            setViewVisibility(
                                R.id.img_icon,
                                if (iconBitmap == null) View.GONE else View.VISIBLE
                            )

                            // A null title or text clears the TextView, and the colour is
                            // overridden only when one is given, so otherwise the layout's colour
                            // stays.
                            setTextViewText(
                                R.id.text_title,
                                meta.title?.text
                            )
                            meta.title?.color?.let {
                                setTextColor(
                                    R.id.text_title,
                                    it
                                )
                            }

                            setTextViewText(
                                R.id.text_content,
                                meta.text?.text
                            )
                            meta.text?.color?.let {
                                setTextColor(
                                    R.id.text_content,
                                    it
                                )
                            }
                    }
                )
                //endregion

                when (meta.bigStyle?.type) {
                    // The expanded view repeats the icon, title and text binding on the big-text
                    // layout and loads the icon a second time.
                    BigStyleType.BIG_TEXT -> {
                        //region * Set Big Text Content View based:
                        this.setCustomBigContentView(
                            RemoteViews(
                                context.packageName, if (isRtl)
                                    R.layout.notification_big_text_rtl else
                                    R.layout.notification_big_text_ltr
                            ).apply {
                                val iconBitmap = context.loadBitmapBlocking(
                                    meta.icon, null, null
                                )
                                    if (iconBitmap != null) setImageViewBitmap(
                                        R.id.img_icon,
                                        iconBitmap
                                    )
                                    setViewVisibility(
                                        R.id.img_icon,
                                        if (iconBitmap == null) View.GONE else View.VISIBLE
                                    )

                                setTextViewText(
                                    R.id.text_title,
                                    meta.title?.text
                                )
                                meta.title?.color?.let {
                                    setTextColor(
                                        R.id.text_title,
                                        it
                                    )
                                }

                                setTextViewText(
                                    R.id.text_content,
                                    meta.text?.text
                                )
                                meta.text?.color?.let {
                                    setTextColor(
                                        R.id.text_content,
                                        it
                                    )
                                }
                            }
                        )
                        //endregion
                    }

                    BigStyleType.BIG_PICTURE -> {
                        // Without a picture, no big view is set, so only the collapsed view is
                        // shown; a null bigStyle or any other type gives the same result through
                        // the empty else branch.
                        meta.bigStyle?.picture?.let { pic ->
                            //region * Set Big Picture Content View based:
                            this.setCustomBigContentView(
                                RemoteViews(
                                    context.packageName, if (isRtl)
                                        R.layout.notification_big_picture_rtl else
                                        R.layout.notification_big_picture_ltr
                                ).apply {
                                    val iconBitmap = context.loadBitmapBlocking(
                                        meta.icon, null, null
                                    )
                                        if (iconBitmap != null) setImageViewBitmap(
                                            R.id.img_icon,
                                            iconBitmap
                                        )
                                        setViewVisibility(
                                            R.id.img_icon,
                                            if (iconBitmap == null) View.GONE else View.VISIBLE
                                        )

                                    setTextViewText(
                                        R.id.text_title,
                                        meta.title?.text
                                    )
                                    meta.title?.color?.let {
                                        setTextColor(
                                            R.id.text_title,
                                            it
                                        )
                                    }

                                    setTextViewText(
                                        R.id.text_content,
                                        meta.text?.text
                                    )
                                    meta.text?.color?.let {
                                        setTextColor(
                                            R.id.text_content,
                                            it
                                        )
                                    }

                                    // The picture is passed even if loading returns null, so
                                    // img_big stays visible but shows no image.
                                    setImageViewBitmap(
                                        R.id.img_big,
                                        context.loadBitmapBlocking(
                                            pic, null, 10000
                                        )
                                    )
                                }
                            )
                            //endregion
                        }
                    }
                    else -> {}
                }

                // The delete and click intents are attached only when createActionIntent returns
                // non-null; the first fires on dismissal, the second on a tap on the body.
                meta.actionDelete?.let {
                    val dItent = createActionIntent(
                        context, meta.id,
                        ActionType.DELETE, it
                    )
                    if (dItent != null) {
                        setDeleteIntent(dItent)
                    }
                }
                meta.actionClick?.let {
                    val cItent = createActionIntent(
                        context, meta.id,
                        ActionType.CLICK, it
                    )
                    if (cItent != null) {
                        setContentIntent(cItent)
                    }
                }

                // Each entry becomes one button in list order, with a placeholder icon and its own
                // title; a null intent still adds the button.
                meta.actions?.let { actions ->
                    for (a in actions) {
                        val aItent = createActionIntent(
                            context, meta.id,
                            ActionType.ACTION, a
                        )

                        val action = NotificationCompat.Action(
                            R.drawable.ic_empty_action,
                            a.title, aItent
                        )
                        addAction(action)
                    }
                }

                // Auto-cancel removes the notification once a tap fires its content intent.
                setAutoCancel(true)
            }
        //endregion

        return builder
    }

    /**
     * The sound and vibration decisions are made before the permission check, but nothing is
     * posted, vibrated or played unless that check passes.
     */
    override fun showNotification(
        context: Context, meta: NotificationData,
        notification: Notification
    ){
        // Maps the sound name to a raw resource id, and a null name gives null. getIdentifier
        // returns 0 for an unknown name, so "ping" without res/raw/ping gives 0; that value passes
        // the null check below and reaches the guarded load.
        val soundResId = meta.sound.let {
            if (it == null) null else {
                //region Load the Sound Resource ID
                try {
                    context.resources.getIdentifier(it, "raw", context.packageName)
                } catch (e: Exception) {
                    null
                }
                //endregion
            }
        }
        val notificationId = meta.id

        val vibrationPattern = meta.vibration

        //region Check Settings Notification Channel:
        val appCompatNotificationChannel = if(Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.O)
            // Below O there are no channels, so this is null and both flags below are false, which
            // means this method always handles vibration and sound there.
            context.getSystemService<NotificationManager>()
                ?.getNotificationChannel(
                    ChannelType.COMMUNICATION.channelId
                ) else null

        // The channel is created without sound or vibration. If it now reports either, the system
        // plays it with the notification and the matching manual step below is skipped.
        val usedSound = Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O &&
                // Considering the notificationChannel is not null
                appCompatNotificationChannel?.sound != null

        val usedVibration = Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O &&
                // Considering the notificationChannel is not null
                appCompatNotificationChannel?.shouldVibrate() == true

        // Returns false at the first block it finds: notifications off for the app, a blocked
        // group found under the notification's channel id (P and later), or a channel at
        // IMPORTANCE_NONE (O and later). A missing group or channel counts as allowed.
        val isAllowedToShowNotification = run{
            if (!NotificationManagerCompat.from(context)
                    .areNotificationsEnabled()) {
                return@run false
            }
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.P) {
                val group = context.getSystemService<NotificationManager>()
                    ?.getNotificationChannelGroup(notification.channelId)
                if (group != null && group.isBlocked) {
                    return@run false
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = context.getSystemService<NotificationManager>()
                    ?.getNotificationChannel(notification.channelId)
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return@run false
                }
            }
            return@run true
        }
        //endregion

        if (isAllowedToShowNotification) {
            //region Display Notification
            context.getSystemService<NotificationManager>()
                ?.notify(notificationId, notification)
            //endregion

            //region Vibrate Settings Depends
            if(!usedVibration && vibrationPattern != null && vibrationPattern.isNotEmpty()){
                // Vibration ignores the ringer mode, unlike sound, and a repeat index of -1 plays
                // the pattern once. Below O the long-array overload is used because
                // VibrationEffect does not exist there.
                ContextCompat.getSystemService(context, Vibrator::class.java)?.let { vibrator ->
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vibrator.vibrate(
                            VibrationEffect.createWaveform(
                                vibrationPattern,
                                // No Repeat
                                -1
                            ))
                    else
                        vibrator.vibrate(
                            vibrationPattern,
                            -1
                        )
                }
            }
            //endregion

            //region Ringer Settings Depends
            if(soundResId!=null) {
                // Sound is tried only in normal ringer mode, so silent and vibrate modes skip it
                // even when a resource id exists.
                ContextCompat.getSystemService(context, AudioManager::class.java)?.let { manager ->
                    if(manager.ringerMode ==
                        AudioManager.RINGER_MODE_NORMAL){

                        if(!usedSound) {
                            //region Manage Sound Pool
                            val pool = SoundPoolHolder.pool
                            // Unloads the sound recorded in SoundPoolHolder.lastSoundId before the
                            // next load; the id that load returns below is discarded here.
                            SoundPoolHolder.lastSoundId?.let {
                                pool.unload(it)
                            }

                            // SoundPool keeps a single load listener, so each call replaces the
                            // previous one; what happens once loading finishes is up to
                            // SoundLoadListener.
                            @Suppress("DEPRECATION")
                            pool.setOnLoadCompleteListener(
                                SoundLoadListener(context)
                            )
                            // Load failures, such as a resource id of 0 from an unknown name, are
                            // caught and ignored without being reported.
                            try {
                                pool.load(context,
                                    soundResId, 1)
                            } catch (e: Exception) {
                            }
                            //endregion
                        }
                    }
                }
            }
            //endregion

        }
    }

    /**
     * Every call returns an activity PendingIntent with the same request code and an empty Intent,
     * whatever the arguments. FLAG_IMMUTABLE is required for apps targeting Android 12 and later,
     * and the method is open, so it can be overridden.
     */
    internal open fun createActionIntent(
        context: Context,
        notificationId: Int,
        type: ActionType,
        meta: ActionMeta
    ): PendingIntent? {
        //region Create Intent:
        return PendingIntent.getActivity(
            context, 123456,
            Intent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        //endregion
    }
}
