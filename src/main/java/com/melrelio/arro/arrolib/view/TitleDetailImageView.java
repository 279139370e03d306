/*
 * Row with a title, a detail text and an image. The view watches its own title, so an empty title
 * hides the title view and centres the detail vertically, while a non-empty title shows it and
 * aligns the detail to the top. XML attributes fill all three views at construction; instances
 * built in code skip attribute reading and start with the layout's defaults.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelio.arro.R;

/**
 * A view that displays text title, text detail, and image source. Control behavior with
 * attributes or get a reference to the underlying views.
 */
public class TitleDetailImageView extends LinearLayout implements TextWatcher {

  protected TextView tvTitle;
  protected TextView tvDetail;
  protected ImageView imageView;

  public TitleDetailImageView(Context context) {
    super(context);
    init(null);
  }

  public TitleDetailImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public TitleDetailImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View rootView = inflater.inflate(R.layout.view_title_detail_image, this);
    tvTitle = rootView.findViewById(R.id.view_tdi_title);
    tvDetail = rootView.findViewById(R.id.view_tdi_detail);
    imageView = rootView.findViewById(R.id.view_tdi_image);
    // The watcher is added before the XML title is set, so later title changes made through
    // titleText() also update the layout.
    tvTitle.addTextChangedListener(this);
    if (attrs != null) {
      TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleDetailImageView);
      try {
        String title = ta.getString(R.styleable.TitleDetailImageView_title_text);
        String detail = ta.getString(R.styleable.TitleDetailImageView_detail_text);
        Drawable imageSrc = ta.getDrawable(R.styleable.TitleDetailImageView_image_src);
        // A missing or empty title_text hides the title straight away.
        if (TextUtils.isEmpty(title)) {
          tvTitle.setVisibility(View.GONE);
          tvDetail.setGravity(Gravity.CENTER_VERTICAL);
        }
        tvTitle.setText(title);
        tvDetail.setText(detail);
        // A missing image_src yields null, which leaves the image view empty.
        imageView.setImageDrawable(imageSrc);
      } finally {
        ta.recycle();
      }
    }
  }

  /**
   * Setting text on the returned view runs afterTextChanged, so the title's visibility follows its
   * content.
   */
  public TextView titleText() {
    return tvTitle;
  }

  public TextView detailText() {
    return tvDetail;
  }

  public ImageView imageView() {
    return imageView;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable text) {
    if (TextUtils.isEmpty(text)) {
      tvTitle.setVisibility(View.GONE);
      tvDetail.setGravity(Gravity.CENTER_VERTICAL);
    } else {
      tvTitle.setVisibility(View.VISIBLE);
      tvDetail.setGravity(Gravity.TOP);
    }
  }

}
