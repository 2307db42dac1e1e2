package com.pelrivio.frmwrk.android.items.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.UtilMainActivity;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

/**
 * A class that implements an editable text view that can be used in an activity.
 * Inherit from EditText and FRMIAndroidMovable
 *
 */
public class MyEditText extends EditText implements
        FRMIAndroidMovable {
    // The height and width of the box.
    private int width;
    private int height;

    // The initial position that the element enter to the frame.
    private int startMarginLeft;
    private int startMarginTop;

    // Layout parameters of the widget
    private FrameLayout.LayoutParams layoutParams;

    // The center coordinates of the EditText in current view
    private int posx;
    private int posy;

    /**
     * Construct a new EditText
     * 
     * @param activity
     *            The activity the element will run
     * @param width
     *            The width of the EditText
     * @param height
     *            The height of the EditText
     * @param posx
     *            The center horizontal position of the EditText
     * @param posy
     *            The center vertical position of the EditText
     */
    public MyEditText(Activity activity, float width, float height, float posx,
            float posy) {
        super(activity);
        // Size and center must be stored before create(), which builds the layout parameters from
        // them.
        this.width = (int) width;
        this.height = (int) height;
        this.posx = (int) posx;
        this.posy = (int) posy;
        create();
        focusState();
        setTextChangeListener();
    }

    private void setTextChangeListener() {
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // With no text the hint is fitted instead, so the hint stays inside the box. A
                // null hint leaves the size as it is.
                if (s.length() == 0) {
                    if (getHint() != null)
                        setTxtScale(getHint().toString());
                } else {
                    setTxtScale(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void focusState() {
        this.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the soft keyboard and losing it hides it, so focus alone
                // drives the keyboard.
                InputMethodManager imm = (InputMethodManager) CCDirector
                        .sharedDirector().getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus)
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                else
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    /**
     * Request for focus
     */
    public void RequestFocus() {
        // Posted to the UI thread so this wrapper can be called from any thread; views may only be
        // changed on the UI thread.
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            public void run() {
                requestFocus();
            }
        });
    }

    /**
     * Request for focus clear
     */
    public void ClearFocus() {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            public void run() {
                clearFocus();
            }
        });
    }

    /**
     * Sets the hint to present to the user
     * 
     * @param txt
     *            the hint text
     */
    public void SetHint(final String txt) {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            public void run() {
                setHint(txt);
                setTxtScale(txt);
            }
        });
    }

    // Sets the required text scale according to the width of the
    // EditText
    private void setTxtScale(String txt) {
        // setTextSize(float) takes scaled pixels, so the pixel height is divided by density.
        float maxtxtHeight = Screen.textHeight_Med / Screen.metrics.density;
        this.setTextSize(maxtxtHeight); // measure with the full text size first
        int padding = 4;
        float maxtxtWidth = width - padding;

        // Measured at the full size set above, so the ratio below scales from that size.
        float actualTxtwidth = this.getPaint().measureText(txt);

        if (actualTxtwidth > maxtxtWidth) {
            // Shrinks in proportion to the overflow. Width 104 leaves 100 after padding; text
            // measuring 200 at full size gives multiplier 0.5, which halves the size.
            float multiplier = maxtxtWidth / actualTxtwidth;
            maxtxtHeight = maxtxtHeight * multiplier;
        }

        this.setTextSize(maxtxtHeight);
    }

    // Create the EditText
    private void create() {
        setLayParams(); // sets the layout parameters of the EdiText
        this.setHorizontallyScrolling(false); // text can not be scrolled
                                              // horizontally
        this.setEllipsize(TextUtils.TruncateAt.END); // append '...' at the end of line
        // not let ... be cut out
        this.setPadding(0, 0, 0, 0);
        this.setGravity(Gravity.CENTER); // the text will be centered
                                         // in the EditText
        this.setMaxLines(1); // the maximum number of line that user can enter
        this.setInputType(InputType.TYPE_CLASS_NUMBER); // the imput type can
                                                        // only be numbers
        this.setBackgroundResource(android.R.color.white);
    }

    // Sets the layout parameters of the EdiText
    private void setLayParams() {
        CGSize screenSize = Screen.screenSize;
        layoutParams = new FrameLayout.LayoutParams(width, height);
        // Converts center to top-left. cocos2d y grows upward while the top margin grows downward,
        // so y is flipped against the screen height.
        int margLeft = posx - (width / 2);
        // height / 2 is integer division. Height 50, screen height 800 and posy 100 give offsetY
        // (int) 23.5 = 23 and a top margin of 677.
        int offsetY = (int) (height / 2 - 1.5f);
        int margTop = (int) (screenSize.height - posy - offsetY);
        int margRight = 0;
        int margBottom = 0;
        layoutParams.setMargins(margLeft, margTop, margRight, margBottom);
        // TOP gravity makes the top margin count from the parent's top edge.
        layoutParams.gravity = Gravity.TOP;
        setLayoutParams(layoutParams);
        // Records the built margins as the base that shiftPosition offsets from.
        setStartMargin();
    }

    @Override
    public void setStartMargin() {
        this.startMarginLeft = layoutParams.leftMargin;
        this.startMarginTop = layoutParams.topMargin;
    }

    @Override
    public void shiftPosition(CGSize size) {
        // Offsets are added to the recorded start, not the current margin, so repeated calls with
        // growing sizes do not accumulate.
        layoutParams.leftMargin = (int) (this.startMarginLeft + size.width);
        layoutParams.topMargin = (int) (this.startMarginTop + size.height);
        UtilMainActivity.setLayoutParams(this, layoutParams);
    }

    /**
     * Remove the EditText from the root view
     * 
     * @param view
     *            The EditText to be removed
     */
    public void removeSelf(View view) {
        UtilMainActivity.removeViewFromRootView(view);
    }

    /**
     * Set the EditText visibility
     */
    public void setVisible(boolean visible) {
        UtilMainActivity.setVisible(this, visible);
    }

    /*
     * Clears EditText content
     */
    public void SetText(int score) {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setText("");
            }
        });
    }

    /**
     * Calls the listener when the enter key or the done action is pressed.
     * 
     */
    public void setEnterListener(final IEnterListener listener) {
        this.setOnEditorActionListener(new OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                    KeyEvent event) {
                // && binds tighter than ||. The enter key counts only with a non-null event; the
                // done action counts even without one.
                if (event != null
                        && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    listener.onEnterButtonPressed();
                }
                // Returning false leaves the action to the default handling as well.
                return false;
            }
        });

    }

}
