/*
 * One notification id serves every call, so each post replaces the last one and only one call is
 * shown at a time. showCallNotification builds and posts the notification and records the call,
 * info and state. refreshNotificationActions uses that record to rebuild the notification with
 * fresh mute and speaker icons. cancelNotification removes it and forgets the call, so later
 * refreshes do nothing. The channels are created in init, before anything is posted.
 */
package com.TelteVel.callFun.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telecom.Call
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.TelteVel.R
import com.TelteVel.callFun.CallActivity
import com.TelteVel.callFun.extensions.getCallIdentifier
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.utility.ACCEPT_CALL
import com.TelteVel.utility.DECLINE_CALL
import com.TelteVel.utility.EXTRA_CALL_ID
import com.TelteVel.utility.MUTE
import com.TelteVel.utility.REQUEST_CODE_ACCEPT
import com.TelteVel.utility.REQUEST_CODE_DECLINE
import com.TelteVel.utility.REQUEST_CODE_MUTE
import com.TelteVel.utility.REQUEST_CODE_SPEAKER
import com.TelteVel.utility.SPEAKER

/**
 * The ongoing-call notification. A ringing call (state code 0) goes to the incoming channel with
 * answer and decline actions, and may carry a full-screen intent to CallActivity; any other state
 * goes to the outgoing channel with mute, speaker and end actions. The actions are broadcasts to
 * [NotificationActionReceiver].
 */
class NotificationHandler(private val context: Context) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // The last call shown, so the actions can be rebuilt when the audio state changes.
    private var lastCall: Call? = null
    private var lastInfo: CallInfo? = null
    /**
     * -1 until the first show; refresh cannot use it before then because lastCall is still null.
     */
    private var lastState = -1

    init {
        createChannels()
    }

    private fun createChannels() {
        // Both channels are silent. Incoming uses high importance so a ringing call is shown
        // prominently, and ongoing uses the default importance.
        val incoming = NotificationChannel(
            context.getString(R.string.channel_id_incoming),
            context.getString(R.string.incoming_call),
            NotificationManager.IMPORTANCE_HIGH
        ).apply { setSound(null, null) }
        val outgoing = NotificationChannel(
            context.getString(R.string.channel_id_outgoing),
            context.getString(R.string.ongoing_call),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply { setSound(null, null) }
        notificationManager.createNotificationChannel(incoming)
        notificationManager.createNotificationChannel(outgoing)
    }

    fun showCallNotification(call: Call, info: CallInfo, callState: Int, fullScreen: Boolean) {
        lastCall = call
        lastInfo = info
        lastState = callState
        val callId = getCallIdentifier(call)
        val ringing = callState == 0
        val channelId = context.getString(
            if (ringing) R.string.channel_id_incoming else R.string.channel_id_outgoing
        )
        // With a fixed request code of 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent is
        // reused and takes this intent's extras, so a tap opens CallActivity for the current call
        // id rather than an earlier one.
        val contentIntent = PendingIntent.getActivity(
            context, 0, CallActivity.createIntent(context, callId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // For example, state 3 posts to the outgoing channel with the holding text and the mute,
        // speaker and end actions. Codes not listed, such as 2, show the ongoing text.
        val status = context.getString(
            when (callState) {
                0 -> R.string.incoming_call
                1 -> R.string.dialing
                3 -> R.string.call_holding
                else -> R.string.ongoing_call
            }
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_phone_white)
            .setContentTitle(info.name)
            .setContentText(status)
            .setContentIntent(contentIntent)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(if (ringing) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setOnlyAlertOnce(!ringing)
        if (fullScreen) {
            // The full-screen intent reuses the tap intent, so both open CallActivity.
            // refreshNotificationActions passes false, so a rebuild never launches it again.
            builder.setFullScreenIntent(contentIntent, true)
        }
        if (ringing) {
            // Icon 0 means these actions carry no icon. The end action below sends the same
            // DECLINE_CALL broadcast as decline.
            builder.addAction(0, context.getString(R.string.decline), actionIntent(DECLINE_CALL, callId, REQUEST_CODE_DECLINE))
            builder.addAction(0, context.getString(R.string.answer), actionIntent(ACCEPT_CALL, callId, REQUEST_CODE_ACCEPT))
        } else {
            // The mute and speaker icons show whether each is on.
            val muteIcon = if (CallManagers.isMicrophoneMuted(context)) R.drawable.ic_microphone_off else R.drawable.ic_microphone_on
            // Both icons are read when the notification is built, so they stay as they are until
            // showCallNotification or refreshNotificationActions runs again.
            val speakerIcon = if (CallManagers.isSpeakerOn()) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            builder.addAction(muteIcon, context.getString(R.string.mute), actionIntent(MUTE, callId, REQUEST_CODE_MUTE))
            builder.addAction(speakerIcon, context.getString(R.string.speaker), actionIntent(SPEAKER, callId, REQUEST_CODE_SPEAKER))
            builder.addAction(0, context.getString(R.string.end), actionIntent(DECLINE_CALL, callId, REQUEST_CODE_DECLINE))
        }
        // With notifications disabled nothing is posted. The call, info and state are already
        // stored, though, so a later refresh tries again.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * Rebuilds the last notification so the mute and speaker labels follow the audio state.
     */
    fun refreshNotificationActions() {
        val call = lastCall ?: return
        val info = lastInfo ?: return
        // A call that CallManagers no longer tracks is not reposted, so its notification can't
        // reappear after that.
        if (!CallManagers.isCallTracked(call)) return
        showCallNotification(call, info, lastState, false)
    }

    fun cancelNotification() {
        // Forgetting the call makes later refreshes return early. lastState is left as it is and
        // is overwritten by the next show.
        lastCall = null
        lastInfo = null
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun actionIntent(action: String, callId: String, requestCode: Int): PendingIntent {
        // Each action has its own action string and request code and carries the call id as an
        // extra. FLAG_UPDATE_CURRENT writes the newest id into an existing matching PendingIntent.
        val intent = Intent(context, NotificationActionReceiver::class.java)
            .setAction(action)
            .putExtra(EXTRA_CALL_ID, callId)
        return PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val NOTIFICATION_ID = 42
    }
}
