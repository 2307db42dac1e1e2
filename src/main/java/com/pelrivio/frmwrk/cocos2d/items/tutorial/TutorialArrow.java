/*
 * Stretches an arrow sprite from the popup's top or bottom edge to the rim of the target circle,
 * then moves it back and forth toward the target. The constructor calls setAngle first because
 * calcScale uses angleRad to find both endpoints. setPos places the arrow midway between those
 * endpoints, and animate reads that position.
 */
package com.pelrivio.frmwrk.cocos2d.items.tutorial;

import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.utility.MathUtil;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class TutorialArrow extends CCSprite
{
	private CGPoint tipOfTrget;
	private CGPoint tailOfPopup;
		
	private CGPoint trgtPos									=	CGPoint.zero();
	private CGPoint initPos									=	CGPoint.zero();
	
	private float finalRadiusOfCircle;
	private CGSize sizeOfPopup;
	private float angleRad;
	
	private static final float DURATION_MOVE				=	0.3f;
	
	
	public TutorialArrow(CGPoint startPoint,CGSize sizeOfPopup,CGPoint targetPoint,float finalRadiusOfCircle)
	{
		super(AssetPath.UTIL_TUTORIAL_ARROW);
		this.sizeOfPopup			=	sizeOfPopup;
		this.finalRadiusOfCircle	=	finalRadiusOfCircle;
		initPos.set(startPoint);
		trgtPos.set(targetPoint);

		setAngle();
		calcScale();
		setPos();
		animate();
	}

	private void setPos()
	{
		setPosition(MathUtil.getCenterPoint(tailOfPopup, tipOfTrget));
	}

	private void calcScale()
	{
		// The tip is moved finalRadius back from the target along the angle, so it sits on the
		// circle's edge; for example, target (300,500), radius 50 and angle 0 give (250,500).
		tipOfTrget=CGPoint.ccp((float) (trgtPos.x-(finalRadiusOfCircle*Math.cos(angleRad))), (float) (trgtPos.y-(finalRadiusOfCircle*Math.sin(angleRad))));
		
		final float deltaY=sizeOfPopup.height/2;
		float y;
		
		// The tail uses the popup's bottom edge when the target is at or below the popup's center,
		// and its top edge otherwise.
		if(trgtPos.y<=initPos.y)
			y=-deltaY;
		else
			y=deltaY;
		
		
		
		tailOfPopup = CGPoint.ccp(initPos.x, initPos.y+y);
		
		// The width is scaled to half the tail-to-tip gap and the height to a quarter of it, so a
		// 200 gap gives a 100 by 50 arrow.
		float actualLength=MathUtil.getDistanceBetween2Pts(tailOfPopup, tipOfTrget)*0.5f;
		setScaleX(actualLength/getContentSize().width);
		setScaleY(actualLength/2/getContentSize().height);
	}

	private void setAngle()
	{
		angleRad	=MathUtil.GetAngleBetween2Pts(initPos, trgtPos);
		// The angle is negated because cocos2d rotates clockwise, while the math angle runs
		// counter-clockwise.
		setRotation(-(float) Math.toDegrees(angleRad));
	}

	
	
	private void animate()
	{
		CGPoint pos		=getPosition();
		// The arrow travels the midpoint-to-tip distance less half its scaled width, so its front
		// end stops at the circle's rim.
		float range		=MathUtil.getDistanceBetween2Pts(pos, tipOfTrget)-getScaledSize().width/2;
		CGPoint endPos	=CGPoint.ccp((float) (getPosition().x	+range*Math.cos(angleRad)), (float) (getPosition().y	+range*Math.sin(angleRad)));
		
		// Moves out in 0.3s and back in 0.6s, repeating until the node stops or is removed.
		CCAction animation=CCSequence.actions(CCMoveTo.action(DURATION_MOVE*1, endPos),CCMoveTo.action(DURATION_MOVE*2, pos));
		runAction(CCRepeatForever.action(animation));
	}
}
