/*
 * Cycles three image views through a repeating fade-in then fade-out pulse, one light per tick,
 * driven by a Handler loop. init inflates the layout, stores the lights in red, yellow, green
 * order and posts lightRunnable at once. Each run pulses the light at lightState % 3, advances the
 * counter and reposts itself every 333 ms while isFlashing is true. Attach and detach remove
 * pending posts so that a single loop runs, and stop() ends the loop at its next tick. When a
 * light's fade-in ends, the optional listener receives that light's index.
 */
package com.melrelio.arro.arrolib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melrelio.arro.R;

public class TrafficLightView extends RelativeLayout {

    /**
     * Indices into lights, and also the values passed to onLightChange.
     */
    public static final int RED = 0;
    public static final int YELLOW = 1;
    public static final int GREEN = 2;

    /**
     * Tick period. Each fade takes 333 / 2 = 166 ms by integer division, so fade-in plus fade-out
     * take 332 ms and finish just before the next tick.
     */
    private static final int TRAFFIC_LIGHT_RATE_MS = 333;

    private TrafficLightListener lightListener;

    /**
     * Grows by one per tick and is never reset; only its value mod 3 is used.
     */
    private int lightState = 0;

    ImageView redLight;
    ImageView yellowLight;
    ImageView greenLight;

    ImageView[] lights;

    private boolean isFlashing;

    private Handler handler;

    public TrafficLightView(Context context) {
        super(context);
        init();
    }

    public TrafficLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrafficLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor. lightRunnable is already set here because field initializers
     * run before the constructor body, so the loop starts before the view is attached.
     */
    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_traffic_light, this);

        redLight = view.findViewById(R.id.light_red);
        yellowLight = view.findViewById(R.id.light_yellow);
        greenLight = view.findViewById(R.id.light_green);

        isFlashing = true;
        // The array order matches RED, YELLOW and GREEN, so an index doubles as the constant
        // reported to the listener.
        lights = new ImageView[]{redLight, yellowLight, greenLight};

        handler = new Handler();
        handler.post(lightRunnable);
    }

    public void setLightListener(TrafficLightListener lightListener) {
        this.lightListener = lightListener;
    }

    /**
     * Only clears the flag. A post that is already queued still runs once, sees false and does not
     * reschedule.
     */
    public void stop() {
        isFlashing = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps attach from adding a second loop on top of the one init posted.
        handler.removeCallbacks(lightRunnable);
        if (isFlashing) {
            handler.post(lightRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pauses the loop while detached; isFlashing is kept, so reattaching resumes the flashing.
        handler.removeCallbacks(lightRunnable);
        super.onDetachedFromWindow();
    }

    private final Runnable lightRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFlashing) {
                showLightState();

                // Incremented after showing, so the first tick pulses red (0), then yellow, green,
                // red and so on.
                lightState++;

                handler.postDelayed(lightRunnable, TRAFFIC_LIGHT_RATE_MS);
            }
        }
    };


    private void showLightState() {
        for (int i = 0; i < lights.length; i++) {
            // For example, lightState 4 gives 4 % 3 = 1, so yellow pulses.
            if (i == lightState % 3) {
                // This effectively-final copy lets the anonymous listener report the index.
                int finalI = i;
                final ObjectAnimator aIn = ObjectAnimator.ofFloat(lights[i], View.ALPHA, 0f, 1f);
                aIn.setDuration(TRAFFIC_LIGHT_RATE_MS / 2);
                aIn.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The view starts flashing before a listener may have been set
                        if (lightListener != null) {
                            lightListener.onLightChange(finalI);
                        }
                    }
                });

                final ObjectAnimator aOut = ObjectAnimator.ofFloat(lights[i], View.ALPHA, 1f, 0f);
                aOut.setDuration(TRAFFIC_LIGHT_RATE_MS / 2);

                AnimatorSet set = new AnimatorSet();
                // The fade-out starts only once the fade-in, and its listener callback, have
                // finished.
                set.play(aOut).after(aIn);
                set.start();
            }
        }
    }

    public interface TrafficLightListener {
        void onLightChange(int light);
    }

}
