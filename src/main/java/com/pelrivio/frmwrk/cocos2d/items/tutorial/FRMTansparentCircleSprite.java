/*
 * Draws a full-screen dim overlay with a clear circular hole into an Android bitmap, turns that
 * bitmap into a cocos2d texture, and animates the sprite by scaling it. The constructor must call
 * initialize before drawBmp, because initialize creates the bitmap and canvas, and the texture is
 * built only after the bitmap is drawn. The sprite opens at a large scale and shrinks to its
 * normal scale, so the hole closes in on the target. removeSelf reverses that scale, then detaches
 * the sprite and notifies the listener.
 */
package com.pelrivio.frmwrk.cocos2d.items.tutorial;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;

import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.opengl.GLResourceHelper.GLResourceLoader;
import org.cocos2d.opengl.GLResourceHelper.Resource;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class FRMTansparentCircleSprite extends CCSprite
{

	private CGRect rect							=CGRect.make(CGPoint.zero(), Screen.screenSize);
	private Bitmap bmp;
	private Canvas drawCnv;
	private Paint paint;
	private Paint transPaint;
	private CGPoint centerCircle				=CGPoint.zero();
	private float radius;
	private float startRadius;
	private ITranspanertCircleListener listener;
	private float finalRadius;
	private float duration;

	public FRMTansparentCircleSprite(ITranspanertCircleListener listener,CGPoint center, float duration, float finalRadius)
	{
		// The hole is drawn at the converted GL point, while the anchor and position below use the
		// raw center.
		centerCircle.set(CCDirector.sharedDirector().convertToGL(center));
		this.listener=listener;
		this.finalRadius	=finalRadius;
		this.duration=duration;
		initialize();
		drawBmp();
		init(gettexture(), rect);
		// The anchor is the center's fraction of the screen, so scaling keeps the hole fixed on
		// the target; for example, center (240,400) on a 480x800 screen gives anchor (0.5,0.5).
		setAnchorPoint(center.x/Screen.screenSize.width, center.y/Screen.screenSize.height);
		setPosition(center);
		
		animate();
	}

	private void initialize()
	{
		// The screen diagonal, about 933 on 480x800, is large enough that a hole scaled up to it
		// covers the whole screen.
		radius	=(float) Math.hypot(Screen.screenSize.width, Screen.screenSize.height);
		startRadius=radius;
		bmp=Bitmap.createBitmap((int)Screen.screenSize.width, (int)Screen.screenSize.height,Config.ARGB_8888);
		drawCnv=new Canvas(bmp);
		paint	=new Paint();
		paint.setColor(0xcc000000);

		transPaint=new Paint();
		transPaint.setColor(0x80000000);
		// With CLEAR, the paint's colour and alpha are ignored and the circle's pixels become
		// fully transparent, which cuts the hole through the dim fill.
		transPaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
	}

	public Bitmap drawBmp()
	{
		// The bitmap is wiped first so that a redraw starts from empty pixels.
		drawCnv.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		// dim the whole screen and clear a hole around the target
		drawCnv.drawRect(0, 0, Screen.screenSize.width, Screen.screenSize.height, paint);
		drawCnv.drawCircle(centerCircle.x, centerCircle.y, finalRadius, transPaint);
		return bmp;
	}
	

	
	private void animate()
	{
		float cornerScale=getScale();
		// With a diagonal of 933 and finalRadius 100, the scale is 9.33, so the hole first looks
		// as large as the diagonal, then shrinks back to cornerScale over duration.
		setScale(radius/finalRadius);
	    runAction(CCScaleTo.action(duration,cornerScale));
	}

	private CCTexture2D gettexture()
	{
		CCTexture2D circle=new CCTexture2D();
		circle.setLoader(new GLResourceLoader() {

			@Override
			public void load(Resource res)
			{
				// The loader reads the bmp field, so that bitmap must stay valid for as long as
				// the texture may need loading.
				CCTexture2D loadTexture = (CCTexture2D) res;
				if (loadTexture.isLoaded())
					return;
				loadTexture.initWithImage(bmp);
			}
		});

		return circle;
	}
	@Override
	public void removeSelf()
	{
		// The opening shrink is stopped so that it cannot fight the scale-out.
		stopAllActions();
		CCCallFuncN callBackAct = CCCallFuncN.action(this, "animateOutFinish");
		// Scales back to the opening scale of startRadius/finalRadius; "animateOutFinish" is
		// looked up by name, so renaming that method breaks the callback.
		CCAction animation = CCSequence.actions(CCScaleTo.action(duration, startRadius/finalRadius), callBackAct);
		runAction(animation);
	};
	public void animateOutFinish(Object sender)
	{
		// The sprite is detached first and the listener is told only after that.
		super.removeSelf();
		if(listener!=null)
			listener.notifyFinised();
	}
	
}
