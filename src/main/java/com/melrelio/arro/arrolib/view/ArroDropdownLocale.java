/*
 * Provides a dropdown for choosing a phone country: the field shows the chosen country's phone
 * prefix next to its flag, and a popup lists the options supplied through load. load creates the
 * adapter, so it must run before setText, setLocale or opening the popup. A selection comes from a
 * popup click or from setText, which looks up the option by country code, updates the field and
 * the adapter's selection, then notifies the listener. While inactive, the field can't be focused
 * or clicked and the popup won't open.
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
import com.melrelio.arro.arrolib.adapter.PhoneLocaleAdapter;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.databinding.ViewArroDropdownLocaleBinding;

import java.util.List;

public class ArroDropdownLocale extends LinearLayout {

  private PopupWindow popupWindow;
  private LinearLayout textInputLayout;
  private TextView errorText;
  private EditText editText;
  private PhoneLocaleAdapter adapter;
  private ViewArroDropdownLocaleBinding binding;
  private RecyclerView popupRecycler;
  private ImageView startDrawable;
  private ImageView endDrawable;
  @Nullable
  private ArroDropdownLocaleListener listener;

  /**
   * Only gates opening the popup; closing still works while inactive.
   */
  boolean isActive = true;

  public ArroDropdownLocale(Context context) {
    super(context);
    init(null);
  }

  public ArroDropdownLocale(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ArroDropdownLocale(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    binding = ViewArroDropdownLocaleBinding.inflate(LayoutInflater.from(getContext()), this, true);
    initViews();
    initListeners();
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArroDropdownLocale);

      // Defaults to false, so the field starts active unless the attribute says otherwise.
      boolean isInactive = a.getBoolean(R.styleable.ArroDropdownLocale_dropdownLocaleIsInactive, false);

      if (isInactive) {
        setActive(false);
      }

      a.recycle();
    }
  }

  private void initViews() {

    editText = binding.editText;
    startDrawable = binding.startDrawable;
    textInputLayout = binding.textInputLayout;
    errorText = binding.errorText;
    endDrawable = binding.endDrawable;

    editText.setPadding(0, 0, 0, 0);
    editText.setIncludeFontPadding(false);

  }

  private void initListeners() {
    editText.setOnClickListener(v -> toggleDropdown());
    endDrawable.setOnClickListener(v -> toggleDropdown());
  }

  public void setListener(@Nullable ArroDropdownLocaleListener listener) {
    this.listener = listener;
  }

  public void load(List<ArroLocale> options, ArroProfile arroProfile) {
    adapter = new PhoneLocaleAdapter();
    adapter.setItems(options);
    // The clicked item's string goes to setText, which matches it against each option's country
    // code.
    adapter.setListener(new PhoneLocaleAdapter.OnDropdownItemClickListener() {
      @Override
      public void onClick(String item) {
        toggleDropdown();
        clearError();
        setText(item);
      }
    });
    // Preselects the profile's country only when the profile has a phone number; otherwise the
    // field stays empty.
    if (arroProfile != null && arroProfile.getPhoneNumber() != null) {
      setText(arroProfile.getMobilePhoneCountryCode());
    }
  }

  public void setText(String countryCode) {
    // The flag is hidden first and shown again only on a match, so an unknown code leaves it
    // hidden and the text unchanged.
    startDrawable.setVisibility(GONE);
    // The loop doesn't stop at a match; with duplicate codes each one is applied and reported, and
    // the last one wins.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      ArroLocale option = adapter.getItem(i);
      if (option == null || option.getCountryCode() == null) continue;
      if (option.getCountryCode().equals(countryCode)) {
        editText.setText(option.getPhonePrefix());
        // The drawable name comes from the locale string, e.g. en-GB gives ic_flag_en_gb;
        // getIdentifier yields 0 when no such drawable exists.
        int flagResourceId = getContext().getResources().getIdentifier("ic_flag_" + option.getLocaleString().toLowerCase().replace("-", "_"), "drawable", getContext().getPackageName());
        startDrawable.setImageResource(flagResourceId);
        startDrawable.setVisibility(VISIBLE);
        adapter.setSelectedItem(option);
        if (listener != null) {
          listener.onSelected(option);
        }
      }
    }
  }

  public void setActive(boolean active) {
    this.isActive = active;
    // Both the container and the edit text change, so neither can take focus or clicks while
    // inactive.
    binding.editTextContainer.setFocusable(active);
    binding.editTextContainer.setClickable(active);
    editText.setFocusable(active);
    editText.setClickable(active);

    binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), active ? R.drawable.rounded_bg : R.drawable.rounded_bg_disabled));
  }


  private void toggleDropdown() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    } else if (isActive) {
      showPopup();
      endDrawable.setRotation(180);

    }
  }

  private void showPopup() {

    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_arro_dropdown_popup, null);

    popupRecycler = popupView.findViewById(R.id.recycler_view);
    popupRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    popupRecycler.setAdapter(adapter);

    // The popup matches this view's width and is focusable and outside-touchable with a
    // transparent background, so taps outside dismiss it.
    popupWindow = new PopupWindow(popupView, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {

        endDrawable.setRotation(0);
        textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg));
      }
    });

    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setOutsideTouchable(true);

    // 4 dp below the field, converted to pixels for the screen density.
    int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    popupWindow.showAsDropDown(this, 0, offsetY);

    textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg_teal));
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

  public ArroLocale getText() {
    // Null until load has created the adapter.
    if (adapter == null) return null;
    return adapter.getSelectedItem();
  }

  /**
   * locale must not be null. The adapter's selection is set here, then setText sets it again by
   * country code and fires the listener.
   */
  public void setLocale(ArroLocale locale) {
    adapter.setSelectedItem(locale);
    setText(locale.getCountryCode());
  }

  /**
   * Receives each option applied by setText, whether it came from a click, from load or from
   * setLocale.
   */
  public interface ArroDropdownLocaleListener {
    void onSelected(ArroLocale locale);
  }
}
