/*
 * Runs a regulatory dialog flow and handles what it produces. A static helper builds the launch
 * intent for the "EULA_UPDATE" mode and passes it to the caller's result delivery. An error
 * appears as a long toast at the top centre, and the activity then finishes with an OK result.
 * Finishing the flow sends a notification request that carries the current client config, with a
 * progress message shown. Opening settings runs a routing config job behind a dialog.
 */
package com.welrira.ui.activity.core;

import app.net.transport.Packet;

import app.stats.StatsAction;

import app.model.ClientConfig;

import app.view.ViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.net.protocol.request.NotificationRequest2;
import com.welrira.net.protocol.response.Response131109;

import app.permission.ServiceBoundActivity;
import app.permission.RegulatoryBaseActivity;

import render.RenderQueue;

import app.support.ParcelableChunk;

import account.sync.RoutingConfigJob;
import account.sync.AsyncTask2;

public class DialogRegulatoryActivity extends RegulatoryBaseActivity {
   public static void launchForResult(ServiceBoundActivity fragment, int requestCode, ParcelableChunk service) {

      // The extras set the mode, turn download-only off, ask for acknowledgement and set the
      // result action to "DEFAULT". The service chunk is added only when it is non-null, so
      // receivers must treat "extra.service" as optional.
      Intent intent = new Intent(fragment, DialogRegulatoryActivity.class)
              .putExtra("download.only", false);
      intent.putExtra("extra.result_action", "DEFAULT");
      intent.putExtra("confirm.ack", true);
      intent.putExtra("mode", "EULA_UPDATE");
      if (service != null) {
         intent.putExtra("extra.service", service);
      }
      fragment.deliverResult(requestCode, intent);
   }

   @Override
   public final void showError(String message) {
      // The text gets a fixed string resource and a newline in front of it. The same combined text
      // goes to both the inflated view and the plain toast.
      message = this.getString(2131952092) + '\n' + message;
      View layout = LayoutInflater.from(this).inflate(2131558769, null);
      TextView errorTextView = layout.findViewById(2131363524);
      ViewUtils.applyFont(errorTextView);
      errorTextView.setText(message);
      Toast toast;
      // Toast.setView is deprecated from API level 30, so from that level on a plain text toast is
      // built. Older releases use the inflated layout with its styled font.
      if (Build.VERSION.SDK_INT >= 30) {
         toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
      } else {
         toast = new Toast(this);
         toast.setDuration(Toast.LENGTH_LONG);
         toast.setView(layout);
      }
      // Keeps the toast's current x and y offsets and only moves it to the top centre.
      toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getXOffset(), toast.getYOffset());
      toast.show();
      // The activity still finishes with RESULT_OK and no data after showing the error, so the
      // result code alone does not show that an error happened.
      finishWithResult(Activity.RESULT_OK, null);
   }

   @Override
   public final void finishFlow(int result) {
      ClientConfig context = this.getContextService().contextProvider.getConfig();
      Packet request = new NotificationRequest2();
      // The live config goes into the request's root chunk under "config" before the packet is
      // queued. The reply is typed as Response131109.
      request.getRootChunk().putChunk("config", context);
      RenderQueue task = new RenderQueue(request);
      AsyncTask2 job = new AsyncTask2(task, Response131109.class);
      String message = getString(2131953018);
      // The executor runs the job while it shows the progress string. This activity fills both the
      // host slot and the callback slot.
      this.requestExecutor.runHostedJobWithProgress(job, this, this, message);
   }

   @Override
   public final void openSettings() {
      // StatsAction with code 7 acts as the dialog around the routing config job. That job is
      // built from the same client config that finishFlow sends.
      StatsAction settingsDialog = new StatsAction(this, 7);
      RoutingConfigJob job = new RoutingConfigJob(this.getContextService().contextProvider.getConfig());
      this.requestExecutor.runWithDialog(settingsDialog, job, this);
   }
}
