package fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.settings.handlers.ArgsCallback;
import app.ui.StyledAlertBuilder;
import pl.welrira.market.R;
import text.StringUtils;

/**
 * Dialog with a slider for one numeric setting. The arguments give the dialog type as an action
 * string ("extra.type"), the current value, the units shown after it, the step ("extra.interval")
 * and the int bounds. OK reports the chosen value as a Float to the host's ArgsCallback under the
 * dialog type; Cancel or back reports the type with null args.
 */
public class SliderDialogFragment extends DialogFragment {
    private int type;
    private float value;
    private boolean reported;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        type = StringUtils.fromAction(args.getString("extra.type"));
        String units = args.getString("extra.units");
        float interval = args.getFloat("extra.interval");
        int minValue = args.getInt("extra.min_value");
        int maxValue = args.getInt("extra.max_value");
        // A missing or non-positive step falls back to whole units.
        float step = interval > 0f ? interval : 1f;
        value = savedInstanceState != null ? savedInstanceState.getFloat("extra.value") : args.getFloat("extra.value");

        TextView label = new TextView(requireContext());
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        SeekBar seekBar = new SeekBar(requireContext());
        seekBar.setMax(Math.round((maxValue - minValue) / step));
        seekBar.setProgress(Math.round((clamp(value, minValue, maxValue) - minValue) / step));
        value = clamp(minValue + seekBar.getProgress() * step, minValue, maxValue);
        label.setText(format(value, units));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                value = clamp(minValue + progress * step, minValue, maxValue);
                label.setText(format(value, units));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        layout.addView(label);
        layout.addView(seekBar);

        StyledAlertBuilder builder = StyledAlertBuilder.of(requireActivity());
        builder.setTitle(args.getString("extra.title"));
        builder.setView(layout);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> report(new Object[]{value}));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> report(null));
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("extra.value", value);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        report(null);
    }

    /** Reports once; the host must implement ArgsCallback. */
    private void report(Object[] result) {
        if (reported) {
            return;
        }
        reported = true;
        if (getActivity() instanceof ArgsCallback) {
            ((ArgsCallback) getActivity()).onArgs(type, result);
        }
    }

    private static float clamp(float value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Whole values show without decimals, others with one; the units follow after a space. */
    private static String format(float value, String units) {
        String number = value == Math.rint(value) ? String.valueOf(Math.round(value)) : String.format(java.util.Locale.getDefault(), "%.1f", value);
        return units == null || units.isEmpty() ? number : number + " " + units;
    }
}
