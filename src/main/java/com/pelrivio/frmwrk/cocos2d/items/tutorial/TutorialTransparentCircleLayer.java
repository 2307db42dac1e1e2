/*
 * Tutorial overlay layer that disables the layers beneath it, shows the shrinking circle sprite,
 * and after DURATIN adds an OK popup and an arrow pointing at the circle. When the popup ends, its
 * EndCallBack starts the circle's scale-out and removes the arrow. The circle then calls
 * notifyFinised, which re-enables the lower layers, informs popupListener and removes this layer.
 * centerCircle and finalRadius must be set before createLayer, because the sprite, the popup
 * placement and the arrow all read them.
 */
package com.pelrivio.frmwrk.cocos2d.items.tutorial;

import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupLayer;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class TutorialTransparentCircleLayer extends BaseMenuLayer implements ITranspanertCircleListener
{
	protected String txt;
	protected PopupLayer popup;
	protected CGPoint centerCircle;
	protected float finalRadius;
	protected FRMTansparentCircleSprite tc;
	protected TutorialArrow arrow;
	private static final float DURATIN=0.3f;
	private IPopUpListener popupListener;
	private CGPoint popupDelta=CGPoint.zero();

	/**
	 * This constructor leaves centerCircle null, so setCenterCircle and setFinalRadius are needed
	 * before createLayer.
	 */
	public TutorialTransparentCircleLayer(String popupTxt)
	{
		txt=popupTxt;
	}
	public TutorialTransparentCircleLayer(CGPoint centerOfTargetPoint,float finalRadiusOfCircle,String pupupTxt)
	{
		finalRadius		=finalRadiusOfCircle;
		centerCircle	=centerOfTargetPoint;
		txt				=pupupTxt;
	}
	public void setPopupListener(IPopUpListener popupListener)
	{
		this.popupListener=popupListener;
	}
	
	public void setCenterCircle(CGPoint centerCircle)
	{
		this.centerCircle=centerCircle;
	}
	public void setFinalRadius(float finalRadius)
	{
		this.finalRadius=finalRadius;
	}
	public void setPopUpOffset(CGPoint pos)
	{
		// The coordinates are copied, so later changes to the caller's point do not shift the
		// popup.
		popupDelta=CGPoint.make(pos.x,pos.y);
	}

	@Override
	public TutorialTransparentCircleLayer createLayer()
	{
		enableLayersUnder(false);
		createTranspCircle();
		CCCallFuncN callBackAct=CCCallFuncN.action(this,"createOKPopupAndArrowCB");
		// The delay equals the circle's shrink duration, so the popup and arrow appear once the
		// hole has settled; the callback is found by name.
		runAction(CCSequence.actions(CCDelayTime.action(DURATIN), callBackAct));
		return this;
	}
	
	private void createTranspCircle()
	{
		tc=new FRMTansparentCircleSprite(this,centerCircle,DURATIN,finalRadius);
		addChild(tc);
	}
	public void createOKPopupAndArrowCB(Object sender)
	{
		createOKPopup();
		createArrow();
	}
	private void createOKPopup()
	{
		popup=new OKPopup(txt).createLayer();
		// Placement is adjusted only when no vertical offset was given; for example, with a popup
		// 200 high and a radius of 80, minDist is 140, so a popup at y=400 with the circle at
		// y=450 has deltaY 50 and is pushed down by 140.
		if(popupDelta.y==0)
		{
			float deltaY=centerCircle.y-popup.getBackIm().getPosition().y;
			float minDist=popup.getBackIm().getScaledSize().height/2+finalRadius/2;
			if(Math.abs(deltaY)<=minDist)
				popupDelta.y=-minDist;
		}
			
		popup.moveChildrenBy(popupDelta);
		addChild(popup);
	}
	private void createArrow()
	{
		float x=popup.getBackIm().getPosition().x;
		float y=popup.getBackIm().getPosition().y ;
		// The arrow must be built after the popup has been moved, because it starts from the popup
		// background's final center.
		arrow=new TutorialArrow(CGPoint.ccp(x,y),popup.getBackIm().getScaledSize(), centerCircle,finalRadius);
		addChild(arrow);
	}
	private void enableLayersUnder(boolean enable)
	{
		// Any failure in toggling the layers is printed and ignored, so the overlay still
		// proceeds.
		try
		{
			if(enable)
				PopupUtil.enableLayersUnder();
			else
				PopupUtil.disableLayersUnder();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	@Override
	protected void animateClosing()
	{
		// Before the delayed callback runs there is no popup, so closing does nothing.
		if(popup==null)
			return;
		popup.closeLayer();
	};
	private class OKPopup extends PopupLayer
	{	protected OKPopup(String txt){super(txt);}
		@Override
		public void EndCallBack(Object sender)
		{
			// The arrow goes at once, but the layer stays until the circle's scale-out reports
			// back through notifyFinised.
			tc.removeSelf();
			arrow.removeSelf();
		}
	}
	@Override
	public void notifyFinised()
	{
		enableLayersUnder(true);
		if(popupListener!=null)
			popupListener.onPopUpRemoved(true);
		removeSelf();
	}
}
