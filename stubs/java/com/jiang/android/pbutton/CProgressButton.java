// Stand-in for CProgressButton (com.jiang.android.pbutton), a download button library that no
// registry here serves: the members that activity_athkar's binding and AthkarActivity use. It shows
// the progress as text instead of drawing the library's animated ring.
package com.jiang.android.pbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button that is either NORMAL (shows its text) or in PROGRESS (shows the percentage). */
public class CProgressButton extends Button {
    public enum STATE {
        PROGRESS, NORMAL
    }

    private STATE state = STATE.NORMAL;
    private CharSequence normalText;

    public CProgressButton(Context context) {
        super(context);
    }

    public CProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public STATE getState() {
        return state;
    }

    /** Switches to PROGRESS at 0%. */
    public void startDownLoad() {
        if (state == STATE.PROGRESS) {
            return;
        }
        normalText = getText();
        state = STATE.PROGRESS;
        setText("0%");
    }

    /** Shows the progress, 0 to 100, while in PROGRESS. */
    public void download(int progress) {
        if (state == STATE.PROGRESS) {
            setText(progress + "%");
        }
    }

    /** Back to NORMAL with the button's text; status is the library's end code (0, 1 or 2). */
    public void normal(int status) {
        if (state == STATE.PROGRESS) {
            state = STATE.NORMAL;
            setText(normalText);
        }
    }
}
