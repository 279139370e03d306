/*
 * Lets the user pick a tip percentage from a fixed list of 0 to 50 in steps of 5, either as the
 * profile default or for an order. onCreateView finds the starting tip from the profile or order
 * state and builds the choices. It hands them to TipChoiceAdapter with the minimum from the
 * subclass's getTipMin() and preselects the starting tip. Tapping a row runs the subclass's
 * submit(), and validateInputs() lets subclasses check that a choice exists. The arguments bundle
 * is read for EXTRAS_IS_DEFAULT before anything else.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.TipChoiceAdapter;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.databinding.FragmentRegistrationTipBinding;
import com.melrelio.arro.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Choose tip fragment, provides the ability to select a tip
 */

public abstract class ChooseTipFragment extends BaseFragment implements Injectable {
    protected static final String EXTRAS_IS_DEFAULT = "extras_is_default";
    protected static final String EXTRAS_IS_MANUAL = "extras_is_manual";

    protected abstract void onBack();
    protected abstract void submit();

    @Inject
    protected OrderController orderController;
    @Inject
    protected ArroProfileController profileController;

    TextView tipMessage;
    ListView tipList;

    TipChoiceAdapter tipAdapter;

    public FragmentRegistrationTipBinding binding;

    /**
     * Passed to the adapter, so tapping a tip row submits at once through the subclass's submit()
     * and needs no separate confirm button.
     */
    private View.OnClickListener onTipSelected = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submit();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegistrationTipBinding.inflate(inflater, container, false);
        initViews();

        boolean isDefault = getArguments().getBoolean(EXTRAS_IS_DEFAULT);
        Integer tip;
        // Starting tip: the profile default when editing the default. Otherwise it is the current
        // order's tip, then the tip already set on the order being created, and finally the
        // profile default as the last fallback.
        if (isDefault) {
            tip = profileController.getCachedProfile().getDefaultTipPercentage();
        } else {
            if (orderController.getCurrentOrder() != null) {
                tip = orderController.getCurrentOrder().getOrder().getTipPercentage();
            } else if (orderController.getOrderCreationContext().getTipPercentage() == null) {
                tip = profileController.getCachedProfile().getDefaultTipPercentage();
            } else {
                tip = orderController.getOrderCreationContext().getTipPercentage();
            }
        }

        // varying min tip
        final Integer min = getTipMin();

        List<Integer> tipChoices = new ArrayList<>();

        int TIP_MAPPING_SIZE = 11;
        // Eleven choices give 0, 5, ... 50; for example i = 10 adds 10 * 5 = 50.
        for(int i=0; i<TIP_MAPPING_SIZE; i++){
            tipChoices.add(i * 5);
        }

        // A missing starting tip counts as 0, and only for the minimum check below.
        final int customTip = tip != null ? tip : 0;

        // set visibility of custom tip min
        binding.errorTitle.setVisibility(min != null && min != 0 && min > customTip ? View.VISIBLE : View.GONE);

        tipAdapter = new TipChoiceAdapter(getContext(), tipChoices, min, onTipSelected);
        tipList.setAdapter(tipAdapter);
        tipList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // With no starting tip, nothing is preselected in the adapter.
        if (tip != null) {
            tipAdapter.setSelectedValue(tip);
        }
        if (getArguments() == null) {
            throw new RuntimeException("ChooseTipFragment must provide arguments");
        }
        tipMessage.setText(isDefault ? R.string.sign_up_tip_info : R.string.choose_driver_tip_info);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtil.hideKeyboard(this);
    }

    private void initViews() {
        tipMessage = binding.tipMessage;
        tipList = binding.listTip;

        // back button
        binding.backBtn.setOnClickListener(v ->
            ChooseTipFragment.this.onBack()
        );
    }

    /**
     * Returns false and shows a short toast when the adapter holds no selected tip. Nothing in
     * this class calls it, so subclasses must call it themselves before acting on the choice.
     */
    protected boolean validateInputs() {
        if (tipAdapter.getSelectedValue() == null) {
            Toast.makeText(getActivity(), "Please choose a tip", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    protected abstract int getTipMin();
}
