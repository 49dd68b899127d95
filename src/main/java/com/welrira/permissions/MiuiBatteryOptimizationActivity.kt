/*
 * Shows a one-time full-screen prompt on MIUI devices asking the user to turn off battery saving
 * for the app. The companion's showIfNeeded uses a device check and a stored flag to decide
 * whether to launch the activity. onCreate then records a shown event and draws the Compose
 * content. Each button records the user's choice through the same dispatcher before the activity
 * finishes; the confirm path first tries to open the MIUI power keeper screen for this package.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.welrira.permissions

import analytics.EventTracker as ActionDispatcher
import app.analytics2.AnalyticsEvents
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.app.ActivityCompat
import buttons.ActionButtons
import app.permission.ServiceBoundActivity as ResettableActivity
import compose.ComposeActivityHost
import app.support.MiuiChecker as DeviceCapabilities
import kotlin.LazyThreadSafetyMode
import labels.ButtonStyles
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.java.KoinJavaComponent
import pl.welrira.market.R
import preferences.LocationRegistry
import app.settings.prefs.SettingKey2 as PreferenceKey
import app.settings.prefs.PreferenceStore
import app.theme.AppTheme

class MiuiBatteryOptimizationActivity : ResettableActivity() {
    /**
     * Resolved from the activity's Koin scope on first access, which is the shown event in
     * onCreate; SYNCHRONIZED keeps it to a single lookup if several threads touch it at once.
     */
    private val model by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ActionDispatcher>()
    }

    /**
     * Back presses are swallowed, so the screen can only be left through one of the two buttons.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreation such as a rotation records the shown event
        // again.
        model.dispatch(AnalyticsEvents.Factory.miuiBatteryOptimizationShown())

        ComposeActivityHost.setContent(this) {
            Surface(color = AppTheme.colors.background) {
                Content()
            }
        }
    }

    @Composable
    fun Content() {
        // The vertical scroll keeps the centred column reachable when the text is taller than a
        // small screen.
        val modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.navi_padding_extra_big))
            .verticalScroll(rememberScrollState())
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(R.drawable.md_miui_battery_saving_icon), contentDescription = null)

            Spacer(Modifier.height(dimensionResource(R.dimen.miui_battery_saving_padding)))

            Text(
                text = stringResource(R.string.miui_turn_off_battery_saving_title),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h2
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.navi_padding_big_tripple)))

            Text(
                text = stringResource(R.string.miui_turn_off_battery_saving_explanation),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.miui_battery_saving_padding)))

            // The confirm path goes through openBatterySettings, which records true and finishes.
            ActionButtons.primaryButton(
                onClick = { openBatterySettings() },
                content = ButtonStyles.confirmContent
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.navi_padding_big)))

            // Dismissing records false and closes the prompt without touching any settings.
            ActionButtons.secondaryButton(
                onClick = {
                    model.dispatch(AnalyticsEvents.Factory.miuiBatteryOptimizationChoice(false))
                    finish()
                },
                content = ButtonStyles.dismissContent
            )
        }
    }

    private fun openBatterySettings() {
        // The choice is recorded before the launch attempt, so it is sent even when the settings
        // screen is missing.
        model.dispatch(AnalyticsEvents.Factory.miuiBatteryOptimizationChoice(true))
        val intent = Intent()
        intent.component = ComponentName(
            "com.miui.powerkeeper",
            "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
        )
        // These extras pass this app's package name and short label to the target screen.
        intent.putExtra("package_name", packageName)
        intent.putExtra("package_label", getText(R.string.app_short_name))
        try {
            startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
            // MIUI power keeper screen not available on this device
        }
        // Runs whether or not the launch succeeded, so the prompt closes in both cases.
        finish()
    }

    companion object {
        /**
         * Returns true only when it has launched the prompt. It returns false on non-MIUI devices
         * and whenever the flag key already exists.
         */
        fun showIfNeeded(activity: Activity): Boolean {
            val koin: Koin = KoinJavaComponent.getKoin()
            val deviceCapabilities = koin.scopeRegistry.rootScope.get<DeviceCapabilities>()
            if (!deviceCapabilities.isMiui()) {
                return false
            }

            val locationRegistry: PreferenceStore = koin.scopeRegistry.rootScope.get<LocationRegistry>()
            // Only the key's presence counts, so any earlier put suppresses the prompt, whatever
            // value was stored.
            val isFirstTime = locationRegistry.contains(PreferenceKey.MIUI_BATTERY_OPTIMIZATION_SHOWN).not()
            if (isFirstTime) {
                // The flag is written before the launch, so the prompt is offered at most once per
                // stored preferences, even if the user leaves without choosing.
                locationRegistry.put(PreferenceKey.MIUI_BATTERY_OPTIMIZATION_SHOWN, true)

                val intent = Intent(activity, MiuiBatteryOptimizationActivity::class.java)
                // 0x4100 is the request code the calling activity receives back in
                // onActivityResult.
                ActivityCompat.startActivityForResult(activity, intent, 0x4100, null)
                return true
            }
            return false
        }
    }
}
