/*
 * Provides a single-choice dropdown field: tapping the text or the arrow opens a popup list below
 * the view, and picking an entry closes it and shows the choice. The popup is rebuilt on every
 * open, but each one uses the same adapter, which holds the items and the selection. The field's
 * background follows its state: teal while open or focused, error style after setError, plain
 * otherwise.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.adapter.ArroDropdownAdapter;
import com.melrelio.arro.databinding.ViewArroDropdownBinding;

import java.util.List;

public class ArroDropdown extends LinearLayout {

  private PopupWindow popupWindow;
  private LinearLayout textInputLayout;
  private TextView errorText;
  private EditText editText;
  private TextView labelText;
  private ArroDropdownAdapter adapter;
  private String selectedValue = null;
  private ViewArroDropdownBinding binding;
  private RecyclerView popupRecycler;
  private ImageView endDrawable;

  public ArroDropdown(Context context) {
    super(context);
    init(null);
  }

  public ArroDropdown(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ArroDropdown(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * Views are bound before listeners are attached, since the listeners use those fields. With
   * attributes but no non-empty dropdownLabel, the label is hidden; built from code with no
   * attributes, it keeps its layout visibility.
   */
  private void init(AttributeSet attrs) {
    binding = ViewArroDropdownBinding.inflate(LayoutInflater.from(getContext()), this, true);
    initViews();
    initListeners();

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArroDropdown);
      String labelLabelOverride = a.getString(R.styleable.ArroDropdown_dropdownLabel);

      if (labelLabelOverride != null && !labelLabelOverride.isEmpty()) {
        labelText.setText(labelLabelOverride);
        labelText.setVisibility(VISIBLE);
      } else {
        labelText.setVisibility(GONE);
      }

      a.recycle();
    }
  }

  private void initViews() {

    editText = binding.editText;
    textInputLayout = binding.textInputLayout;
    errorText = binding.errorText;
    labelText = binding.labelText;
    endDrawable = binding.endDrawable;

    editText.setPadding(0, 0, 0, 0);
    editText.setIncludeFontPadding(false);

    adapter = new ArroDropdownAdapter();
  }

  private void initListeners() {

    editText.setOnClickListener(v -> toggleDropdown());
    endDrawable.setOnClickListener(v -> toggleDropdown());

    // Picking an item calls toggleDropdown while the popup is showing, which dismisses it, then
    // clears any error and shows the item.
    adapter.setListener(new ArroDropdownAdapter.OnDropdownItemClickListener() {
      @Override
      public void onClick(String item) {
        toggleDropdown();
        clearError();
        editText.setText(item);
      }
    });
  }


  private void toggleDropdown() {
    // A tap while the popup is open only closes it.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    } else {
      showPopup();
      endDrawable.setRotation(180);
    }
  }

  private void showPopup() {

    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_arro_dropdown_popup, null);

    popupRecycler = popupView.findViewById(R.id.recycler_view);
    popupRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    popupRecycler.setAdapter(adapter);

    // The width matches this view's current width, and the popup is focusable so it takes touches
    // and the back key.
    popupWindow = new PopupWindow(popupView, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {

        endDrawable.setRotation(0);
        textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg));
      }
    });

    // A background is set along with outside-touchable so that taps outside dismiss the popup.
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setOutsideTouchable(true);

    // 4 dp converted to pixels for the gap below the field, e.g. 8 px at density 2.0.
    int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    popupWindow.showAsDropDown(this, 0, offsetY);

    textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg_teal));
  }

  public void setItems(List<String> values) {
    adapter.setItems(values, null);
  }

  public void setFocus() {
    editText.requestFocus();
  }

  @Override
  public void clearFocus() {
    editText.clearFocus();
  }

  public void setError() {
    textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg_error));
    errorText.setVisibility(VISIBLE);
  }

  public void clearError() {
    errorText.setVisibility(GONE);
    // Goes back to teal if the field still has focus, otherwise to the plain background.
    textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), editText.hasFocus() ? R.drawable.rounded_bg_teal : R.drawable.rounded_bg));
  }

  /**
   * Updates both the shown text and the adapter's selection, keeping getText in step.
   */
  public void setText(String selection) {
    editText.setText(selection);
    adapter.setSelectedItem(selection);
  }

  /**
   * Returns the adapter's selection rather than the field's text.
   */
  public String getText() {
    return adapter.getSelectedItem();
  }
}
