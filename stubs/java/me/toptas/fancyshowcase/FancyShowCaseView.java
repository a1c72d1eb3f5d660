// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), a showcase overlay library that no
// registry here serves (JitPack only): the members the Quran reader's tutorial calls. It covers the
// activity with its background colour and leaves the focused view's bounds uncovered, without the
// library's circular reveal and focus animation.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A full-screen overlay on the activity's decor view, shown until hidden or removed. */
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final int backgroundColor;
    private final View focusedView;
    private final boolean closeOnTouch;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private FancyShowCaseView(Activity activity, int backgroundColor, View focusedView, boolean closeOnTouch) {
        super(activity);
        this.activity = activity;
        this.backgroundColor = backgroundColor;
        this.focusedView = focusedView;
        this.closeOnTouch = closeOnTouch;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** Adds the overlay to the activity's decor view; a second call leaves it where it is. */
    public void show() {
        if (getParent() != null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the overlay off the screen. */
    public void hide() {
        removeView();
    }

    /** Detaches the overlay from its parent, if it has one. */
    public void removeView() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        if (focusedView != null && focusedView.getWidth() > 0) {
            int[] target = new int[2];
            int[] self = new int[2];
            focusedView.getLocationOnScreen(target);
            getLocationOnScreen(self);
            int left = target[0] - self[0];
            int top = target[1] - self[1];
            canvas.drawRect(new Rect(left, top, left + focusedView.getWidth(),
                    top + focusedView.getHeight()), clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closeOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        // The overlay keeps touches from reaching the screen underneath.
        return true;
    }

    /** Collects the overlay's settings; the title is accepted but not drawn. */
    public static class Builder {
        private final Activity activity;
        private int backgroundColor = Color.parseColor("#CC000000");
        private View focusedView;
        private boolean closeOnTouch = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder focusOn(View view) {
            focusedView = view;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            closeOnTouch = close;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(activity, backgroundColor, focusedView, closeOnTouch);
        }
    }
}
