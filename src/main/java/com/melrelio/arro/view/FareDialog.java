/*
 * Shows the fare for a trip in a centered dialog with a single dismiss button. newInstance puts
 * the fare estimate and an optional subsidy into the arguments, and onCreate reads them back into
 * fields before onCreateView builds the content. If a subsidy is present, only the subsidy
 * breakdown is shown. Otherwise one container is made visible based on the estimate's calculation
 * mode. onStart sets the window width to the screen width minus side margins.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.FareEstimate;
import com.melrelio.arro.api.model.OrderSubsidyResponse;

public class FareDialog extends DialogFragment {
    private FareEstimate fareEstimate;
    private OrderSubsidyResponse subsidy;

    private static final String EXTRAS_FARE = "extras_fare";
    private static final String EXTRAS_SUBSIDY = "extras_subsidy";

    /**
     * Both values go into the arguments bundle rather than fields, so they are restored when the
     * system recreates the fragment; subsidy may be null.
     */
    public static FareDialog newInstance(FareEstimate fareEstimate, OrderSubsidyResponse subsidy) {
        FareDialog dialog = new FareDialog();
        Bundle args = new Bundle();
        args.putParcelable(EXTRAS_FARE, fareEstimate);
        args.putParcelable(EXTRAS_SUBSIDY, subsidy);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the fare branch in onCreateView would then
        // have no estimate to read.
        if(getArguments() != null) {
            fareEstimate = getArguments().getParcelable(EXTRAS_FARE);
            subsidy = getArguments().getParcelable(EXTRAS_SUBSIDY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fare_dialog, container, false);
        Button submitBtn = view.findViewById(R.id.submit_btn);
        submitBtn.setOnClickListener((View v) -> {
            dismiss();
        });

        // A subsidy takes precedence: the fare estimate is ignored when one is present.
        if (subsidy != null){
            showSubsidy(view);
        } else {
            // In this branch fareEstimate must be non-null. SOFT and HARD only reveal their
            // containers, CALCULATED also fills in the formatted fare, and any other mode leaves
            // every container hidden.
            switch (fareEstimate.getCalcMode()) {
                case SOFT:
                    view.findViewById(R.id.soft_container).setVisibility(View.VISIBLE);
                    break;
                case HARD:
                    view.findViewById(R.id.hard_container).setVisibility(View.VISIBLE);
                    break;
                case CALCULATED:
                    view.findViewById(R.id.calculated_container).setVisibility(View.VISIBLE);
                    TextView calculatedValue = view.findViewById(R.id.calculated_value);
                    calculatedValue.setText(fareEstimate.getFormattedFare());
                    break;
                default:
                    break;
            }
        }

        return view;
    }

    /**
     * Fills the subsidy breakdown from the subsidy's preformatted strings. It shows the fare
     * total, the amount covered by the account and the card amount, plus a copay row and hint only
     * when a cash amount exists.
     */
    private void showSubsidy(@NonNull View view) {
        LinearLayout subsidyContainer = view.findViewById(R.id.subsidy_container);
        TextView fareTotal = view.findViewById(R.id.f_fare_total);
        TextView subsidizedAmount = view.findViewById(R.id.f_subsidy_subsidized_amount);
        TextView totalDue = view.findViewById(R.id.f_subsidy_total_due);
        LinearLayout copayRow = view.findViewById(R.id.f_subsidy_copay_row);
        TextView copay = view.findViewById(R.id.f_subsidy_copay);
        TextView copayHint = view.findViewById(R.id.f_subsidy_copay_hint);
        TextView fareHint = view.findViewById(R.id.f_subsidy_fare_hint);

        subsidyContainer.setVisibility(View.VISIBLE);
        fareTotal.setText(subsidy.getDisplayFareTotalString());
        subsidizedAmount.setText(subsidy.getDisplayAccountDueString());
        totalDue.setText(subsidy.getDisplayCardDueString());

        // TextUtils.isEmpty is true for both null and "", so either hides the copay row and its
        // hint with GONE, removing their space.
        if (TextUtils.isEmpty(subsidy.getDisplayCashDue())) {
            copayRow.setVisibility(View.GONE);
            copayHint.setVisibility(View.GONE);
        } else {
            copayRow.setVisibility(View.VISIBLE);
            copayHint.setVisibility(View.VISIBLE);
            copay.setText(subsidy.getDisplayCashDueString());
            // The copay hint is a format string resource with the cash-due string substituted into
            // it.
            copayHint.setText(String.format(
                    fareTotal.getContext().getString(R.string.subsidy_copay_hint_label),
                    subsidy.getDisplayCashDueString()
            ));
        }

        // The fare hint is always set, using the display total-due string, whether or not there is
        // a copay.
        fareHint.setText(String.format(
                fareTotal.getContext().getString(R.string.subsidy_fare_hint_label),
                subsidy.getDisplayTotalDueString()
        ));
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg);

            // Converts 16 dp to pixels for the current density, for example 42 px at a density of
            // 2.625.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    16, getResources().getDisplayMetrics());
            // Subtracting the margin on both sides leaves a gap at each edge, for example 1080 − 2
            // × 42 = 996 px wide, with height wrapping the content.
            window.setLayout(getResources().getDisplayMetrics().widthPixels - margin * 2,
                        WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns true only while the fragment is both added and visible.
     */
    public boolean isShowing() {
        return isAdded() && isVisible();
    }
}
