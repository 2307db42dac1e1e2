/*
 * Builds the game's top bar as one row: lives, a score bar with stars, a level label and a pause
 * button. Sizes come from the frame sprite that GameUtil supplies. Margins and the unit width are
 * set before any item is created, because each item is sized from them and placed right of the one
 * before. The public methods then pass life, level and score updates to the items and set the
 * score that fills the bar.
 */
package com.pelrivio.brickbreaker.gameLayer.topItems;

import com.pelrivio.brickbreaker.gameLayer.bottomItems.SimpleBottomItem;
import com.pelrivio.brickbreaker.gameLayer.buttons.PauseButton;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.FrameSprite;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.topItems.score.ScoreItem;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.AppConfig;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGSize;

public class TopItemsLayer extends CCLayer{

	public LifeItem life;
	public ScoreItem score;
	private SimpleBottomItem level;
	private PauseButton pausebut;
	private GameUtil gameUtil;
	private FrameSprite frameSp;
	private int averageBrickPts;
	
	/**
	 * Item widths are counted in baseUnitWid units out of 8: life 2, score 4, level 1.
	 */
	private static final float TOT_DIV_UNIT = 8f;
	private static final float LIFE_DIV_UNIT = 2;
	private static final float SCORE_DIV_UNIT = 4;
	private static final float LEVEL_DIV_UNIT = 1;
	private static final float PAUSE_BUT_DIV_UNIT = 1;
	
	private float MARGIN_Y;
	private float ITEM_SPACE ;
	private float baseUnitWid;
	
	public static TopItemsLayer topItemsLayer(GameUtil gameUtil){
		return new TopItemsLayer(gameUtil);
	}
	
	public TopItemsLayer(GameUtil gameUtil){
		
		this.gameUtil = gameUtil;
		frameSp = gameUtil.getFrameSp() ;
		initFields();
		createLayer();
	}
	
	private void initFields()
	{
		MARGIN_Y = Screen.hypotScalefactor*3;
		ITEM_SPACE = Screen.hypotScalefactor*10;
		
		// E.g. usable width 800 and ITEM_SPACE 10 give (800-20)/8 = 97.5, so life is 195 wide and
		// score 390.
		baseUnitWid = (frameSp.usablewidth - ITEM_SPACE*2)/TOT_DIV_UNIT;
	}

	private void createLayer(){
		createLifeItem();
		createScoreItem();
		createLevelItem();
		createPauseButton();
	}
	
	private void createLifeItem()
	{
		CGSize itemsize = CGSize.make(baseUnitWid*LIFE_DIV_UNIT, frameSp.getTopPartHeiwithoutBevel()-MARGIN_Y*2);
		life = LifeItem.lifeItem(itemsize);
		float posx = frameSp.marginSide + life.getScaledSize().width/2;
		// The item fills the top part less MARGIN_Y on each side, with its bottom edge MARGIN_Y
		// above getTipFramePosYwithoutBevel.
		float posy = frameSp.getTipFramePosYwithoutBevel()+life.getScaledSize().height/2 + MARGIN_Y;
		life.setPosition(posx, posy);
		
		addChild(life);
	}
	
	private void createScoreItem()
	{
		float wid = baseUnitWid*SCORE_DIV_UNIT;
		float hei = life.getScaledSize().height;
			
		score = ScoreItem.scoreItem(CGSize.make(wid, hei));
		
		// Each centre is the previous centre plus both half widths plus ITEM_SPACE, so createLayer
		// must keep the order life, score, level, pause.
		float posx = life.getPosition().x + life.getScaledSize().width/2 + score.getScaledSize().width/2 + ITEM_SPACE;
		score.setPosition(posx, life.getPosition().y);
		addChild(score);
	}
	
	private void createLevelItem()
	{
		float wid = baseUnitWid*LEVEL_DIV_UNIT;
		float hei = score.getScaledSize().height;
			
		level = SimpleBottomItem.simpleBottomItem(MyStrings.bottomItms_level,CGSize.make(wid, hei));
		
		float posx = score.getPosition().x + score.getScaledSize().width/2 + level.getBG().getScaledSize().width/2 + ITEM_SPACE;
		level.setPosition(posx, life.getPosition().y);
		addChild(level);
	}
	
	private void createPauseButton(){
		
		float hei = score.getScaledSize().height;
		// The pause button is square and as tall as the score item.
		pausebut = PauseButton.pausebutton(gameUtil.getGameLay(),AssetPath.PAUSE_BUT,CGSize.make(hei, hei));
		pausebut.SetFrameLgth();
		float posx = level.getPosition().x + level.getBG().getScaledSize().width/2 + pausebut.getScaledSize().width/2 + ITEM_SPACE;
		float posy = level.getPosition().y;
		pausebut.setPosition(posx, posy);
		pausebut.setCustomRect();
		addChild(pausebut);
	}
	
	public PauseButton getPausebut(){
		return pausebut;
	}
	
	public void updateLife(int num){
		life.updateTxt(num);
	}
	
	public void updateLevelNum(int num){
		level.updateTxt(num);
	}
	
	public int getNumLife(){
		return life.getNum();
	}
	
	public void setReqStarsPts(int maxPts, int perc){
		
		// Integer arithmetic: maxPts 1000 and perc 70 give 700, which is raised to
		// getMinNumCollectable if that is higher; over 40 initial bricks the average is 17.5,
		// rounded to 18.
		int pts = maxPts*perc/100;
		
		int minboundpts = gameUtil.brks.getMinNumCollectable();
		
		pts = Math.max(pts, minboundpts);
		
		averageBrickPts = Math.round(pts/(float)gameUtil.brks.getInitialBricksNum());
		
		// This total is the score at which the score bar is full.
		score.setReqStarsPts(pts);
		if (AppConfig.DEBUG){
			ccMacros.CCLOG("pts3str", "pts: "+ pts+" level: "+gameUtil.getLevel().getLevelNumber()+" perc: "+perc);
		}
	}
	
	public int getAverageBrickPts(){
		return averageBrickPts ;
	}
	
	public void updateScore(int pts){
		// pts is a gain that ScoreItem adds to the running score, not a new total.
		score.updateTxt(pts);
	}
	
	public int getScore(){
		return score.getNum();
	}
	
	public int getNumStarsUnlocked()
	{
		return score.getNumStarsunlocked();
	}
	
}
