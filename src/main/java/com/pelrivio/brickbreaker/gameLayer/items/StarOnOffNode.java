/*
 * Star slot built from two star sprites of the same size: an off star that is always shown and an
 * on star drawn over it. runStarAction shows the on star at ten times its size, shrinks it back
 * over 0.2 s and plays a sound; when the shrink ends, it adds a star particle effect. The achieved
 * flag is only stored here, and TripleStarNode reads it to choose which stars to animate.
 */
package com.pelrivio.brickbreaker.gameLayer.items;

import com.pelrivio.brickbreaker.gameLayer.particles.ParticleStarSprite;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class StarOnOffNode extends AbsContainerNode {
	
	private StarSprite onStar;
	private StarSprite offStar;
	
	private boolean isOn;
	private boolean isAchieved;
	
	public static StarOnOffNode starOnOffNode(CGSize size) {
		return new StarOnOffNode(size);
	}
	
	public StarOnOffNode(CGSize size) {
		
		offStar = addStar(false, size);
		// Added after the off star so it draws on top; it stays hidden until setOn.
		onStar = addStar(true, size);
		onStar.setVisible(false);
		wrapContent();
	}

	private StarSprite addStar(boolean ison, CGSize size) {
		StarSprite star = StarSprite.starSprite(size);
		star.setONMode(ison);
		star.setPosition(size.width / 2, size.height/2);
		addChild(star);
		return star;
	}
	
	public void runStarAction() {
		// Starts at ten times the off star's scale, so 0.5 becomes 5, then shrinks back to match
		// it.
		onStar.setScale(offStar.getScale() * 10);
		setOn(true);
		// The callback is found by name, so this string must match onStarActionFinished exactly.
		CCCallFunc callFunc = CCCallFunc.action(this, "onStarActionFinished");
		onStar.runAction(CCSequence.actions(CCScaleTo.action(0.2f, offStar.getScale()), callFunc));
		SoundManager.getInstance().playEffect(SFX.SFX_STAREFFECT);
	}

	public void onStarActionFinished() {
		CCNode particle = ParticleStarSprite.create(this); 
		particle.setPosition(onStar.getPosition());
		addChild(particle);
	}
	
	public void setOn(boolean set) {
		isOn = set;
		// The on star becomes visible whatever the argument is, so setOn(false) changes only the
		// flag.
		onStar.setVisible(true);
	}
	
	public boolean isOn() {
		return isOn;
	}
	
	@Override
	public void wrapContent() {
		// Both stars were built with the same size and so share a scale, which makes the on star's
		// scaled size the size of the whole node.
		setContentSize(onStar.getScaledSize());
	}

	public void setAchieved(boolean isAchieved) {
		this.isAchieved = isAchieved;
	}

	public boolean isAchieved() {
		return isAchieved;
	}
	public StarSprite getOnStar() {
		return onStar;
	}
}
