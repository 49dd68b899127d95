package app.dashboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import app.ui.UiUtils
import app.view.ViewUtils

/**
 * Clipboard copy with a confirmation toast, and a helper that opens links in an external viewer.
 */
class ClipboardHelper(val context: Context) {

    /** Where the helper's actions are reported; null when made without one. */
    var analytics: com.welrira.ubi.belvador.DrivingEventSink? = null

    /** A helper that also reports to [analytics], as the Koin module builds it. */
    constructor(context: Context, analytics: com.welrira.ubi.belvador.DrivingEventSink?) : this(context) {
        this.analytics = analytics
    }

    fun copyToClipboard(
        @StringRes labelRes: Int,
        @StringRes messageRes: Int,
        code: String
    ) {
        (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                context.getText(labelRes),
                code
            )
        )
        // The message is both set on the custom view and passed to the platform toast, so the two
        // branches show the same text.
        val message = context.getResources().getString(messageRes)
        val toastView = LayoutInflater.from(context).inflate(2131558769, null as ViewGroup?)
        val messageView = toastView.findViewById<TextView>(2131363524)!!
        ViewUtils.applyStyle(messageView)
        messageView.text = message
        // Custom toast views are only used below API 30.
        (if (Build.VERSION.SDK_INT >= 30) Toast.makeText(
            context,
            message,
            0
        ) else UiUtils.makeToast(
            context,
            0,
            toastView
        )).show()
    }

    /** Same as [copyToClipboard]: copies [code] under the label [labelRes] and shows [messageRes]. */
    fun copy(@StringRes labelRes: Int, @StringRes messageRes: Int, code: String) =
        copyToClipboard(labelRes, messageRes, code)

    fun openUrl(url: String) {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity; without it
        // startActivity throws.
        intent.addFlags(268435456)
        this.context.startActivity(intent)
    }
}
