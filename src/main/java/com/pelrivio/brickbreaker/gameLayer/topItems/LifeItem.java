/*
 * Shows the remaining lives inside the stretched background in one of two forms: a row of hearts,
 * one per life, or a heart icon, an "x" and the count. Every part is built once at construction,
 * each placed from the background and from parts placed before it. updateTxt switches between the
 * two forms only by visibility.
 */
package com.pelrivio.brickbreaker.gameLayer.topItems;

import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class LifeItem extends AbsSingleLineItem{

	private CCBitmapFontAtlas xbmp;
	private CCBitmapFontAtlas numBmp;
	private float MARGIN = Screen.hypotScalefactor*3;
	private float itemSpace = Screen.hypotScalefactor*3;
	private CCSprite icon;
	private String iconPath = AssetPath.GAME_HEART;
	private float maxNumBmpWid;
	private static final int NUM_LIVES_WITHOUTX = 3 ;

	private List<CCSprite> listLife = new ArrayList<CCSprite>();
	
	public LifeItem(CGSize size) {
		super(size);
		createItems();
	}
	
	public static LifeItem lifeItem(CGSize size){
		return new LifeItem(size);
	}
	
	private void createItems(){
		
		// Order matters: the icon is placed left of the "x", the number takes its y from the icon,
		// and the heart row takes its radius from the icon.
		createXBmp();
		createIcon();
		createNumBmp();
		createItemsWithouX();
	}
	
	
	
	private void createItemsWithouX(){
		float radius = icon.getScaledSize().width/2;
		
		// check if it's within bg, else adjust it
		float baseW = radius*2*NUM_LIVES_WITHOUTX + itemSpace*2;
		float availableW = bg.getScaledSize().width-MARGIN*2;
		// When three icon-sized hearts plus two gaps overflow the background less its margins, the
		// radius shrinks so exactly three fit; e.g. 100 available with gaps of 3 gives
		// (100-6)/3/2, about 15.7.
		if(baseW>availableW)
		{
			float bgRadius = (availableW - itemSpace*2)/NUM_LIVES_WITHOUTX/2;
			baseW = availableW;
			radius = bgRadius;

		}

		float tempPosX = bg.getPosition().x - baseW/2;
		float heartPosY = bg.getPosition().y;

		// Hearts are added from the left of the three-heart span until one would cross the
		// background's right edge, at most 20; e.g. width 200 centred at 0, radius 10, margin and
		// spacing 3 gives hearts at -23, 0, 23, 46 and 69, and the one at 92 stops the loop.
		for (int i = 0; i < 20; i++) {
					
			float heartPosX = tempPosX + radius;
			if(heartPosX + radius + MARGIN -1>bg.getPosition().x+bg.getScaledSize().width/2)
				break;
			CCSprite heart = CCSprite.sprite(iconPath);
			heart.setScale(radius*2/heart.getContentSize().height);

			heart.setPosition(heartPosX, heartPosY);
			listLife.add(heart);
			
			tempPosX = heartPosX + itemSpace + radius;
		}
		
		for(CCSprite heart : listLife)
			addChild(heart);
	}
	
	private void createXBmp(){
		xbmp = BitmapFontsFactory.createText("x");
		xbmp.setTxtScale(Screen.textHeight_Small,bg.getScaledSize().width);
		
		float posy = bg.getPosition().y;
		xbmp.setAnchorPoint(1,0.5f);
		xbmp.setPosition(bg.getPosition().x, posy);
		addChild(xbmp);
	}
	private void createIcon(){
		icon = CCSprite.sprite(iconPath);
		
		float scaleFactor = bg.getScaledSize().height * 0.8f;
		icon.setScale(scaleFactor/icon.getContentSize().height);
		
		float posy = xbmp.getPosition().y;
		// The "x" is right-anchored, so its left edge is its x minus its width, and the icon
		// centre goes half the icon width plus MARGIN past that.
		float attachedIconPosx = xbmp.getPosition().x - xbmp.getScaledSize().width - icon.getScaledSize().width/2 - MARGIN;
		icon.setPosition(attachedIconPosx, posy);

		
		addChild(icon);
		
	}
	
	private void createNumBmp(){

		numBmp = BitmapFontsFactory.createNumber("0");
		
		maxNumBmpWid = bg.getScaledSize().width * .5f - MARGIN*2;
		setNumTxtScale();
		
		float posy = icon.getPosition().y;
		numBmp.setAnchorPoint(0,0.5f);
		numBmp.setPosition(bg.getPosition().x, posy);
		addChild(numBmp);
	}
	
	public CCSprite getIcon(){
		return icon;
	}
	
	private void setNumTxtScale(){
		numBmp.setTxtScale(Screen.textHeight_Large,maxNumBmpWid);
	}
	
	private void setText(int lifeNum){
		
		super.updateTxt(lifeNum);
		numBmp.setString(""+lifeNum);
		setNumTxtScale();
	}
	
	@Override
	public void updateTxt(int lifeNum){
		
		setText(lifeNum);
		
		// The count is stored first because the visibility step reads num. With five hearts, 3
		// shows the first three hearts, while 7 hides the hearts and shows the icon, "x" and "7".
		// A count of 0 hides both forms.
		setViewWithX(lifeNum<=listLife.size());
	}
	
	private void setViewWithX(boolean isWithX){
		
		int pos = 0;
		for(CCSprite item : listLife){
			if(isWithX){
				
				item.setVisible(pos<num);
			}
			else
				item.setVisible(false);
			pos++;
		}
		
		setViewWithoutX(!isWithX);
	}
	
	private void setViewWithoutX(boolean isWithoutX){
		numBmp.setVisible(isWithoutX);
		icon.setVisible(isWithoutX);
		xbmp.setVisible(isWithoutX);
	}
	
}
