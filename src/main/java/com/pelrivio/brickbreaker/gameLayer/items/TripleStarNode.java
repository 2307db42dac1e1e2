/*
 * Row of three StarOnOffNode slots spaced evenly across a fixed size, used as a menu item.
 * showStars turns on the first N stars at once. showStarsWithAction marks the first N as achieved,
 * then a scheduled updateStarAction animates them one per tick from left to right. setForAngle
 * fans the row by tilting and lowering the outer stars and raising the middle one.
 */
package com.pelrivio.brickbreaker.gameLayer.items;

import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.Iterator;
import java.util.LinkedList;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class TripleStarNode extends AbsContainerNode implements IMenuLayerItem {

	private static final int ANGLE = 30;
	private static final float RADIALFACT = 0.1f;
	private static final int NUM_STAR_MAX = 3;
	private LinkedList<StarOnOffNode> listStars;
	private CGSize size;
	private float itemSpace;
	private Iterator<StarOnOffNode> starIterator;
	/**
	 * showStarsWithAction replaces this; schedule and unschedule both find updateStarAction
	 * through its name.
	 */
	Scheduler schstar = Scheduler.scheduler("updateStarAction", 1f);

	public TripleStarNode(CGSize size) {

		this.size = size;
		// Gap between stars and at both ends, scaled to the screen.
		itemSpace = Screen.hypotScalefactor * 5;
		listStars = new LinkedList<StarOnOffNode>();
		addStars();
		wrapContent();
	}

	public static TripleStarNode tripleStarNode(CGSize size) {
		return new TripleStarNode(size);
	}

	private void addStars() {

		// The width left after four gaps is split three ways; width 320 with gap 5 gives (320 -
		// 20) / 3 = 100.
		float starWid = (size.width - itemSpace * (NUM_STAR_MAX + 1)) / NUM_STAR_MAX;
		CGSize starSize = CGSize.make(starWid, starWid);
		float posY = size.height / 2;
		float prevX = itemSpace;
		for (int i = 0; i < NUM_STAR_MAX; i++) {
			// Each centre is the previous edge plus half a star width. With the numbers above, the
			// centres fall at 55, 160 and 265, and the right edge lands at 320.
			float posX = prevX + starWid / 2;
			StarOnOffNode star = StarOnOffNode.starOnOffNode(starSize);
			star.setPosition(posX, posY);
			addChild(star);
			listStars.add(star);
			prevX = posX + starWid / 2 + itemSpace;
		}
	}

	public void setForAngle() {

		// Relies on exactly three stars. The offset is a tenth of a star's height, so a height of
		// 100 gives 10.
		float sizeStar = listStars.get(0).getScaledSize().height;
		float fact = RADIALFACT * sizeStar;
		StarOnOffNode leftStar = listStars.get(0);
		leftStar.setRotation(-ANGLE);
		leftStar.setPosition(leftStar.getPosition().x, leftStar.getPosition().y - fact);
		
		StarOnOffNode rightStar = listStars.get(2);
		rightStar.setRotation(ANGLE);
		rightStar.setPosition(rightStar.getPosition().x, rightStar.getPosition().y - fact);
		
		StarOnOffNode middleStar = listStars.get(1);
		middleStar.setPosition(middleStar.getPosition().x, middleStar.getPosition().y + fact);
	}

	@Override
	public void wrapContent() {
		setContentSize(size);
	}

	@Override
	public void setMenuPosition(CCSprite logo, CGPoint target) {
		setPosition(logo.getPosition().x, target.y);
	}

	@Override
	public CGSize getPositionOffset() {
		return CGSize.zero();
	}

	public void showStarsWithAction(int numberOfAchievedStars) {

		// With zero, every star stays off and nothing is scheduled. Values above three would index
		// past the list.
		if (numberOfAchievedStars == 0) {
			return;
		}
		for (int i = 0; i < numberOfAchievedStars; i++) {
			listStars.get(i).setAchieved(true);
		}
		// updateStarAction consumes this iterator one star per tick.
		starIterator = listStars.iterator();
	    schstar = Scheduler.scheduler("updateStarAction", 0.4f);
	    schedule(schstar.getName(), schstar.getTickTime());
	}
	

	public void showStars(int numberOfAchievedStars) {
		// Turns stars on with no animation; N must also be at most three here.
		for (int i = 0; i < numberOfAchievedStars; i++) {
			listStars.get(i).setOn(true);
		}
	}

	public void updateStarAction(float dt) {
		
		// Each tick animates the next star if it is achieved. The first star that is not achieved,
		// or the end of the list, stops the schedule.
		if( starIterator.hasNext()) {

			StarOnOffNode star = starIterator.next();
			if (star.isAchieved()) {
				star.runStarAction();
				return;
			}
		}
		unschedule(schstar.getName());
		
	}

}
