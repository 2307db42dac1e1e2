/*
 * Builds the middle panel of the continue dialog: a back image with the coin-cost indicator near
 * its top and a fading heart labelled "+1" near its bottom. Both items are sized and placed
 * relative to the back image, so the constructor adds that image first, and wrapContent then makes
 * the node's content size match it.
 */
package com.pelrivio.brickbreaker.myLayers.continueLayer;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.utilItms.CoinItmWithReqNum;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.FadingItmWithTxt;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGSize;

public class ContMiddleItems extends AbsContainerNode
{

	private CoinItmWithReqNum coinReq;
	private FadingItmWithTxt itmGive;
	private float MarginY;
	
	public static ContMiddleItems contMiddleItems(CGSize size,int numbReq)
	{return new ContMiddleItems(size, numbReq);}
	
	public ContMiddleItems(CGSize size,int reqNum)
	{
		// The back image must exist before the items, because their sizes and positions are
		// derived from it.
		addBackIm(AssetPath.getDecorFromFolder(2, 1),size);
		MarginY=5*Screen.hypotScalefactor;
		createCoinsReq(reqNum);
		createItemToGive();
		wrapContent();
	}
	
	/************************************************************
	CoinsReq ======================================
	
	************************************************************/
	private void createCoinsReq(int reqNum)
	{
		float item_side=backIm.getScaledSize().height*0.4f;
		coinReq=CoinItmWithReqNum.coinItmWithReqNum(CGSize.make(item_side,item_side), reqNum);
		// Top-aligns the coin item: for a back height of 100 the side is 40, so its centre sits 20
		// below the top edge, minus MarginY.
		float y = backIm.getPosition().y+(backIm.getScaledSize().height/2)-(item_side/2)-MarginY;
		coinReq.setPosition(backIm.getPosition().x,y);
		addChild(coinReq);
	}
	
	/************************************************************
	Item to give ======================================
	
	************************************************************/
	private void createItemToGive()
	{
		float item_side=backIm.getScaledSize().height*0.3f;
		CGSize item_size=CGSize.make(item_side,item_side);
		itmGive=FadingItmWithTxt.fadingItmWithTxt(AssetPath.GAME_HEART, item_size,"+1",MyStrings.numFntFile);
		// Bottom-aligns the heart: its centre sits half its side (30% of the back height) plus
		// MarginY above the bottom edge.
		float y = backIm.getPosition().y-(backIm.getScaledSize().height/2)+(item_side/2)+MarginY;
		itmGive.setPosition(backIm.getPosition().x,y);
		addChild(itmGive);
	}
		
	@Override
	public void wrapContent() 
	{
		setContentSize(backIm.getScaledSize());
	}
}
