/*
 * Builds the level-select menu: a frame that leaves room for a bottom banner, a background inside
 * the frame's usable area, and a vertically scrolling grid of LevelItem tiles in COL columns. It
 * also adds a home button, a total-stars badge and a score box. createLayer fixes the build order
 * because each step reads geometry from earlier ones. The frame's margins and usable size drive
 * every other step, the background is the view the grid is built on, the home button places the
 * badge, and the badge places the score box. After the tiles are laid out, the grid is scrolled so
 * that the level to play is in view.
 */
package com.pelrivio.brickbreaker.gameLayer.levelLayer;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.bottomItems.SimpleBottomItem;
import com.pelrivio.brickbreaker.gameLayer.buttons.HomeButtonCust;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.FrameSprite;
import com.pelrivio.brickbreaker.levels.LevelFactory;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBar.ScrollBar;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase.ScrollVBaseMxN;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelLayer extends BaseMenuLayer {
	private ScrollVBaseMxN scW;
	private List<AbsTouchableItemWithBg> listGiftItems;
	private float MARGIN_Y;
	private FrameSprite frameSp;
	private HomeButtonCust homebut;
	/**
	 * COL sets both the tile width in initListItems and the column count of the scroll grid.
	 */
	private static final int COL=4;
	private LevelStarsLayer levelStarsLayer;
	float itemSpace;
	public static LevelLayer levelLayer(){
		return new LevelLayer();
	}
	public LevelLayer(){
		listGiftItems=new ArrayList<AbsTouchableItemWithBg>();
		initFields();
		 setIsTouchEnabled(true);
	}
	
	private void initFields(){
		itemSpace=10*Screen.hypotScalefactor;
		MARGIN_Y=3*Screen.hypotScalefactor;
		
	}
	
	@Override
	public BaseMenuLayer createLayer() {
		
		addFrame();
		createBackImage();
		addLevels();
		addHomeButton();
		addLevelStarsNode();
		addScore();
		AdsManager.getInstance().setBannerVisible(true);
		return this;
	}
	
	private void addLevelStarsNode(){
		float width=frameSp.usablewidth*.3f;
		// The badge is 30% of the usable width and 75% of the frame's top margin in height.
		float height=frameSp.marginTop*.75f;
		levelStarsLayer=LevelStarsLayer.levelStarsLayer(CGSize.make(width, height));
		float x=Screen.center.x;
		// This aligns the badge's bottom edge with the home button's bottom edge: the button's
		// bottom y plus half the badge height.
		float y=homebut.getPosition().y-homebut.getScaledSize().height/2+height/2;
		levelStarsLayer.setPosition(x, y);
		addChild(levelStarsLayer);
	}
	private void addScore(){
		// The score box starts 10 scaled units right of the badge's right edge and takes 80% of
		// the room left before the side margin. x is then recomputed so the box's right edge meets
		// the side margin.
		float x=levelStarsLayer.getPosition().x+levelStarsLayer.getScaledSize().width/2+10*Screen.hypotScalefactor;
		float width=(Screen.screenSize.width-x-frameSp.marginSide)*.8f;
		SimpleBottomItem scoreItem=SimpleBottomItem.simpleBottomItem("Score",CGSize.make(width, levelStarsLayer.getScaledSize().height));
		x=Screen.screenSize.width-frameSp.marginSide-width/2;
		float y=levelStarsLayer.getPosition().y;
		scoreItem.setPosition(x,y);
		scoreItem.updateTxt(MyConfig.gettotalpts());
		addChild(scoreItem);
		
	}
	
	private void addHomeButton(){
		// The button is square and fills the frame's top part, less MARGIN_Y above and below.
		float size=frameSp.getTopPartHeiwithoutBevel()-this.MARGIN_Y*2;
		homebut=HomeButtonCust.homeButtonCust(AssetPath.PAUSE_HOME,CGSize.make(size, size));
		float x=frameSp.marginSide+homebut.getScaledSize().width/2;
		float y=frameSp.getTipFramePosYwithoutBevel()+homebut.getScaledSize().height/2+MARGIN_Y;
		homebut.setPosition(x,y);
		homebut.setCustomRect();
		addChild(homebut);
		addButton( homebut);
	}
	
	@Override
	protected void createBackImage(){
		// backIm_ is the view passed to the scroll grid in addLevels, so this must run before
		// addLevels.
		super.createBackImage(AssetPath.LAYER_BG_PATH,CGSize.make(frameSp.usablewidth, frameSp.usableHeight) );
		
		
		backIm_.setPosition(frameSp.getVisibleCenterPos());
	}
	
	
	public void addFrame(){
		frameSp=FrameSprite.frameSprite(Screen.hypotScalefactor*10);
		frameSp.setForBannerOnlyBottom();
		frameSp.build();
		addChild(frameSp);
	}
	
	private void addLevels(){
		// The tiles must exist before the scroll grid is built from listGiftItems.
		initListItems();
		CCLayer container=CCLayer.node();
		addChild(container);
		scW=ScrollVBaseMxN.scrollVBaseMxN(listGiftItems,backIm_, COL);
		scW.arrangeScrollContenSize(CGSize.make(itemSpace, itemSpace));
		scW.addItems();
		scW.setPosition(frameSp.marginSide, frameSp.marginBot);
		//level to play offset;
		setForCurrLevelPos();
		container.addChild(scW);
		
		ScrollBar scb=scW.createScrollBar();
		scb.setPosition(Screen.screenSize.width-frameSp.marginSide/2, scb.getPosition().y);
		addChild(scb);
	}
	
	private void setForCurrLevelPos(){
		int levelneedtoplay=MyConfig.getleveltoplay();
		// Levels are numbered from 1 and the list is indexed from 0. A getleveltoplay value
		// outside 1..TOTALLEVELS makes ArrayList.get throw IndexOutOfBoundsException.
		LevelItem levelitm=(LevelItem) listGiftItems.get(levelneedtoplay-1);
		// The offset puts the tile's top, plus half a spacing, one row (tile height plus spacing)
		// below the top of the view. Example: view height 800, tile y 900, tile height 100,
		// spacing 20 gives 800-(900+50+10)-(100+20) = -280.
		float y=scW.getViewSize().height-(levelitm.getPosition().y+levelitm.getScaledSize().height/2+scW.getItemSpace().height/2)-(levelitm.getScaledSize().height+scW.getItemSpace().height);
		// Clamped between viewHeight minus contentHeight, the lowest valid offset, and 0, so the
		// last rows never scroll past the view bottom.
		y=Math.min(Math.max(y, scW.getViewSize().height-scW.getContainer().getContentSize().height), 0);
		CGPoint offset=CGPoint.ccp(0, y);
		scW.setContentOffset(offset,false);
	}
@Override
public boolean SelectAccordingtoScene(MyButton bt) {
	// When the base class handles the button, this returns false without running the button's job.
	// Otherwise it runs the job, notifies listeners and returns true.
	if(super.SelectAccordingtoScene(bt))return false;
	bt.doButtonJob();
	notifyButton(bt);
	return true;

}
	
	
	
private void initListItems(){
 // COL tiles need COL+1 gaps, counting both outer edges. For example, a usable width of 480 and
 // itemSpace of 10 give (480-50)/4 = 107.5 per square tile.
 float totalspace=itemSpace*(COL+1);
 float width=(frameSp.usablewidth-totalspace)/COL;
 CGSize size=CGSize.make(width, width);
 
	// Index i holds level i+1, and setForCurrLevelPos depends on this mapping.
	for(int i=0;i<LevelFactory.TOTALLEVELS;i++){
		listGiftItems.add(LevelItem.levelItem(size,(i+1)));
	}
}
	
	
	
}
