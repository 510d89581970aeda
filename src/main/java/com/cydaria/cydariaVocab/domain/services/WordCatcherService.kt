/*
 * Runs a floating overlay that slides a word-catcher card in from the right edge of the screen
 * when the clipboard's primary text changes. A foreground notification offers an action that stops
 * the service. onCreate registers the clipboard listener, inflates the card and wires its buttons,
 * adds an empty frame to the window manager and builds the notification. onStartCommand then
 * either promotes the service with that notification or stops it. onPrimaryClipChanged puts the
 * card into the frame the first time and then slides it in, or spins the logo if the card is
 * already showing. isOverlayVisible is the flag shared by the animation methods.
 */
package com.cydaria.cydariaVocab.domain.services

import android.animation.Animator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.cydaria.cydariaVocab.R

import toast.ToastHelper

import ui.binding.CardOnlyBinding

import app.ui.AnimationListenerBase

import listeners.LogoTouchListener
import listeners.MenuClickListener
import listeners.PracticeClickListener

/**
 * The service is its own clipboard listener, so every primary clip change reaches
 * onPrimaryClipChanged while the service lives.
 */
class WordCatcherService :
    Service(),
    ClipboardManager.OnPrimaryClipChangedListener {
    lateinit var windowManager: WindowManager
    lateinit var clipboardManager: ClipboardManager

    /**
     * Set in onCreate to the card's btnCatchWord. It is spun when a clip changes while the overlay
     * is already visible.
     */
    lateinit var logoButton: View

    /**
     * The inflated card. It stays outside parentFrame until the first clip change with new text.
     */
    lateinit var overlayButton: View

    /**
     * The only view added to the window manager. Its visibility shows and hides the overlay while
     * the card stays its child.
     */
    lateinit var parentFrame: ViewGroup

    var offsetX = 0f

    /**
     * slideIn and spinView run for 300 ms. slideOut uses half of that, 150 ms.
     */
    val animationDuration = 300L

    /**
     * Null until the first text clip, so the first clip always takes the new-text branch.
     */
    var lastClipText: String? = null

    /**
     * Flipped at the start of slideIn and slideOut, before their animations end, so it tracks the
     * state requested rather than what is on screen.
     */
    var isOverlayVisible = false

    var counter = 0

    /**
     * Built by createStickyNote in onCreate. It is ready before onStartCommand hands it to
     * startForeground.
     */
    lateinit var foregroundNotification: Notification

    companion object {
        internal const val NONE = 0
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Handler(mainLooper)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The listener stays registered for the whole life of the service. onDestroy removes the
        // overlay view and unregisters it.
        clipboardManager.addPrimaryClipChangedListener(this)

        parentFrame =
            FrameLayout(this).apply {
                pivotY = (height / 2).toFloat()
            }

        // Inflated with no parent, so it can be added to parentFrame later.
        overlayButton =
            LayoutInflater.from(
                this,
            ).inflate(
                R.layout.floating_word_catcher_button,
                null,
                false,
            ).apply {
                val cardOnlyBinding =
                    CardOnlyBinding.bind(this).apply {
                        // Inside apply, this is the binding, so both click listeners get the same
                        // binding together with the service.
                        btnShootOut.setOnClickListener(PracticeClickListener(this@WordCatcherService, this, 0))
                    }.also {
                        it.btnCatchWord.setOnTouchListener(LogoTouchListener(this@WordCatcherService))
                        it.btnCatchWord.setOnClickListener(MenuClickListener(this@WordCatcherService, it, 0))
                    }

                logoButton = cardOnlyBinding.btnCatchWord
            }

        windowManager.addView(parentFrame, createLayoutParams())
        // Must run in onCreate, which always comes before onStartCommand, because onStartCommand
        // reads foregroundNotification.
        createStickyNote()
    }

    /**
     * FLAG_NOT_FOCUSABLE lets key input keep going to the app underneath. TYPE_APPLICATION_OVERLAY
     * replaces TYPE_PHONE from O onward, and both need the draw-over-other-apps permission.
     */
    fun createLayoutParams() =
        WindowManager
            .LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                },
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT,
            ).apply { gravity = Gravity.END }

    private fun createStickyNote() {
        val NOTIFICATION_CHANNEL_ID = "CYDARIA_WORD_CATCHER"

        val notificationManager = NotificationManagerCompat.from(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is named after the package name. Recreating it with the same id on a
            // later onCreate leaves the existing channel in place.
            val channelName: CharSequence = packageName
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    channelName,
                    importance,
                )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        // Pending intent for closing the service
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_ONE_SHOT lets the close action fire once. FLAG_IMMUTABLE first exists in M.
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
        val removeNoteIntent =
            Intent(this, WordCatcherService::class.java).apply {
                // onStartCommand compares against this action to decide between stopping and
                // promoting the service.
                action = "RC_REMOVE_SERVICE_ACTION"
            }
        // getService delivers this intent to onStartCommand of this same service.
        val removeNotePIntent =
            PendingIntent.getService(this, 11, removeNoteIntent, flag)

        foregroundNotification =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.service_notification_title))
                .apply {
                    setSmallIcon(R.drawable.iguana_notification_alone)
                    // Silent, so the persistent notification makes no sound even on a
                    // high-importance channel.
                    setSilent(true)
                    setColor(ContextCompat.getColor(this@WordCatcherService, R.color.colorAccent))
                    addAction(R.drawable.cross, getString(R.string.close_service), removeNotePIntent)
                }.build()

        ToastHelper.makeText(
            this,
            getString(R.string.service_notification_title),
            Toast.LENGTH_LONG,
            1,
            false,
        ).show()
    }

    /**
     * Animates translationX to 1. Clearing the listener keeps a pending slideOut listener from
     * hiding the frame when this animation ends.
     */
    fun slideIn(v: View) {
        v.visibility = View.VISIBLE
        isOverlayVisible = true
        v
            .animate()
            .translationX(1.0f)
            .setListener(null)
            .setDuration(animationDuration)
            .start()
    }

    fun slideOut(
        v: View,
        onEnd: (() -> Unit)?,
    ) {
        isOverlayVisible = false
        // The move is relative to the current position, by the view's own width. When it finishes,
        // the whole frame is hidden and onEnd runs.
        v
            .animate()
            .translationXBy(v.width.toFloat())
            .setDuration(animationDuration / 2)
            .setListener(
                object : AnimationListenerBase() {
                    override fun onAnimationEnd(animation: Animator) {
                        parentFrame.visibility = View.INVISIBLE
                        onEnd?.invoke()
                    }
                },
            ).start()
    }

    fun spinView(view: View) {
        // A relative 360-degree turn around Y, so the view ends up facing the same way however
        // often this is called.
        view
            .animate()
            .rotationYBy(360f)
            .setDuration(animationDuration)
            .setListener(null)
            .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("MMM", "onDestroy: ")
        // Listener and view are released here, matching the registration and addView in onCreate.
        clipboardManager.removePrimaryClipChangedListener(this)
        windowManager.removeView(parentFrame)
    }

    override fun onPrimaryClipChanged() {
        // Only the first item's text counts, and clips without text are ignored.
        clipboardManager.primaryClip?.getItemAt(0)?.text?.let { newClipText ->
            if (lastClipText == newClipText.toString()) {
                // The same text as last time means the card is already in the frame, because the
                // first new text always attaches it, so it only needs to be shown or spun.
                if (isOverlayVisible) {
                    spinView(logoButton)
                } else {
                    parentFrame.visibility = View.VISIBLE
                    slideIn(overlayButton)
                }
            } else {
                lastClipText = newClipText.toString()
                if (isOverlayVisible) {
                    spinView(logoButton)
                } else {
                    overlayButton.apply {
                        visibility = View.INVISIBLE
                        parentFrame.visibility = View.VISIBLE
                        // The childCount check keeps the card from being added twice, which would
                        // throw because it would already have a parent.
                        if (parentFrame.childCount == 0) {
                            parentFrame.addView(
                                this,
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    gravity = Gravity.END
                                },
                            )
                        }
                        // Setting x shifts translationX by the card's width. For example, with
                        // width 200 and translationX 1, it becomes 201, and slideIn then animates
                        // back to 1.
                        x += width
                    }
                    slideIn(overlayButton)
                }
            }
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // A null intent, as on a sticky restart by the system, neither stops nor promotes the
        // service.
        intent?.let { incomingIntent ->
            if (incomingIntent.action == "RC_REMOVE_SERVICE_ACTION") {
                stopSelf()
            } else {
                // Every start other than the close action promotes the service again under the
                // same id, 101.
                startForeground(101, foregroundNotification)
            }
        }
        // Asks the system to recreate the service after it is killed, which calls onStartCommand
        // with a null intent.
        return START_STICKY
    }
}
