/*
 * Compound field that inflates a label, an autocomplete input and an error text. It then applies
 * hint, label text and text size from XML attributes, followed by input type and IME options. init
 * runs from the constructor and calls getLayout, so a subclass can supply another layout as long
 * as it has the same three ids. getOrInvalidate and getInput read the text and show the
 * empty-field error when it is blank; setValid and setInvalid hide or show the error view.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelio.arro.R;

/**
 * A common view that displays a label, input field, and error state
 */
public class LabelInputErrorView extends RelativeLayout {

  private TextView label;
  private AutoCompleteTextView input;
  private TextView error;

  public LabelInputErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public LabelInputErrorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  protected int getLayout() {
    return R.layout.view_label_input_error;
  }

  /**
   * The inflated layout must provide views with the three ids looked up here, because the
   * attribute steps below call methods on them.
   */
  protected void init(AttributeSet attrs) {
    LayoutInflater.from(getContext()).inflate(getLayout(), this);
    label = findViewById(R.id.view_label);
    input = findViewById(R.id.view_input);
    error = findViewById(R.id.view_error);

    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LabelInputErrorView);
    try {
      String hint = ta.getString(R.styleable.LabelInputErrorView_input_hint);
      if (hint != null) {
        input.setHint(hint);
      }

      String labelText = ta.getString(R.styleable.LabelInputErrorView_label_text);
      if (labelText != null) {
        label.setText(labelText);
      }

      // -1 marks an absent attribute. The value comes back already in pixels, so COMPLEX_UNIT_PX
      // applies it without scaling it a second time.
      float inputTextSize = ta.getDimension(R.styleable.LabelInputErrorView_input_textSize, -1);
      if (inputTextSize != -1) {
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
      }
    } finally {
      ta.recycle();
    }

    // input properties with fallback
    TypedArray taInputType = getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.inputType});
    try {
      // android:inputType is read separately, with this fallback when it is not set.
      int fallbackInputType = taInputType.getInt(0, 0x00010000);
      input.setInputType(fallbackInputType);
    } finally {
      taInputType.recycle();
    }
    TypedArray taImeOptions = getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.imeOptions});
    try {
      int fallbackImeOptions = taImeOptions.getInt(0, EditorInfo.IME_ACTION_NONE);
      // IME_FLAG_NO_EXTRACT_UI is ORed in whatever imeOptions the XML gives, so the full-screen
      // extract editor is never used for this field.
      input.setImeOptions(fallbackImeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    } finally {
      taImeOptions.recycle();
    }
  }

  public AutoCompleteTextView input() {
    return input;
  }

  public TextView label() {
    return label;
  }

  public TextView error() {
    return error;
  }

  public void setValid() {
    // INVISIBLE rather than GONE keeps the error's space, so the layout does not shift when errors
    // come and go.
    error.setVisibility(INVISIBLE);
  }

  public void setInvalid(int message) {
    error.setText(message);
    error.setVisibility(VISIBLE);
  }

  public void setInvalid(String message) {
    error.setText(message);
    error.setVisibility(VISIBLE);
  }

  /**
   * Marks as error if the input is null or all white space. Otherwise returns the
   * input.
   *
   * @return the field if valid, else null
   */
  public String getOrInvalidate() {
    // Whitespace-only text such as "   " counts as blank; valid text is returned untrimmed.
    if (input.getText() == null || input.getText().toString().trim().isEmpty()) {
      setInvalid(R.string.error_empty_field);
      return null;
    } else {
      return input.getText().toString();
    }
  }

  /**
   * Gets the input or empty string. Marks as error if all whitespace.
   *
   * @return the input
   */
  public String getInput() {
    // An empty result still leaves the error showing.
    String text = getOrInvalidate();
    return text == null ? "" : text;
  }
}
