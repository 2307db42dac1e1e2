/*
 * Animates a sprite turning about a horizontal axis by rewriting its four vertices and its texture
 * coordinates on each step. start calls the superclass start, which sets the inherited target, and
 * then startWithTarget, which takes the radius from half the content height and fixes the X start
 * angle and the signed turn. update interpolates that angle, places the vertices on a circle
 * squashed by depth, and passes the resulting extents to updatetexturecoords. That method fills
 * the UVs and mirrors them through FlipTxt when the angle is strictly between 90 and 270 degrees.
 */
package org.cocos2d.actions.interval;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCFlipRotateX extends CCIntervalAction {
    /**
     * depth divides the vertical offsets in update, so a depth of zero gives infinite or NaN
     * coordinates.
     */
    public static CCFlipRotateX action(float duration, float startAngle,
            float dstAngle, float depth) {
        return new CCFlipRotateX(duration, startAngle, dstAngle, depth);
    }

    CCSprite target_;

    float startAngleX_;
    float startAngleY_;
    float startAngleZ_;
    float diffAngleX_;
    float diffAngleY_;
    float diffAngleZ_;
    float dstAngleX_;
    float dstAngleY_;
    float dstAngleZ_;
    float radius_;
    float depth_;

    protected CCFlipRotateX(float duration, float startAngle, float dstAngle,
            float depth) {
        super(duration);

        startAngleX_ = startAngle;
        startAngleY_ = startAngle;
        dstAngleX_ = dstAngle;
        dstAngleY_ = dstAngle;
        depth_ = depth;
    }

    public void start(CCNode aTarget) {
        super.start(aTarget);
        // Must come after super.start, which sets the target read here; a target that is not a
        // CCSprite makes the cast throw ClassCastException.
        startWithTarget(aTarget);
    }

    void startWithTarget(CCNode aTarget) {
        radius_ = target.getContentSize().height / 2;

        calculateAngles(startAngleX_, diffAngleX_, dstAngleX_);
        calculateAngles(startAngleY_, diffAngleY_, dstAngleY_);
        calculateAngles(startAngleZ_, diffAngleZ_, dstAngleZ_);
        target_ = (CCSprite) target;
    }

    // Normalizes the X start angle and takes the shortest way to the X destination angle;
    // the arguments are not used.
    private void calculateAngles(float startAngle, float diffAngle,
            float dstAngle) {
        // Java's % keeps the sign of the dividend: 450 becomes 90, -450 becomes -90, and 0 takes
        // the else branch and stays 0.
        if (startAngleX_ > 0)
            startAngleX_ = startAngleX_ % 360.f;
        else
            startAngleX_ = startAngleX_ % -360.f;

        // One wrap of 360 picks the shorter way round: from 10 to 350 the raw 340 becomes -20, a
        // 20-degree turn backwards.
        diffAngleX_ = dstAngleX_ - startAngleX_;
        if (diffAngleX_ > 180)
            diffAngleX_ -= 360;
        if (diffAngleX_ < -180)
            diffAngleX_ += 360;
    }

    public void update(float t) {
        float[] coords = new float[12];
        float angle = startAngleX_ + (diffAngleX_) * t;

        float radians = ccMacros.CC_DEGREES_TO_RADIANS(angle);
        float absAngle = Math.abs(angle);
        boolean isFlip;
        
        // Exactly 90 or 270 degrees count as unflipped.
        if ((absAngle > 90) && (absAngle < 270)) {
            isFlip = true;
        } else {
            isFlip = false;
        }
        float cameraHeight = target_.getContentSize().width;

        // The twelve entries are four x, y, z vertices with z left at 0. At angle 0, vertices 0
        // and 1 sit at x 0 and vertices 2 and 3 at twice the radius, and 1 and 3 are lifted by the
        // content width.
        coords[6] = (float) (radius_ + Math.cos(-radians) * radius_);
        coords[7] = (float) (Math.sin(-radians) * radius_ / depth_);
        coords[0] = (float) (radius_ + Math.cos((float) Math.PI - radians) * radius_);
        coords[1] = (float) (Math.sin((float) Math.PI - radians) * radius_ / depth_);
        coords[9] = (float) (radius_ + Math.cos(radians) * radius_);
        coords[10] = (float) (cameraHeight + Math.sin(radians) * radius_ / depth_);
        coords[3] = (float) (radius_ + Math.cos(radians + (float) Math.PI) * radius_);
        coords[4] = (float) (cameraHeight + Math.sin(radians + (float) Math.PI) * radius_
                / depth_);
        target_.setVertexArray(coords);
        // At angle 0 these come to the content width, twice the radius, and the content width
        // again.
        float textureHeight = Math.abs(coords[4] - coords[1]);
        float textureWidth = Math.abs(coords[6] - coords[0]);
        float textureHeightV = Math.abs(coords[10] - coords[7]);

        // calculate texture coords
        updatetexturecoords(textureHeight, textureHeightV, textureWidth,
                isFlip);
    }

    void updatetexturecoords(float textureHeight, float textureHeightV,
            float textureWidth, boolean isflip) {
        // Unflipped, the first eight entries use textureHeight or 0 and the last eight use
        // textureHeightV or 0.
        float[] uv = new float[4 * 4];
        CGRect tex = CGRect.make(CGPoint.zero(), CGSize.make(textureWidth,
                textureHeight));
        target_.getTexture().pixelsWide();
        target_.getTexture().pixelsHigh();

        float left, right, top, bottom;

        top = tex.origin.y;
        bottom = tex.origin.y + tex.size.height;
        left = tex.origin.x;
        right = tex.origin.x + tex.size.width;

        uv[0] = 0;
        uv[1] = textureHeight;
        uv[2] = 0;
        uv[3] = textureHeight;
        uv[4] = 0; // u1
        uv[5] = 0; // v1
        uv[6] = 0; // u3
        uv[7] = textureHeight; // v3
        uv[8] = textureHeightV;
        uv[9] = textureHeightV;
        uv[10] = 0;
        uv[11] = textureHeightV;
        uv[12] = textureHeightV;
        uv[13] = 0;
        uv[14] = 0;
        uv[15] = textureHeightV;

        if (isflip) {
            FlipTxt(uv, textureHeight, textureHeightV);
        }
        target_.setTextureCoordQuad();
        target_.setTextureArray(uv);
    }

    /**
     * Only entries 0, 4, 8 and 12 change from the unflipped layout: 0 and 4 become textureHeight,
     * and 8 and 12 become 0.
     */
    private void FlipTxt(float[] uv, float textureHeight, float textureHeightV) {
        uv[8] = 0;
        uv[9] = textureHeightV;
        uv[10] = 0;
        uv[11] = textureHeightV;
        uv[12] = 0;
        uv[13] = 0;
        uv[14] = 0;
        uv[15] = textureHeightV;
        uv[0] = textureHeight;
        uv[1] = textureHeight;
        uv[2] = 0;
        uv[3] = textureHeight;
        uv[4] = textureHeight; // u1
        uv[5] = 0; // v1
        uv[6] = 0; // u3
        uv[7] = textureHeight;
    }

}
