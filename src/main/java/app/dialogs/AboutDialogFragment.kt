/*
 * Builds the About dialog from an inflated layout and a styled alert builder, filling each text
 * area in turn. The header comes from a template string in which the brand name, the theme colour
 * and the app version are replaced. An optional upper paragraph, a feature list and a lower
 * promotional text follow, and each can be overridden by the "upper.text", "features" and
 * "lower.text" arguments. The OK button has no listener, so it only closes the dialog.
 */
package app.dialogs

import android.app.Dialog
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.lannetra.ClickDispatcher
import app.flow.BuildFlags
import app.support.DateFormatter
import app.support.StringUtils
import app.ui.StyledAlertBuilder
import barcode.writer.HashUtil
import com.welrira.R

class AboutDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = requireActivity().layoutInflater
            .inflate(R.layout.fragment_dialog_about, null)

        val headerText = rootView.findViewById<TextView>(R.id.aboutDialogHeader)!!
        val bodyText = rootView.findViewById<TextView>(R.id.aboutDialogBody)!!

        val builder = StyledAlertBuilder.of(activity)
        builder.setTitle(R.string.dialog_about_header)
        builder.setView(rootView)

        val headerRawString = resources.getString(R.string.dialog_about_title)
        val themeVariant = builder.context.getColor(R.color.themeVariant)

        // Masking with 0xFFFFFF drops the alpha byte so the result is a six-digit HTML colour,
        // e.g. 0xFF3366CC gives "#3366CC".
        val themeVariantString = java.lang.String.format("#%06X", themeVariant and 0xFFFFFF)

        val packageInfo: PackageInfo? = DateFormatter.getPackageInfo(
            requireActivity(),
            requireActivity().packageName
        )
        // A missing package info is only logged; the version placeholder is then replaced with an
        // empty string.
        if (packageInfo == null) {
            LOG.warn("Package info for app's package name not found")
        }

        val fixedText = headerRawString
            .replace("[brand_name]", resources.getString(R.string.brand))
            .replace("[brand_color]", themeVariantString)
            .replace(
                "[version_name]",
                packageInfo?.versionName ?: ""
            )

        headerText.text = StringUtils.fromHtmlSafe(fixedText)

        val upperTextView = rootView.findViewById<TextView>(R.id.aboutDialogUpperText)!!
        val upperText = with(arguments) {
            // The upper text is wrapped in a paragraph only when the key is present; otherwise the
            // view is hidden.
            if (this != null && containsKey("upper.text"))
                HashUtil.concatThree(
                    "<p>",
                    this.getString("upper.text"),
                    "</p>"
                )
            else
                null
        }

        if (upperText != null) {
            upperTextView.text = StringUtils.fromHtmlSafe(upperText)
            upperTextView.visibility = View.VISIBLE
        } else
            upperTextView.visibility = View.GONE

        val middleText = arguments?.let { bundle ->
            val builder = StringBuilder()
            // Each feature becomes its own paragraph. A null bundle, a missing list or an empty
            // list all fall back to the default message.
            bundle.getStringArrayList("features")?.forEach { s -> builder.append("<p> $s </p>") }

            if (builder.isNotBlank()) {
                builder.toString()
            } else {
                getString(R.string.dialog_about_message_v2)
            }
        } ?: getString(R.string.dialog_about_message_v2)

        val aboutBelvaDorText = rootView.findViewById<TextView>(R.id.aboutBelvaDorAd)!!
        bodyText.text = StringUtils.fromHtmlSafe(middleText)

        // A missing "lower.text" argument falls back to the default promotional string.
        val lowerText = arguments?.getString("lower.text") ?: getString(R.string.dialog_about_message_driving_style_ad)

        // The lower text is shown only when the build flag is set and the text is not empty;
        // otherwise its view is removed from the layout.
        if (BuildFlags.isGoogleOrPlay2 && StringUtils.isNotEmpty(lowerText)) {
            aboutBelvaDorText.text = StringUtils.fromHtmlSafe(
                lowerText
                    .replace(
                        "[brand_color]",
                        themeVariantString
                    )
            )
            aboutBelvaDorText.setOnClickListener(ClickDispatcher(this, 10))
        } else {
            aboutBelvaDorText.visibility = View.GONE
        }

        builder.setPositiveButton(R.string.ok, null)
        return builder.create()
    }

    companion object {
        private val LOG: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger(AboutDialogFragment::class.java)
    }
}
