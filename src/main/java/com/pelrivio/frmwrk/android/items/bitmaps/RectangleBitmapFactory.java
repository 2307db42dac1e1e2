package com.pelrivio.frmwrk.android.items.bitmaps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * According to the requirements to create various rectangle Bitmap
 *
 */
public class RectangleBitmapFactory {

    // the minimal width of the stroke.
    private static final float MIN_STROKE_WID = 1f;

    /**
     * Create the Bitmap
     * 
     * @param coords
     *            contains the size size of the rectangle.
     * @param color
     *            the color of the rectangle
     * @return bitmap
     */
    public static Bitmap createRectBitmap(CGRect coords, int color) {
        // Each edge is floored before the size is taken, so the size depends on the origin. x 0.5
        // with width 2 gives l 0, r 2 and width 2. x 0.6 with width 2.5 gives l 0, r 3 and width
        // 3.
        int l = (int) Math.floor(coords.origin.x);
        int r = (int) Math.floor(coords.origin.x + coords.size.width);
        int t = (int) Math.floor(coords.origin.y);
        int b = (int) Math.floor(coords.origin.y + coords.size.height);

        // abs keeps a negative size usable. A size that floors to zero gives 0, which
        // Bitmap.createBitmap rejects.
        int width = l - r;
        width = Math.abs(width);
        int height = b - t;
        height = Math.abs(height);

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // The origin only affects rounding; the fill always covers the whole bitmap from (0, 0).
        canvas.drawRect(0, 0, width, height, paint);
        return bitmap;
    }

    /**
     * Create a border of the rectangle, and paint it into a canvas.
     * 
     * @param canvas
     *            the current state of the canvas for drawing.
     * @param paint
     *            the paint of the canvas
     * @param bitmap
     *            the bitmap of the canvas
     * @param width
     *            the width of the restrained stroke
     * @param colorInt
     *            the color of the rectangle
     */
    private static void drawRectFrame(Canvas canvas, Paint paint,
            Bitmap bitmap, float width, int colorInt) {
        paint.setColor(colorInt);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        // A stroke is centered on its path, so insetting by half its width keeps it inside the
        // bitmap. Width 4 puts the path 2 px in and paints from 0 to 4.
        float halfW = width / 2;
        canvas.drawRect(halfW, halfW, bitmap.getWidth() - halfW,
                bitmap.getHeight() - halfW, paint);
    }

    /**
     * Create a border of the rectangle
     * 
     * @param coords
     *            contains the size size of the rectangle.
     * @param strokeWid
     *            the width of the stroke.
     * @param fillColor
     *            color of the inner (filled) rectangle.
     * @param frameColor
     *            color of the frame of the rectangle.
     * @return bitmap
     */
    public static Bitmap createRectBitmapWithFrame(CGRect coords,
            float strokeWid, int fillColor, int frameColor) {
        Bitmap bitmap = createRectBitmap(coords, fillColor);
        Canvas canvas = new Canvas(bitmap);
        drawRectFrame(canvas, new Paint(), bitmap,
                restrainStrokeWidth(strokeWid), frameColor);
        return bitmap;
    }

    /**
     * Create a bitmap of an underlined rectangle.
     * 
     * @param coords
     *            contains the size size of the rectangle.
     * @param strokeWid
     *            the width of the stroke.
     * @param fillColor
     *            color of the inner (filled) rectangle.
     * @param underlineColor
     *            color of the underline
     * @return bitmap
     */
    public static Bitmap createRectBitmapUnderLined(CGRect coords,
            float strokeWid, int fillColor, int underlineColor) {
        Bitmap bitmap = createRectBitmap(coords, fillColor);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Clamped once here, so the frame and the underline share the same width of at least 1.
        strokeWid = restrainStrokeWidth(strokeWid);
        drawRectFrame(canvas, paint, bitmap, strokeWid, fillColor);
        // Half a stroke up from the bottom puts the line's lower edge on the bitmap's last row.
        float y = bitmap.getHeight() - strokeWid / 2;
        float right = bitmap.getWidth();
        drawLine(canvas, paint, CGPoint.ccp(0, y), CGPoint.ccp(right, y),
                strokeWid, underlineColor);
        return bitmap;
    }

    /**
     * Draw a line into a canvas.
     */
    private static void drawLine(Canvas canvas, Paint paint, CGPoint start,
            CGPoint end, float width, int colorInt) {
        paint.setColor(colorInt);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(width);
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }

    /**
     * Create a bitmap of a rectangle Bitmap with a center line.
     * 
     * @param coords
     *            contains the size size of the rectangle.
     * @param strokeWid
     *            the width of the stroke.
     * @param fillColor
     *            color of the inner (filled) rectangle.
     * @param lineColor
     *            color of the center line.
     * @return bitmap
     */
    public static Bitmap createRectCenterLineBitmap(CGRect coords,
            float strokeWid, int fillColor, int lineColor) {
        Bitmap bitmap = createRectBitmap(coords, fillColor);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        strokeWid = restrainStrokeWidth(strokeWid);
        drawRectFrame(canvas, paint, bitmap, strokeWid, lineColor);
        // The center line is half the frame width, clamped again. Stroke 3 gives 1.5; stroke 1.5
        // gives 0.75, which is raised to 1.
        float lineWid = strokeWid * 0.5f;
        lineWid = restrainStrokeWidth(lineWid);
        // Float division keeps the center exact for odd heights, e.g. height 5 gives 2.5.
        float y = bitmap.getHeight() / 2f;
        float right = bitmap.getWidth();
        drawLine(canvas, paint, CGPoint.ccp(0, y), CGPoint.ccp(right, y),
                lineWid, lineColor);
        return bitmap;
    }

    /**
     * @return the bitmap of a line, the stroke width is no less than 1
     *
     */
    public static Bitmap createLineBitmap(CGPoint p1, CGPoint p2,
            float strokeWid, int lineColor) {
        // Rounded to whole pixels before the minimum applies: 0.4 becomes 0 and then 1, and 2.6
        // becomes 3.
        strokeWid = Math.round(strokeWid);
        if (strokeWid < 1) {
            strokeWid = 1;
        }

        // The result is a filled rectangle spanning the two points, each side at least the stroke
        // width. (0,0) to (100,0) with stroke 2 gives 100 by 2.
        int width = (int) Math.abs(p1.x - p2.x);
        width = (width < strokeWid) ? (int) strokeWid : width;
        int height = (int) Math.abs(p1.y - p2.y);
        height = (height < strokeWid) ? (int) strokeWid : height;

        // A zero origin means the flooring in createRectBitmap leaves these whole sizes unchanged.
        return createRectBitmap(
                CGRect.make(CGPoint.zero(), CGSize.make(width, height)),
                lineColor);
    }

    /**
     * Restrain the width of a stroke, make it no less than minimal.
     *
     */
    private static float restrainStrokeWidth(float value) {
        if (value < MIN_STROKE_WID) {
            value = MIN_STROKE_WID;
        }
        return value;
    }

}
