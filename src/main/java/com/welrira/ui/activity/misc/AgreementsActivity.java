/*
 * Shows a list of agreements, each followed by a link row when it has link text, and an accept
 * button that is enabled only when the adapter reports all agreed. The data arrives as a
 * ParcelableChunk in the launching intent and is read as a TaggedInfo: primary is the title,
 * secondary the caption, extra the button text, and tail the action handed to the presenter. On
 * recreation the rows are rebuilt from saved AgreementData, and the button state and result are
 * restored. Accepting sets RESULT_OK and asks the presenter to accept all; the list gets its
 * adapter once the service binds.
 */
package com.welrira.ui.activity.misc;

import app.settings.servicetime.ActivityJobCallback;
import app.settings.servicetime.MultiTypeAdapter;

import app.model.Notice;
import app.model.TaggedInfo;

import app.net.api.ServiceBundle;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.pointlist.AgreementData;
import app.pointlist.AgreementItem;
import app.pointlist.AgreementLinkItem;
import app.pointlist.CaptionItem;
import app.pointlist.ItemType;
import app.pointlist.PointListRow;

import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.jobs.JobListener;

import app.settings.handlers.ServiceCodeHost;
import app.settings.handlers.ServiceCodePresenter;

import app.dispatch4.SpeedLimitJob;

import app.permission.ServiceBoundActivity;

import app.dialogs.AgreementListener;

import app.support.ParcelableChunk;
import app.support.StringUtils;

import pl.welrira.market.R;
import widgets.UiComponents;

import app.view.ViewUtils;

import app.debug.DebugLog;

import account.sync.ActivationCodeJob;
import account.sync.CancellableTask;

import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.welrira.services.context.ContextService;
import com.welrira.view.ScreenTitle;

import java.util.ArrayList;

public class AgreementsActivity extends ServiceBoundActivity implements CompoundButton.OnCheckedChangeListener, ServiceCodeHost, AgreementListener, JobHost {
  /**
   * Starting result, so leaving before accepting reports canceled.
   */
  public static final int initialResult = RESULT_CANCELED;

  /**
   * Written to the saved bundle and passed to setResult again when the activity is restored.
   */
  public int savedResult = initialResult;
  public final ServiceCodePresenter presenter;
  public MultiTypeAdapter adapter;
  public TaggedInfo agreementsData;

  public AgreementsActivity() {
    // Built in the constructor, before onCreate, so configStore is read from the superclass at
    // construction time.
    presenter = new ServiceCodePresenter(this, this, configStore, (ServiceBundle) KoinJavaComponent.get(ServiceBundle.class));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewUtils.setupLayout(this, R.layout.activity_agreements);

    ParcelableChunk chunk = ParcelableChunk.fromIntent(getIntent(), "extra.agreements.data");
    // Callers must put the chunk under extra.agreements.data, because everything below reads
    // agreementsData.
    agreementsData = chunk != null ? new TaggedInfo(chunk.unwrap(), 0) : null;

    final String action = (String) agreementsData.tail;
    // The tail string becomes the action of the presenter's pending job.
    presenter.pendingAction = new SpeedLimitJob(presenter, action, null, 6);

    if (savedInstanceState != null) {
      savedResult = savedInstanceState.getInt("extra.saved.result");
      setResult(savedResult);
    }
    ((ScreenTitle) findViewById(R.id.title)).setCaption((String) agreementsData.primary);

    ArrayList<PointListRow> topItems = new ArrayList<>();
    topItems.add(new CaptionItem((String) agreementsData.secondary));
    ArrayList<PointListRow> rows = new ArrayList<>();
    // A fresh start builds rows from the original notices; a restore uses the saved AgreementData
    // so checked states survive.
    if (savedInstanceState == null) {
      for (Notice notice : (Notice[]) agreementsData.entries) {
        rows.add(new AgreementItem(new AgreementData(notice), this));
        String linkText = notice.detail;
        String url;
        // A link row is added only when detail has text; its URL is notice.url, or the detail text
        // itself when url is blank.
        if (StringUtils.hasText(linkText)) {
          url = notice.url;
          if (!StringUtils.hasText(url)) {
            url = linkText;
          }
          rows.add(new AgreementLinkItem(linkText, url, this));
        }
      }
    } else {
      ArrayList<AgreementData> savedAgrees = UiComponents.getParcelableArrayListCompat(savedInstanceState, "extra.saved.agreements", AgreementData.class);
      if (savedAgrees != null) {
        for (AgreementData agreementData : savedAgrees) {
          rows.add(new AgreementItem(agreementData, this));
          Notice notice = agreementData.agreement;
          String linkText = notice.detail;
          String url;
          if (StringUtils.hasText(linkText)) {
            url = notice.url;
            if (!StringUtils.hasText(url)) {
              url = linkText;
            }
            rows.add(new AgreementLinkItem(linkText, url, this));
          }
        }
      }
    }
    topItems.addAll(rows);
    // The caption row comes first, followed by the agreement and link rows in order.
    adapter = new MultiTypeAdapter(this, R.layout.row_agreement, (java.util.List) topItems, 7);

    Button acceptBtn = findViewById(R.id.accept_button);
    // Disabled on a fresh start; on restore it takes the saved all-agreed flag.
    boolean buttonChecked = savedInstanceState != null && savedInstanceState.getBoolean("extra.saved.button.enabled");
    acceptBtn.setEnabled(buttonChecked);
    String btnText = (String) agreementsData.extra;
    if (StringUtils.hasText(btnText)) {
      acceptBtn.setText(btnText);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    ArrayList<AgreementData> agreeList = new ArrayList<>();

    // Only AGREEMENT rows are saved, since caption and link rows are rebuilt from each saved
    // agreement.
    ArrayAdapter arrayAdapter = adapter;
    for (int i = 0; i < arrayAdapter.getCount(); i++) {
      final PointListRow row = (PointListRow) arrayAdapter.getItem(i);
      if (row != null && row.getType() == ItemType.AGREEMENT) {
        agreeList.add(((AgreementItem) row).state);
      }
    }

    outState.putParcelableArrayList("extra.saved.agreements", agreeList);
    outState.putBoolean("extra.saved.button.enabled", adapter.allAgreed());
    outState.putInt("extra.saved.result", savedResult);
  }

  @Override
  public final void onServiceBound(final ContextService service, final boolean isFirstBind) {
    super.onServiceBound(service, isFirstBind);
    ((ListView) findViewById(R.id.agreements)).setAdapter(adapter);
    service.listeners.register(this, false);
  }

  @Override
  public final void onBackPressed() {
    ReleaseLog releaseLog = ReleaseLogHolder.current;
    DebugLog.log("AA oBP");
    // rejectAgreements does nothing, so back leaves the current result, which is canceled unless a
    // restore set another value.
    rejectAgreements();
    super.onBackPressed();
  }

  @Override
  public final void onPause() {
    // requestExecutor comes from the superclass and can be null here.
    if (requestExecutor != null)
      requestExecutor.unregisterHost(this);
    super.onPause();
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Re-evaluated on each checkbox change, and the button is enabled only when an adapter exists
    // and every agreement is agreed.
    findViewById(R.id.accept_button).setEnabled(adapter != null && adapter.allAgreed());
  }

  @Override
  public final JobListener findListener(CancellableTask task) {
    // Only ActivationCodeJob tasks get a callback; any other task gets null.
    return task instanceof ActivationCodeJob ? new ActivityJobCallback(this, 0) : null;
  }

  @Override
  public final void restartJob(String tag, boolean preprocess, CancellableTask task) {
  }

  @Override
  public final ServiceCodePresenter getPresenter() {
    return presenter;
  }

  @Override
  public final JobExecutor getRequestSender() {
    return requestExecutor;
  }

  @Override
  public final void rejectAgreements() {
  }

  @Override
  public final void acceptAgreements() {
    presenter.acceptAll();
  }

  public void onAcceptClicked(View v) {
    // The result is set to OK before the presenter is asked to accept.
    setResult(RESULT_OK);
    acceptAgreements();
  }
}
