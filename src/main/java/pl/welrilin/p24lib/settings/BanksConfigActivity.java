/*
 * Shows the payment settings screen: three checkboxes that write SMS, credentials and
 * mobile-styles choices straight to AppPreferences, and a list of banks whose rows can be removed
 * after a confirmation dialog. onCreate reads the bank list from the intent, builds the whole view
 * hierarchy in code, attaches a BankAdapter over that list and records the mobile-styles value.
 * finish compares that recorded value with the current one to report whether styles changed.
 * ChannelFlags decide which controls appear.
 */
package pl.welrilin.p24lib.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.params.Bank;
import localization.Messages;
import androidx.appcompat.app.AppCompatActivity;
import payment.gateway.Internal;
import pl.welrilin.p24lib.utils.AppPreferences;
import pl.welrilin.p24lib.utils.Dialogs;
import pl.welrilin.p24lib.utils.Dimens;

@Internal
public class BanksConfigActivity extends AppCompatActivity {

    /**
     * Result code returned by finish when the mobile-styles preference differs from its value at
     * creation.
     */
    public static final int RESULT_BANKS_CHANGED = 120;
    private static final String EXTRA_BANKS_CONFIG_LIST = "banks_config_list";
    private ListView listView;

    /**
     * Taken from the intent in onCreate. The adapter reads and removes entries in this same list,
     * so getCount follows removals.
     */
    private List<Bank> banks;
    private BankAdapter adapter;

    /**
     * Mobile-styles preference read at the end of onCreate and compared in finish.
     */
    private int initialSetting;

    /**
     * Always supplies an empty bank list, so an activity opened this way shows the empty-state
     * text instead of rows.
     */
    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, BanksConfigActivity.class);
        intent.putExtra(EXTRA_BANKS_CONFIG_LIST, new ArrayList<Bank>());
        return intent;
    }

    private void buildLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Margins take pixels, so 10 dp is converted once through Dimens.dpToPx and reused for the
        // checkboxes.
        int dp10 = Dimens.dpToPx(this, 10);

        CheckBox checkBox1 = new CheckBox(this);
        LinearLayout.LayoutParams cb1LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkBox1.setLayoutParams(cb1LayoutParams);
        checkBox1.setText(Messages.smsLabel);
        // getLayoutParams returns the object just set, so changing its margins changes the
        // checkbox's layout.
        cb1LayoutParams = (LinearLayout.LayoutParams) checkBox1.getLayoutParams();
        cb1LayoutParams.setMargins(dp10,dp10,dp10, 0);
        linearLayout.addView(checkBox1);

        CheckBox checkBox2 = new CheckBox(this);
        LinearLayout.LayoutParams cb2LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkBox2.setLayoutParams(cb2LayoutParams);
        checkBox2.setText(Messages.credentialsLabel);
        cb2LayoutParams = (LinearLayout.LayoutParams) checkBox2.getLayoutParams();
        cb2LayoutParams.setMargins(dp10,dp10,dp10, dp10);
        linearLayout.addView(checkBox2);

        CheckBox checkBox3 = new CheckBox(this);
        LinearLayout.LayoutParams cb3LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkBox3.setLayoutParams(cb3LayoutParams);
        checkBox3.setText(Messages.mobileStylesLabel);
        cb3LayoutParams = (LinearLayout.LayoutParams) checkBox3.getLayoutParams();
        cb3LayoutParams.setMargins(dp10,dp10,dp10, dp10);
        linearLayout.addView(checkBox3);

        TextView configText = new TextView(this);
        LinearLayout.LayoutParams configTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        configText.setLayoutParams(configTextLayoutParams);
        configText.setGravity(Gravity.CENTER_HORIZONTAL);
        configText.setText(Messages.banksHeader);
        configText.setTextAppearance(this, android.R.attr.textAppearanceMedium);
        int dp5 = Dimens.dpToPx(this, 5);
        configTextLayoutParams = (LinearLayout.LayoutParams) configText.getLayoutParams();
        configTextLayoutParams.setMargins(0, dp5,0, dp5);
        linearLayout.addView(configText);

        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(frameLayoutParams);

        listView = new ListView(this);
        FrameLayout.LayoutParams listLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listView.setLayoutParams(listLayoutParams);
        frameLayout.addView(listView);

        // Placed in the same FrameLayout as the list so the two overlap. setEmptyView below makes
        // the ListView show this text only while the adapter has no items.
        TextView empty = new TextView(this);
        LinearLayout.LayoutParams emptyLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        empty.setLayoutParams(emptyLayoutParams);
        empty.setGravity(Gravity.CENTER);
        empty.setText(Messages.banksEmpty);
        frameLayout.addView(empty);

        linearLayout.addView(frameLayout);
        listView.setEmptyView(empty);

        setContentView(linearLayout);

        // Checked only when the stored credentials action is 1. The value is set before the
        // listener is attached, so this initial setChecked writes nothing back.
        int action = AppPreferences.getCredentialsAction(this);
        checkBox2.setChecked(action != 0 && action == 1);
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // After a toggle here the stored credentials action is 2 for unchecked or 1 for
                // checked.
                if (!b) {
                    AppPreferences.setCredentialsAction(BanksConfigActivity.this, 2);
                } else {
                    AppPreferences.setCredentialsAction(BanksConfigActivity.this, 1);
                }
            }
        });

        int smsAction = AppPreferences.getSmsAction(this);
        // Checked only for stored value 1; any other value, including 3, shows unchecked.
        checkBox1.setChecked(smsAction == 1);
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The SMS action and the permission-asked flag are written together, so after a
                // toggle here the flag is true with action 1 and false with action 3.
                if (!b) {
                    AppPreferences.setSmsAction(BanksConfigActivity.this, 3);
                    AppPreferences.setSmsPermissionAsked(BanksConfigActivity.this, false);
                } else {
                    AppPreferences.setSmsAction(BanksConfigActivity.this, 1);
                    AppPreferences.setSmsPermissionAsked(BanksConfigActivity.this, true);
                }
            }
        });

        // The mapping is inverted: the box is checked when the stored value is 0, and the listener
        // stores 0 for checked and 1 for unchecked.
        checkBox3.setChecked(AppPreferences.getMobileStyles(this) == 0);
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppPreferences.setMobileStyles(BanksConfigActivity.this, !b ? 1 : 0);
            }
        });

        if (!ChannelFlags.isSmsEnabled()) {
            checkBox1.setVisibility(View.GONE);
        }

        // With banks configuration disabled, the credentials box, the header and the list frame
        // are all hidden, leaving only the SMS and mobile-styles options.
        if (!ChannelFlags.isBanksConfigEnabled()) {
            checkBox2.setVisibility(View.GONE);
            configText.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
        }

        if (!ChannelFlags.isMobileStylesEnabled()) {
            checkBox3.setVisibility(View.GONE);
        }
    }

    private void setupList() {
        adapter = new BankAdapter();
        listView.setAdapter(adapter);
    }


    @Override
    public final void finish() {
        // Example: created with styles 0, the user unchecks the box so 1 is stored, and finish
        // returns RESULT_BANKS_CHANGED; checking it again restores 0 and gives RESULT_OK. Closing
        // through back or the up button also passes here.
        if (initialSetting != AppPreferences.getMobileStyles(this)) {
            setResult(RESULT_BANKS_CHANGED);
        } else {
            setResult(RESULT_OK);
        }

        super.finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.banks = (List<Bank>) getIntent().getSerializableExtra
                (EXTRA_BANKS_CONFIG_LIST);

        // A missing extra ends the activity before any view is built.
        if (banks == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        setTitle(Messages.settingsTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        buildLayout();
        setupList();

        // Read after buildLayout. The checkbox's initial setChecked runs before its listener is
        // attached, so this is the value stored before the user touches anything.
        initialSetting = AppPreferences.getMobileStyles(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Caches a row's two child views in the row tag so a recycled row needs no lookup.
     */
    public class ViewHolder {
        TextView title;

        Button button;

        private ViewHolder() {
        }
    }

    /**
     * Presents banks by position. Item ids are simply positions, so they shift when an earlier
     * bank is removed.
     */
    public class BankAdapter extends BaseAdapter {

        private BankAdapter() {
        }

        public Bank getBank(int pos) {
            return banks.get(pos);
        }

        @Override
        public int getCount() {
            return banks.size();
        }

        @Override
        public Object getItem(int i) {
            return getBank(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder viewHolder;

            // A new row is built only when no recycled view is supplied, and its holder is stored
            // as the tag for later reuse.
            if (view == null) {
                LinearLayout layout = new LinearLayout(BanksConfigActivity.this);
                view = layout;
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.HORIZONTAL);

                TextView name = new TextView(BanksConfigActivity.this);
                // Weight 1 lets the name take the remaining width while the button, with weight 0,
                // keeps its own size.
                name.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                name.setGravity(Gravity.CENTER_VERTICAL);

                int dp5 = Dimens.dpToPx(BanksConfigActivity.this, 5);
                name.setPadding(dp5,dp5,dp5,dp5);
                name.setTextSize(18.0f);

                Button remove = new Button(BanksConfigActivity.this);
                remove.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
                remove.setText(Messages.removeButton);

                layout.addView(name);
                layout.addView(remove);

                viewHolder = new ViewHolder();
                viewHolder.button = remove;
                viewHolder.title = name;
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            final Bank bank = getBank(i);
            // The value is wrapped in bold tags and parsed as HTML, so any markup inside it is
            // interpreted too.
            viewHolder.title.setText(Html.fromHtml("<b>"+bank.value+"</b>"));
            // The listener is replaced on every bind, because a recycled row would otherwise still
            // remove the bank it showed before.
            viewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DialogInterface.OnClickListener confirmAction = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int i) {
                            // Removes the bank captured at bind time from the shared list, then
                            // notifyDataSetChanged redraws the rows.
                            banks.remove(bank);
                            adapter.notifyDataSetChanged();
                        }
                    };

                    Dialogs.createDialog(BanksConfigActivity.this, Messages.removeDialogTitle,
                            Messages.removeDialogMessage, Messages.yesButton, confirmAction, Messages.noButton, null, null);
                }
            });

            return view;
        }
    }
}
