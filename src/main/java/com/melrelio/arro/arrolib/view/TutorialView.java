/*
 * Inflates a tooltip-style bubble with a title, a message and a close button, and forwards
 * close-button clicks to an optional listener. All constructors call init, which reads isRight,
 * isTopRight, title and message from the XML styleable and picks the bubble background. When the
 * view is built from code with no attributes, the default bubble is used and both texts keep
 * whatever the layout defines.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelio.arro.R;

public class TutorialView extends LinearLayout implements View.OnClickListener {

    protected LinearLayout layoutContainer;
    protected TextView tvTitle;
    protected TextView tvMessage;

    private TutorialClickListener tutorialClickListener;

    public TutorialView(Context context) {
        super(context);
        init(null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tutorial, this);
        layoutContainer = findViewById(R.id.view_tutorial_container);
        tvTitle = findViewById(R.id.view_tutorial_title);
        tvMessage = findViewById(R.id.view_tutorial_message);
        View closeButton = findViewById(R.id.view_tutorial_button);
        closeButton.setOnClickListener(this);

        // Default background. If both flags are true, isRight wins because the ternary checks it
        // first.
        int resource = R.drawable.tooltipbubble;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TutorialView, 0, 0);
            try {
                boolean isRight = a.getBoolean(R.styleable.TutorialView_isRight, false);
                boolean isTopRight = a.getBoolean(R.styleable.TutorialView_isTopRight, false);
                resource = isRight ? R.drawable.tooltipbubbleright :
                        isTopRight ? R.drawable.tooltipbubbletopright :
                                resource;

                String title = a.getString(R.styleable.TutorialView_title);
                // The title is hidden when it is null or empty; the message gets no such check and
                // is set as is.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setVisibility(View.GONE);
                }
                tvTitle.setText(title);

                String message = a.getString(R.styleable.TutorialView_message);
                tvMessage.setText(message);
            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                a.recycle();
            }
        }

        layoutContainer.setBackgroundResource(resource);
    }

    public void setTutorialClickListener(TutorialClickListener tutorialClickListener) {
        this.tutorialClickListener = tutorialClickListener;
    }

    @Override
    public void onClick(View v) {
        // The id check limits the callback to the close button. With no listener set, the click is
        // ignored.
        if (v.getId() == R.id.view_tutorial_button && tutorialClickListener != null) {
            tutorialClickListener.onTutorialClick();
        }
    }

    public interface TutorialClickListener {
        void onTutorialClick();
    }
}
