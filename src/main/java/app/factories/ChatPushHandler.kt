/*
 * Turns incoming push messages into Android notifications and saves new push tokens through
 * SessionRepository. onMessageReceived routes each push by its data keys. A push with idSurvey
 * goes to the survey notification. Otherwise a visit or lock_policy type goes to its own
 * notification. Anything else is first tried as a Webim chat push and falls back to a generic
 * notification. Every route builds an AppActivity intent with SINGLE_TOP and CLEAR_TOP plus its
 * own extras, then posts it on the general channel. Fixed ids 1 to 4 make a newer notification of
 * a kind replace the older one, while generic ones get time-based ids. Two Disposable fields hold
 * the latest chat and visit background refreshes, and each is disposed before it is replaced.
 */
package app.factories

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat
import app.flags2.FlagSource
import app.policyhash.BooleanStore
import app.session.SessionRepository
import io.reactivex.schedulers.Schedulers
import logging.AppLogger
import messaging.MessagingService
import messaging.PushMessage
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.brabetix.R
import ru.brabetix.app.presentation.activity.AppActivity
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimPushNotification
import payment3.PaymentService

/**
 * Обработчик push-сообщений
 */
@SuppressLint("MissingPermission")
class ChatPushHandler(
    private val context: Context,
    private val authInteractor: SessionRepository,
    private val showChatNotificationInteractor: BooleanStore,
    private val unreadMessageInteractor: FlagSource,
    private val visitsInteractor: PaymentService,
) : MessagingService {

    /**
     * Holds the latest request started by updateChatSubscription. It starts as an empty Disposable
     * so the dispose check works before any chat push has arrived.
     */
    private var chatSubscription: Disposable = Disposables.empty()
    /**
     * Holds the latest request started by updateVisitSubscription, initialised the same way as
     * chatSubscription.
     */
    private var visitSubscription: Disposable = Disposables.empty()

    /**
     * Request code is derived from the intent's URI form, so intents that differ in extras map to
     * separate PendingIntents, and FLAG_UPDATE_CURRENT only refreshes an identical one.
     */
    private fun createPendingIntent(intent: Intent) = PendingIntent.getActivity(
        context,
        intent.toUri(0).hashCode(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Notifying with an id that is already shown replaces that notification instead of adding a
     * new one.
     */
    private fun showNotification(id: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    private fun updateChatSubscription() {
        // Cancels a still-running earlier request so that repeated chat pushes don't run parallel
        // calls.
        if (!chatSubscription.isDisposed) chatSubscription.dispose()
        // Calls setEnabled(true) on the io scheduler. onErrorComplete turns any failure into
        // completion, so errors are dropped silently.
        chatSubscription = unreadMessageInteractor.setEnabled(true)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun handleVisitPush(
        remoteMessage: PushMessage?,
        data: Map<String, String>
    ) {
        // A missing type returns without showing anything. Only the four exact lowercase strings
        // below match, and any other value falls through the when with no notification.
        when (data["type"] ?: return) {
            "visit_new" -> showVisitNotification(remoteMessage, data)
            "visit_paid" -> {
                // Starts the visit count refresh before the paid notification is posted.
                updateVisitSubscription()
                showVisitPaidNotification(remoteMessage)
            }
            "visit_verified" -> showVisitNotification(remoteMessage, data)
            "visit_paid_reminder" -> showVisitNotification(remoteMessage, data)
        }
    }

    private fun showChatNotification(data: Map<String, String>): Boolean {
        // Blocks the calling thread until the store emits its first value. Returning false here
        // lets onMessageReceived fall back to the generic notification.
        val isEnabled = showChatNotificationInteractor.observe().blockingFirst()
        if (!isEnabled) {
            return false
        }

        // The data map's toString form is passed to the Webim parser, and a null result means the
        // push is not treated as a chat push.
        val notification =
            Webim.parseFcmPushNotification(data.toString())
                ?: return false

        // Only "add" events become chat notifications; any other event returns false and leads to
        // the generic fallback.
        if (notification.event != "add") return false
        // Null when getNotificationText has no text for this notification type.
        val text = getNotificationText(context, notification) ?: return false

        val intent = Intent(context, AppActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // The CHAT extra is the only extra this intent carries, and it sets chat taps apart from
        // the other routes.
        intent.putExtra("CHAT", true)

        val builder = NotificationCompat.Builder(context, context.getString(R.string.general_channel_id)).apply {
            setContentTitle(context.getString(R.string.new_message))
            setContentText(text)
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_absolut)
            setContentIntent(createPendingIntent(intent))
        }

        val n = builder.build()
        // Id 2 is reserved for chat, so a newer chat message replaces the previous one.
        showNotification(2, n)
        // The unread flag is refreshed only after a chat notification was actually posted.
        updateChatSubscription()
        return true
    }

    /**
     * Отображаем пуш сообщение с типом lock_policy
     *
     * @param remoteMessage - объект данных о сообщении
     * @param data - данные уведомления
     */
    private fun showLockPolicyNotification(
        remoteMessage: PushMessage?,
        data: Map<String, String>
    ) {
        // Without a message or an idPolicy nothing is shown. onMessageReceived still returns, so
        // the generic fallback is not used.
        remoteMessage ?: return
        val idPolicy = data["idPolicy"] ?: return

        val intent = Intent(context, AppActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        intent.putExtra("type", "lock_policy")
        intent.putExtra("idPolicy", idPolicy)

        val builder = NotificationCompat.Builder(context, context.getString(R.string.general_channel_id)).apply {
            setContentTitle(remoteMessage.title)
            setContentText(remoteMessage.body)
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_absolut)
            setContentIntent(createPendingIntent(intent))
        }

        val n = builder.build()
        // Id 4 is reserved for lock_policy notifications.
        showNotification(4, n)
    }

    private fun showGenericNotification(remoteMessage: PushMessage?) {
        remoteMessage ?: return

        // Millis modulo Int.MAX_VALUE always fits an Int. For example, a time of 2,147,483,650 ms
        // gives id 3. Successive generic pushes therefore usually stack instead of replacing one
        // another.
        val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

        val intent = Intent(context, AppActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        val builder = NotificationCompat.Builder(context, context.getString(R.string.general_channel_id)).apply {
            // Title and text are set only when present, so a push without them still posts with
            // just the icon.
            remoteMessage.title?.let { setContentTitle(it) }
            remoteMessage.body?.let { setContentText(it) }
            setSmallIcon(R.drawable.ic_absolut)
            setContentIntent(createPendingIntent(intent))
            setAutoCancel(true)
        }

        val n = builder.build()
        showNotification(id, n)
    }

    private fun showVisitPaidNotification(remoteMessage: PushMessage?) {
        val intent = Intent(context, AppActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        intent.putExtra("type", "visit_paid")

        val builder = NotificationCompat.Builder(context, context.getString(R.string.general_channel_id)).apply {
            // A null message yields a notification without title or text.
            remoteMessage?.let {
                setContentTitle(it.title)
                setContentText(it.body)
                // BigTextStyle lets a long body expand in the shade instead of being cut to one
                // line.
                setStyle(NotificationCompat.BigTextStyle().bigText(it.body))
            }
            setSmallIcon(R.drawable.ic_absolut)
            setContentIntent(createPendingIntent(intent))
            setAutoCancel(true)
        }

        val n = builder.build()
        // Id 3 is shared with showVisitNotification, so a paid notification and a visit
        // notification replace each other.
        showNotification(3, n)
    }

    private fun showSurveyNotification(remoteMessage: PushMessage?, data: Map<String, String>) {
        val idSurvey = data["idSurvey"]
        val intent = Intent(context, AppActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // A null or empty idSurvey adds no extra, but the notification is still shown and opens
        // AppActivity.
        if (idSurvey.isNullOrEmpty().not()) {
            intent.putExtra("idSurvey", idSurvey)
        }

        val builder = NotificationCompat.Builder(context, context.getString(R.string.general_channel_id)).apply {
            remoteMessage?.let {
                setContentTitle(it.title)
                setContentText(it.body)
            }
            setSmallIcon(R.drawable.ic_absolut)
            setContentIntent(createPendingIntent(intent))
            setAutoCancel(true)
        }
        val n = builder.build()
        // Id 1 is reserved for survey notifications.
        showNotification(1, n)
    }

    private fun showVisitNotification(
        remoteMessage: PushMessage?,
        data: Map<String, String>
    ) {
        val dt = data["dt"]
        val idPolicy = data["idPolicy"]
        val idNetClinic = data["idNetClinic"]
        val type = data["type"]

        // All three values are required. If any is missing, nothing is shown, yet
        // onMessageReceived still returns without the generic fallback.
        if (idNetClinic.isNullOrEmpty() || idPolicy.isNullOrEmpty() || dt.isNullOrEmpty()) {
            return
        }

        val intent = Intent(context, AppActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        intent.putExtra("dt", dt)
        intent.putExtra("idPolicy", idPolicy)
        intent.putExtra("idNetClinic", idNetClinic)
        // The type is copied so the opened screen receives which visit kind arrived.
        intent.putExtra("type", type)

        val builder = NotificationCompat.Builder(context, context.getString(R.string.general_channel_id)).apply {
            remoteMessage?.let {
                setContentTitle(it.title)
                setContentText(it.body)
            }
            setSmallIcon(R.drawable.ic_absolut)
            setContentIntent(createPendingIntent(intent))
            setAutoCancel(true)
        }
        val n = builder.build()
        showNotification(3, n)
    }

    private fun updateVisitSubscription() {
        if (!visitSubscription.isDisposed) visitSubscription.dispose()
        // Requests the count for status 1 and discards the value. Errors complete silently, the
        // same way as in the chat refresh.
        visitSubscription = visitsInteractor.getCountByStatus(1)
            .ignoreElement()
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        // The subscription is not stored; a failure is only logged through AppLogger.
        authInteractor.saveAccessToken(token)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, AppLogger::logError)
    }

    override fun onMessageReceived(remoteMessage: PushMessage?, data: Map<String, String>) {
        // Check if Android version is Tiramisu or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if notifications permission is denied
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                // Notifications permission is denied, return without displaying any notifications
                return
            }
        }
        // A push carrying idSurvey is handled as a survey even if it also has a type.
        if (data.containsKey("idSurvey")) {
            showSurveyNotification(remoteMessage, data)
            return
        }

        if (data.containsKey("type")) {
            val type = data["type"] ?: ""
            when {
                // Matching here ignores case, while handleVisitPush compares exact strings.
                type.equals("visit_new", true) ||
                        type.equals("visit_paid", true) ||
                        type.equals("visit_verified", true) ||
                        type.equals("visit_paid_reminder", true) -> {
                    handleVisitPush(remoteMessage, data)
                    return
                }

                type.equals("lock_policy", true) -> {
                    showLockPolicyNotification(remoteMessage, data)
                    return
                }

                else -> if (showChatNotification(data)) return
            }
        } else {
            // Pushes without a type also try the chat path first.
            if (showChatNotification(data)) {
                return
            }
        }

        // Reached only when no chat notification was shown: chat is disabled, the parse failed,
        // the event was not "add", or there was no text.
        showGenericNotification(remoteMessage)
    }

    companion object {

        /**
         * OPERATOR_ACCEPTED maps to a fixed string. File and message types use params[1], which
         * needs at least two params, so params of size 1 give null. All other types give null,
         * which sends the push to the generic fallback.
         */
        private fun getNotificationText(
            context: Context,
            notification: WebimPushNotification
        ): String? {
            return when (notification.type) {
                WebimPushNotification.NotificationType.OPERATOR_ACCEPTED -> {
                    context.getString(R.string.operator_added)
                }

                WebimPushNotification.NotificationType.OPERATOR_FILE,
                WebimPushNotification.NotificationType.OPERATOR_MESSAGE
                -> {
                    notification.params?.let { if (it.size > 1) it[1] else null }
                }

                else -> null
            }
        }
    }
}
