/*
 * Builds one tile of the level-select grid for a single level number, using saved progress from
 * MyConfig to choose how it looks. The tile has a background, the level number in its upper half
 * and a star strip in its lower half, plus either a lock icon or the stars earned. The build steps
 * run in a fixed order because later steps read what earlier ones set: the strip sprite positions
 * the lock and the stars, and isLocked decides whether stars are drawn and the background is
 * swapped. Clicking the tile replaces the running scene with a GameScene for its level.
 */
package com.pelrivio.brickbreaker.gameLayer.levelLayer;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.GameScene;
import com.pelrivio.brickbreaker.gameLayer.items.StarOnOffNode;
import com.pelrivio.brickbreaker.gameLayer.items.TripleStarNode;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class LevelItem extends AbsTouchableItemWithBg {
private List<StarOnOffNode> listStars;
private int levelNum;
private CCSprite starsBg;
private static final int NUM_STAR_MAX=3;
private float  itemSpace;
private CGSize size;
private boolean isLocked;

public static LevelItem levelItem(CGSize size,int levelNum){
	return new LevelItem(size,levelNum);
}
public LevelItem(CGSize size,int levelNum){
	this.size=size;
	this.levelNum=levelNum;
	itemSpace=5*Screen.hypotScalefactor;
	listStars=new ArrayList<StarOnOffNode>();
	createItms();
}


/**
 * Order matters here. addStarsBG must run before setIsLocked, because addLock positions itself
 * against starsBg. setIsLocked must run before addStars and setBGtype, which both return early for
 * locked tiles.
 */
private void createItms(){
	createBackImage(AssetPath.LEVEL_ITM_BLACK,size);
	addNum();
	addStarsBG();
	setIsLocked();
	addStars();
	setBGtype();
	chkSetCurrentLevel();
}
private void addNum(){
	
	CCBitmapFontAtlas numbmp=BitmapFontsFactory.createNumber(""+levelNum);
	numbmp.setTxtScale(Screen.textHeight_Large,backIm.getScaledSize().width);
	
	// The number sits halfway between the tile centre and its top edge. For example, a centre y of
	// 50 and a height of 100 give (50+50+50)/2 = 75.
	numbmp.setPosition(backIm.getPosition().x,(backIm.getPosition().y+backIm.getPosition().y+backIm.getScaledSize().height/2)/2);
	addChild(numbmp);
}

private void addStarsBG(){
	starsBg=CCSprite.sprite(AssetPath.getDecorFromFolder(2, 1));
	// The strip is stretched unevenly to 85% of the tile width and 35% of its height, whatever the
	// texture's own proportions.
	float width=backIm.getScaledSize().width*.85f;
	float height=backIm.getScaledSize().height*.35f;
	starsBg.setScaleX(width/starsBg.getContentSize().width);
	starsBg.setScaleY(height/starsBg.getContentSize().height);
	
	
	// This mirrors the number's placement: halfway between the centre and the bottom edge. A
	// centre y of 50 and a height of 100 give (50+50-50)/2 = 25.
	float y=(backIm.getPosition().y+backIm.getPosition().y-backIm.getScaledSize().height/2)/2;
	
	starsBg.setPosition(backIm.getPosition().x,y);
	
	addChild(starsBg);
}

private void addStars(){
	if(isLocked)return;
	TripleStarNode triplestar=TripleStarNode.tripleStarNode(starsBg.getScaledSize());
	triplestar.setPosition(starsBg.getPosition());
	addChild(triplestar);
	triplestar.showStars(getStarsNum());
}

private void setIsLocked(){
	// Only levels above the current level are locked, so the current level and every earlier one
	// stay enabled.
	if(MyConfig.getcurrlevel()<levelNum){
		isLocked=true;
	}
	else{
		isLocked=false;
		
	}
	setButtonEnable(!isLocked);
	if(isLocked)addLock();
}
private void addLock(){
	CCSprite lockimg=CCSprite.sprite(AssetPath.LEVEL_ITM_LOCK);
	lockimg.setPosition(starsBg.getPosition());
	
	// The lock is scaled evenly to 70% of the strip's scaled height, which keeps its aspect ratio.
	float scale=(starsBg.getScaledSize().height*.7f);
	scale=scale/lockimg.getContentSize().height;
	lockimg.setScale(scale);
	addChild(lockimg);
}

private int getStarsNum(){
	return MyConfig.getNumStars(levelNum);
}

public boolean isLocked(){
	return isLocked;
}
private void setBGtype(){
	if(isLocked)return;
	String texPath;	
	// Only a full three-star result gets the gold background, and any other count gets green.
	// Locked tiles never reach this point and keep the black image from createItms.
	if(getStarsNum()==NUM_STAR_MAX){
		texPath=AssetPath.LEVEL_ITM_GOLD;
	}
	else{
		texPath=AssetPath.LEVEL_ITM_GREEN;
	}
	backIm.setTexture(TextureUtil.MakeTexture(texPath));
	
	
}

private void chkSetCurrentLevel(){
	if(levelNum==MyConfig.getcurrlevel()){
		addCurrLevelIndicator();
	}
}

private void addCurrLevelIndicator(){
	
	CCSprite indicator=CCSprite.sprite(AssetPath.LEVEL_ITM_INDICATOR);
	indicator.setPosition(backIm.getPosition());
	// The indicator is scaled evenly to the tile width.
	float scale=(backIm.getScaledSize().width)/indicator.getContentSize().width;
	indicator.setScale(scale);
	// The indicator is added one z-order below backIm, so it draws behind the tile.
	addChild(indicator,backIm.getZOrder()-1);
	
	// Each cycle scales by 1.4 over 0.8s and then by 1/1.4 over 0.4s, so the pulse ends at its
	// starting scale and the repeat never drifts.
	CCScaleBy scaletoit=CCScaleBy.action(.8f, 1.4f);
	CCScaleBy scaleback=CCScaleBy.action(.4f, 1/1.4f);
	CCSequence seqScale=CCSequence.actions(scaletoit,scaleback);
	indicator.runAction(CCRepeatForever.action( seqScale));
}
@Override
public void onClick(Object o) {
super.onClick(o);
	CCDirector.sharedDirector().replaceScene(GameScene.create(levelNum));
}
}
