/*
 * A banner view that slides out of sight upward when hidden and back down when shown, and briefly
 * shows incoming order messages. setVisibility is overridden so GONE or INVISIBLE animate the view
 * up by its own height and then set GONE, while VISIBLE sets it visible first and animates back to
 * zero offset. onMessage and the delayed hide both go through one main-thread Handler.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.cabmate.Message;

public class NotificationView extends RelativeLayout {
    TextView textNotification;
    private Handler handler;
    private Runnable hideRunnable;

    public NotificationView(Context context) {
        super(context);
        init();
    }

    public NotificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textNotification = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_notification, this)
                .findViewById(R.id.notification_text);
        // Bound to the main looper so the text and visibility updates posted from onMessage run on
        // the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public void setText(int stringId) {
        textNotification.setText(stringId);
    }

    /**
     * Values other than GONE, INVISIBLE and VISIBLE are ignored.
     */
    @Override
    public void setVisibility(int visibility) {
        switch (visibility) {
            case GONE:
            case INVISIBLE:
                // Moving up by its height hides it above its top edge; INVISIBLE also ends as
                // GONE.
                animate().translationY(-getHeight()).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Calls the superclass directly so setting GONE here does not re-enter
                        // this override and start another animation.
                        NotificationView.super.setVisibility(GONE);
                    }
                });
                return;
            case VISIBLE:
                super.setVisibility(visibility);
                animate().translationY(0);
                return;
            default:
                // do nothing
        }

    }

    public void onMessage(Message message) {
        // Only an OrderMessage is shown. Posting to the main looper lets this be called from any
        // thread. Each message replaces any pending hide with one 2000 ms later.
        if (message instanceof OrderMessage) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    textNotification.setText(((OrderMessage) message).getTestMessage());
                    setVisibility(VISIBLE);

                    if (hideRunnable != null) {
                        handler.removeCallbacks(hideRunnable);
                    }
                    hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(GONE);
                        }
                    };
                    handler.postDelayed(hideRunnable, 2000);
                }
            });
        }
    }
}
