/*
 * Shows a short unsupported-in-experimental-mode toast when a broadcast arrives with the matching
 * action, and ignores any other intent.
 */
package com.welrira.utils

import app.lifecycle2.EntryPointReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import pl.welrira.market.R

class NotImplementedToastReceiver : EntryPointReceiver() {

    override fun onReceived(context: Context, intent: Intent) {
        // The literal is the receiver of equals, so a null intent action compares false rather
        // than throwing.
        if ("com.welrira.utils.ACTION_SHOW_NOT_IMPLEMENTED_TOAST".equals(intent.action)) {
            Toast.makeText(
                context,
                R.string.not_supported_in_experimental_mode,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
