/*
 * Horizontal strip at the bottom of the game screen that holds the power-up icons. createLayer
 * builds a background sprite sized to the frame's bottom area, derives the icon size from it, then
 * places a horizontal scroll list of the power-ups on that background. A tap on an item is
 * forwarded to that power-up's onClick with the shared GameUtil.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.FrameSprite;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.PowerUpsListMng;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase.ScrollHBase;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollLayers.AbsScrollLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class PowerUpLayer extends AbsScrollLayer{

	private GameUtil gameutil;

	private CCSprite bg;

	private List<? extends AbsTouchableItemWithBg> listGiftItems;
	private PowerUpsListMng powerUpsListMng;

	public static PowerUpLayer powerUpLayer(GameUtil gameutil){
		return new PowerUpLayer(gameutil);
	}
	public  PowerUpLayer(GameUtil gameutil) {
		this.gameutil=gameutil;
	}

	@Override
	public BaseMenuLayer createLayer() {
		// Order matters: initPowUps reads bg's scaled height and initSCW needs both bg and the
		// power-up list, so bg must exist first.
		initFields();
		initBg();
		initPowUps();
		initSCW();
		return this;
	}


	private void initBg() {
		bg = CCSprite.sprite(AssetPath.getDecorFromFolder(8, 1));
		FrameSprite frmSp = gameutil.getGameLay().gameUtil.getFrameSp();
		// Stretches the background horizontally to span the frame's usable width.
		bg.setScaleX(frmSp.usablewidth/bg.getContentSize().width);
		float heightAvil = frmSp.getBottomPartHeiwithoutBevel();
		// The height is 60 screen-scaled units unless the bottom part is shorter. For example, if
		// 40 units are available, 40 is used.
		float desireHeight = Math.min(Screen.hypotScalefactor * 60, heightAvil);
		bg.setScaleY(desireHeight/bg.getContentSize().height);
		// The background is centered horizontally on screen and vertically within the bottom part.
		bg.setPosition(Screen.center.x, frmSp.getBottomPartHeiwithoutBevel()/2 );
		addChild(bg);
	}


	private void initFields() {

	}

	private void initPowUps() {
		// Icons are square, 80% of the background's visible height, so they fit inside the strip.
		float sizeOfIcon = bg.getScaledSize().height * 0.8f;
		CGSize poweupiconSize = CGSize.make(sizeOfIcon,sizeOfIcon);
		powerUpsListMng = PowerUpsListMng.powerUpsListMng(gameutil,poweupiconSize);

	}

	private void initSCW() {

		//Gift items from powerUpsListMng in horizontal scrollbase
		scW = ScrollHBase.scrollHBase(powerUpsListMng.getListPowerups(),bg);
		//set scroll content size from 1/4 of the item width
		scW.arrangeScrollContenSize(CGSize.make(scW.getItemsize().width/4,0) );
		scW.addItems();
		// The scroll view's position is set to the background's lower-left corner, derived from
		// its center and scaled size.
		float px = bg.getPosition().x - bg.getScaledSize().width/2;
		float py = bg.getPosition().y - bg.getScaledSize().height/2;
		scW.setPosition(px,py );

		scW.setListener(this);
		addChild(scW);


	}

	/**
	 * Exposes the scroll container as the object that receives touch handling.
	 */
	public ITouchable getTouchableItem() {

		return scW.getContainer();
	}



	@Override
	public boolean SelectAccordingtoScene(ITouchable item) {
		((AbsPowerUp)item).onClick(gameutil);
		// Ends the touch after the power-up has acted.
		item.notifyTouchFinished();
		return true;
	}
	public CCSprite getScrollBg() {
		return bg;
	}
}
