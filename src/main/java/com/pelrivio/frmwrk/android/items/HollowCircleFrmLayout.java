package com.pelrivio.frmwrk.android.items;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.cocos2d.types.CGPoint;

/**
 * A frame layout filled with a translucent color, with a transparent circle
 * cut out of it. Used as a mask layer.
 */

public class HollowCircleFrmLayout extends FrameLayout {

    private CGPoint pos = CGPoint.zero();
    private float radius = 200f;
    /**
     * The color is drawn over the whole layout; the circle below then removes it again.
     */
    private final int mTutorialColor = Color.parseColor("#D20E0F02");
    private int tag;
    private Paint mBackgroundPaint;

    public HollowCircleFrmLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HollowCircleFrmLayout(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HollowCircleFrmLayout(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public HollowCircleFrmLayout(Context context, CGPoint pos, float radius) {
        super(context);
        this.pos = pos;
        this.radius = radius;
        init();
    }

    private void init() {
        // FrameLayout skips onDraw by default when it has no background, so without this the mask
        // would never be painted.
        setWillNotDraw(false);
        mBackgroundPaint = new Paint();
        // CLEAR sets the circle's pixels to fully transparent, so it cuts a hole in the color
        // instead of painting over it.
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.CLEAR));
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mTutorialColor);
        // pos is set only by the CGPoint constructor; a layout inflated from XML cuts the circle
        // at the origin.
        canvas.drawCircle(pos.x, pos.y, radius, mBackgroundPaint);
    }
}
