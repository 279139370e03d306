/*
 * Walks the user through a payment method's options as a chain of single-choice dialogs.
 * showOptions opens the top-level prompt. Picking an option that holds a nested prompt opens a new
 * dialog for it, and picking one without a prompt passes its id to onOptionSelected. Cancel closes
 * the dialog without calling the callback.
 */
package com.melrelio.arro.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.melrelio.arro.R;
import com.melrelio.arro.api.PaymentMethodOptions;
import com.melrelio.arro.arrolib.util.Callback;

public class PaymentOptionsDialogController {

    private final Context context;
    private final Callback<String> onOptionSelected;
    private final PaymentMethodOptions options;

    public PaymentOptionsDialogController(Context context, PaymentMethodOptions options, Callback<String> onOptionSelected) {
        this.context = context;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    public void showOptions() {
        promptForOptions(options.getPrompt());
    }

    private void promptForOptions(PaymentMethodOptions.Prompt prompt) {
        // The layout's root view must be a ListView, because the inflated result is cast directly.
        final ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.dialog_payment_method_options, null);
        // ArrayAdapter shows each option through its toString().
        final ArrayAdapter<PaymentMethodOptions.Option> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, prompt.getOptions());

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);

        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(prompt.getTitle())
                .setView(listView)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();

        // The OK handler is set after show because AlertDialog's own button handler dismisses the
        // dialog. Replacing it keeps the dialog open when nothing is selected.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // -1 is ListView's invalid position, meaning no row is checked.
                        if (listView.getCheckedItemPosition() == -1) {
                            Toast.makeText(context, "Please make a selection", Toast.LENGTH_SHORT).show();

                            return;
                        }

                        PaymentMethodOptions.Option option = adapter.getItem(listView.getCheckedItemPosition());

                        if (option.getPrompt() != null) {
                            // The nested prompt opens in a new dialog before this one is dismissed
                            // below, so the chain can go any number of levels deep.
                            promptForOptions(option.getPrompt());
                        } else {
                            onOptionSelected.exec(option.getId());
                        }

                        dialog.dismiss();
                    }
                });
            }
        });

        dialog.show();
    }
}
