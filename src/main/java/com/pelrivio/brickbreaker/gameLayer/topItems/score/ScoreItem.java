/*
 * Shows the running score as a number above a score bar, with three stars along the bar that
 * switch on in order as the fill reaches them. The inherited background is used only for layout
 * and is then hidden. Each updateTxt call adds points, updates the text and the bar, then checks
 * the stars. The bar's full total comes from setReqStarsPts.
 */
package com.pelrivio.brickbreaker.gameLayer.topItems.score;

import com.pelrivio.brickbreaker.gameLayer.items.StarOnOffNode;
import com.pelrivio.brickbreaker.gameLayer.topItems.AbsSingleLineItem;
import com.pelrivio.frmwrk.cocos2d.common.MyColors;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class ScoreItem extends AbsSingleLineItem{

	private CCBitmapFontAtlas scoreBmp;
	private float MARGIN = Screen.hypotScalefactor*3;
	private static final int NUM_STAR = 3;
	private ScoreBar scoreBar;
	private List<StarOnOffNode> listStars;
	
	public ScoreItem(CGSize size) {
		super(size);
		createItems();
		
		bg.setVisible(false);
	}
	
	public static ScoreItem scoreItem(CGSize size){
		return new ScoreItem(size);
	}
	
	private void createItems(){
		createScoreBar();
		createScoreTxt();
		addStars();
	}
	
	private void createScoreBar(){
		float scorehei = size.height;
		scoreBar = ScoreBar.scoreBar(CGSize.make(size.width, scorehei));
		
		float posx = bg.getPosition().x;
		
		// The bar's centre sits half the back image's height above the item's bottom edge.
		float posy = bg.getPosition().y - size.height /2 + scoreBar.getBackIm().getScaledSize().height*0.5f;
		
		scoreBar.setPosition(posx, posy);
		addChild(scoreBar);
	}
	
	private void createScoreTxt(){
		scoreBmp = BitmapFontsFactory.createNumber("0");
		float hei = Math.min(Screen.textHeight_Med, size.height/2);
		scoreBmp.setTxtScale(hei,size.width);
		scoreBmp.setColor(MyColors.COLOR_BLACK);
		scoreBmp.setAnchorPoint(0.5f, 0.5f);
		float posx = bg.getPosition().x;
		// This is bg y plus height/4, halfway between the centre and the top; the text height is
		// capped at half the item.
		float posy = (bg.getPosition().y*2+size.height/2)/2;
		scoreBmp.setPosition(posx, posy);
		addChild(scoreBmp);
	}
	
	private void addStars(){
		
		// Star positions are percentages of the bar width; e.g. a width of 300 places them 30, 180
		// and 300 from the bar's left end.
		float[] star_reqScores = {10,60,100};
		
		listStars = new ArrayList<StarOnOffNode>();
		
		CCSprite scrollbar = scoreBar.getFillBG();
		float hei = scrollbar.getScaledSize().height;
		float wid = scrollbar.getScaledSize().width;
		float tempPosX = scoreBar.getPosition().x - wid/2;
		CGSize starSize = CGSize.make(hei, hei);
		
		// A quarter of the fill background's height below its y.
		float posy = (scrollbar.getPosition().y*2 - scrollbar.getScaledSize().height/2)/2 ;
		for(int i=0;i<NUM_STAR;i++)
		{
			float percent = star_reqScores[i];
			float posx = tempPosX + percent*wid/100;
			
			StarOnOffNode star = StarOnOffNode.starOnOffNode(starSize);
			star.setPosition(posx, posy);
			addChild(star);
			listStars.add(star);
		}
	}

	@Override
	public void updateTxt(int pts){

		// pts is added to the stored score, not assigned.
		num += pts;
		super.updateTxt(num);
		scoreBmp.setString(""+num);
		
		scoreBar.updateBar(num);
		
		chkStars();
	}
	
	private void chkStars(){
		
		float fillXPos = scoreBar.getFill().getPosition().x + scoreBar.getFillBGWid()*scoreBar.getPercent();
		for(int i=0;i<listStars.size();i++)
		{
			StarOnOffNode star = listStars.get(i);
			if(!star.isOn()){

				if(fillXPos>=star.getPosition().x-0.01f)
					star.runStarAction();
			}

			// Stopping at the first star still off means a later star never lights before an
			// earlier one.
			if(!star.isOn())
				break;
		}
	}

	public void setReqStarsPts(int pts){
		//how much is required to fill bar completely
		scoreBar.setTotalNumFill(pts);
	}
	
	public int getNumStarsunlocked(){
		int res = 0;
		for(int i=0;i<listStars.size();i++)
		{
			res += listStars.get(i).isOn()?1:0;
		}
		return res;
	}
	
}
