/*
 * A transparent cocos2d layer that holds one sprite, scaled to a requested width and turned 5
 * degrees per scheduled update; EndSpinner stops the updates and removes the layer.
 */
package com.pelrivio.brickbreaker.spinners;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

public class Spinner extends CCColorLayer
{
    public static final ccColor4B LAY_COLOR_4B = ccColor4B.ccc4(0, 0, 0, 0);
    
	String spinPath = "Spinner/spinner.png";
	CCSprite spin;
	float angle = 0;
	
	public Spinner(float imgWith, CGPoint position)
	{
		super(LAY_COLOR_4B);
		setIsTouchEnabled(false);
		AddSpinner(imgWith,position);
		
	}
	void AddSpinner(float imgWith, CGPoint position)
	{
		 spin = CCSprite.sprite(spinPath);
		 // Dividing by the layer's scale and the texture width makes the drawn width equal
		 // imgWith; for example, a 200 px image with imgWith 100 at layer scale 1 gives 0.5.
		 spin.setScale(imgWith / getScaleX() / spin.getContentSize().width );
		 spin.setPosition(position);
		 addChild(spin);
		 schRotate();
	}
	
	/**
	 * Posts a first 5 degree step to the UI thread, then schedules the float form each frame.
	 */
	void schRotate()
	{
		CCDirector.sharedDirector().getActivity().runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						 angle+=5;
						 spin.setRotation(angle);
					}
				});
		// Scheduling by name calls schRotate(float) every frame, so the speed depends on the frame
		// rate; at 60 fps it turns 300 degrees per second.
		schedule("schRotate");
    }
	
	public void schRotate(float dt)
	{
		angle+=5;
		spin.setRotation(angle);
	}
	
	public void EndSpinner()
	{
		// Stops the per-frame rotation before the layer leaves the scene.
		unschedule("schRotate");
		removeSelf();
	}
}
