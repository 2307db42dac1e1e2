/*
 * Represents a static physics brick with a sprite picked by type, a hit counter and an optional
 * armor overlay whose opacity shows the armor left. Each ball hit adds the ball's power, capped at
 * hitNumToBreak; once the count reaches that limit the brick asks its parent to remove it, records
 * the ball's points and queues a break sound. The fixture is a circle or a box from the scaled
 * size, and its category bits depend on the hurdle flag, so setHurdle counts only if it runs
 * before createFixture. The gift is built in setGift and started when the brick is removed.
 */
package com.pelrivio.brickbreaker.gameLayer.bricks;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithBody;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithDynamicBody;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CatBits;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

public class Brick extends AbsNodeWithBody {

	/**
	 * Opacity added for each armor step, so 3 steps give 240.
	 */
	private static final int				OPACITY_STEP	= 80;
	private CCSprite						opacSprite;

	private int								type;

	private boolean							isCircle;

	private int								hitNum;
	/**
	 * Stays 0 unless addOpacSprite gets a nonzero step, and then a hit adds min(0, power) = 0, 0 <
	 * 0 is false, and the brick breaks on its first hit.
	 */
	private int								hitNumToBreak;
	private boolean							isHurdle;

	private int								giftType;
	private AbsGift							gift;

	private CGSize							scMult;

	private GameUtil						gameUtil;

	public static Brick brick(final GameUtil gameUtil, final int type, final boolean isCircle) {
		return new Brick(gameUtil, type, isCircle);
	}

	public Brick(final GameUtil gameUtil, final int type, final boolean isCircle) {
		super(gameUtil.boxW, BodyType.STATIC);
		addMainSprite(AssetPath.getBrickPath(type));
		this.gameUtil = gameUtil;
		this.type = type;
		this.isCircle = isCircle;
	}

	public void addOpacSprite(final int armorStep) {
		if (armorStep == 0)
			return;
		// armorStep steps mean armorStep + 1 hits to break. The opacity is armorStep * 80, so the
		// capped armorStep = 3 gives 240.
		setHitNumToBreak(armorStep + 1);
		opacSprite = CCSprite.sprite(isCircle ? AssetPath.GAME_BRICK_OPAC_CIRCLE : AssetPath.GAME_BRICK_OPAC);
		opacSprite.setAnchorPoint(spMain.getAnchorPoint());
		opacSprite.setOpacity(armorStep * OPACITY_STEP);

		CGSize s = getScaledSize();
		opacSprite.setScaleX(s.width / opacSprite.getContentSize().width);
		opacSprite.setScaleY(s.height / opacSprite.getContentSize().height);

		opacSprite.setPosition(spMain.getPosition());

		addChild(opacSprite);
	}

	@Override
	protected Fixture createFixture() {
		CGSize s = getScaledSize();
		if (isCircle) {
			// The circle's radius is half the scaled width, so a circular brick uses its width
			// only.
			shape = boxW.createCircleShape(s.width / 2, CGPoint.zero());
		} else {
			shape = new PolygonShape();
			boxW.setPolygonShapeBox((PolygonShape) shape, s);
		}
		Fixture fixture = boxW.createFixture(body, shape, this, 10f, 0f, 0f);
		fixture.m_filter.categoryBits = (isHurdle) ? CatBits.BRICK_HURDLE_CATBITS : CatBits.BRICK_CATBITS;
		setManualTransform();
		return fixture;
	}

	@Override
	protected boolean updateFixture() {
		// Leaves the shape untouched when the superclass reports that no update is needed.
		if (!super.updateFixture())
			return false;
		CGSize s = getScaledSize();
		if (isCircle) {
			float radius = s.width / 2;
			boxW.setCircleShapeRadius((CircleShape) shape, radius);
		} else {
			boxW.setPolygonShapeBox((PolygonShape) shape, getScaledSize(), getPosition(), getRotation());
		}
		// Points the body's first fixture at the resized shape object.
		body.getFixtureList().m_shape = shape;
		return true;
	}

	public boolean isHurdle() {
		return isHurdle;
	}

	public void setHurdle(final boolean isHurdle) {
		this.isHurdle = isHurdle;
	}

	public CGSize getScMult() {
		return scMult;
	}

	public void scaleWithSize(final CGSize sizeMult, final float cellWid) {
		// The multiplier is kept so BricksMng can offset the brick's position for multi-cell
		// sizes.
		scMult = CGSize.make(sizeMult.width, sizeMult.height);
		// sizeMult is counted in cells of size cellWid. For example, sizeMult = 2x1 and cellWid = 40
		// give an 80x40 brick.
		setScaleX(sizeMult.width * cellWid / spMain.getContentSize().width);
		setScaleY(sizeMult.height * cellWid / spMain.getContentSize().height);
	}

	public boolean updateHitNum(final AbsNodeWithDynamicBody ball) {
		if (isHurdle)
			return false;
		// With hitNumToBreak 3 and a ball power of 2, the first hit gives 2 and leaves the brick,
		// and the second gives 4 and breaks it.
		hitNum += Math.min(hitNumToBreak, ball.getPowerOnBrick());
		onBrickHit();
		if (hitNum < hitNumToBreak)
			return false;

		// brick should be removed from world (and from parent)
		if (isInDestroyList)
			return false; // avoid double adding into destroy list
		// Points come from the ball that broke the brick, not from the brick.
		pointsGive = ball.getPointsGive();

		notifyParentToRemoveMe();
		gameUtil.addSoundEffectToList(SFX.SFX_BRICK_BREAK_DEF);

		return true;
	}

	private void onBrickHit() {
		if (opacSprite == null)
			return;
		// Shows remaining hits minus one as armor: with 4 hits to break, one hit leaves 3 and an
		// opacity of 160.
		opacSprite.setOpacity((getRemainingHitToBreak() - 1) * OPACITY_STEP);
	}

	public int getRemainingHitToBreak() {
		return hitNumToBreak - hitNum;
	}

	public int getHitNumToBreak() {
		return hitNumToBreak;
	}

	public void setHitNumToBreak(final int hitNumToBreak) {
		this.hitNumToBreak = hitNumToBreak;
	}

	@Override
	protected boolean notifyParentToRemoveMe() {
		if (!super.notifyParentToRemoveMe())
			return false;
		return true;
	}

	public void setGift(final int giftType) {
		this.giftType = giftType;
		gift = gameUtil.giftMng.createGiftForBrick(this);
	}

	public int getGiftType() {
		return giftType;
	}

	@Override
	public void removeSelf() {
		super.removeSelf();

		// The gift starts only after the superclass removal, and only when setGift produced one.
		if (gift != null)
			gift.startGift();

	}

}
