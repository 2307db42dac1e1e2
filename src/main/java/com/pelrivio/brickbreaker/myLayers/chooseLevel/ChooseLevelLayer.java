/*
 * Level-choice menu layer. Its buttons are described by three parallel arrays, and their sizes and
 * margins are scaled by the screen factor. createLayer only shows the ad banner and returns this
 * for chaining.
 */
package com.pelrivio.brickbreaker.myLayers.chooseLevel;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.items.views.IEnterListener;
import com.pelrivio.frmwrk.android.items.views.MyEditText;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerListener;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGSize;

public class ChooseLevelLayer extends BaseMenuLayer implements IEnterListener {
	
	private MyEditText edtTxt; 
	
	/**
	 * The entries at index i in buttonsPath, buttonsText and butType describe one button, so all
	 * three arrays must keep the same length and order.
	 */
	private String[] buttonsPath = {AssetPath.Util_ENTER,AssetPath.Util_ENTER,AssetPath.Util_ENTER} ;
	/**
	 * The current level is read once, when the layer is constructed, so the label does not change
	 * while the layer is open.
	 */
	private String[] buttonsText = {"",MyStrings.chLev_setLevel,MyStrings.chLev_setCurrent+" ("+ MyConfig.getcurrlevel()+")"};
	private ButtonType[] butType = {ButtonType.NOACTION, ButtonType.SETLEVEL, ButtonType.SETLAST};
	
	//buttons
	
	
	private CGSize BUTTONScale = CGSize.make(0.25f * Screen.hypotScalefactor, 0.31f * Screen.hypotScalefactor);
	private CGSize BUTTONSize = CGSize.make(512, 128);
	/**
	 * Example at scale factor 1: the 512 by 128 size scaled by 0.25 and 0.31 gives 128 by 39.68,
	 * and the spacing is then 19.84. These fields use the ones declared above them, so their order
	 * must stay as it is.
	 */
	private CGSize BUTTONScaledSize = CGSize.make(BUTTONSize.width * BUTTONScale.width, BUTTONSize.height * BUTTONScale.height);
	private float buttonSpace = BUTTONScaledSize.height * 0.5f;

	
	/**
	 * The margins are 10 and 5 units at scale factor 1 and grow with the screen.
	 */
	private float widthMargin = 10 * Screen.hypotScalefactor;
	private float heightMargin = 5 * Screen.hypotScalefactor;


	
	public ChooseLevelLayer(IMenuLayerListener baseL){
		setMenuLayerListener(baseL);
	}
	

	@Override
	public ChooseLevelLayer createLayer() {
		
		AdsManager.getInstance().setBannerVisible(true);

		return this;
	}

	public void onEnterButtonPressed() {

	}
}
