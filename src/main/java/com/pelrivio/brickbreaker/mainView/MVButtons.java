/*
 * Builds the main menu's controls onto the owning MainView: a row of four equal square buttons
 * along the bottom, a centered play button, a shop button carrying the coin count, and a hidden,
 * disabled new-game button. CreateAll fixes the order. The factory must exist before the bottom
 * row is sized, and the bottom row must set minNameScale and maxTxtWidthBottomButs before the shop
 * and new-game labels are fitted. The new game button also copies the shop button's height. All
 * nodes are added to, and registered for touch on, the MainView passed to the constructor.
 * changeLanguage later re-fits every label using the same shared minimum scale.
 */
package com.pelrivio.brickbreaker.mainView;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.mainView.buttons.GPlayButton;
import com.pelrivio.brickbreaker.mainView.buttons.LikeButton;
import com.pelrivio.brickbreaker.mainView.buttons.MoreButton;
import com.pelrivio.brickbreaker.mainView.buttons.NewGameButton;
import com.pelrivio.brickbreaker.mainView.buttons.SettingsButton;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB.ButtonWitfTOBFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB.ButtonWithTOB;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.TextWithOpacBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MultiTouchLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsHorizontalOrderedLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.Iterator;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class MVButtons extends AbsHorizontalOrderedLayer {

	/**
	 * Declared as float so the size and spacing divisions below stay in floating point.
	 */
	private static final float NUM_OF_BOTTOM_BUTTONS = 4;;
	// bottom buttons
    private GPlayButton gplayBut;
	private MoreButton moreBut;
	
	// play button
	private MyButton playBut;

	// shop button
	private ButtonWithTOB shopBut;
	private TextWithOpacBg cointextWithOpacBg;

	
	// variables
	private ButtonWitfTOBFactory butFactory;
	
	
	// Multitouch layer
	private MultiTouchLayer mv;

	/**
	 * Smallest label scale among the bottom buttons. The shop and new-game labels are capped at it
	 * so all names render at a matching size.
	 */
	private float minNameScale;

	/**
	 * Widest a bottom-row label may be: the button width plus up to 0.35 of the gap on each side,
	 * limited by the side offset.
	 */
	private float maxTxtWidthBottomButs;

	// new game
	private NewGameButton newGameBut;

	/**
	 * The order matters. createMenuItems reads butFactory, and setShopButtonName and
	 * createNewGameButton read minNameScale, maxTxtWidthBottomButs, gplayBut and shopBut.
	 */
	public void CreateAll(){
		createButtonFactory();
		createBottomButs();
		createPlayButton();
		createshopbutton();	
		createNewGameButton();
	}
	
	private void createBottomButs(){
		// listItems and gplayBut must be filled by the time createLayer returns, because the two
		// steps below read them.
		super.createLayer();
		setMaxTxtWidthBottomButs();
		setBottomMVNamesAndScale();
	    shiftPos();
	}
	
	protected void createMenuItems() {
		// create buttons
		// first calculate 
		// 1) create button (size)
		final float sideLengthButton = butFactory.SIZE.height;
		// 2) Calculate space between buttons
		final float widthForButs = Screen.screenSize.width - 2* butFactory.SIDEOFFSET.width;
		// Buttons use the factory size unless four of them would not fit. For example, width 1080
		// with side offset 40 gives 1000, and a factory size of 200 stays 200 because 1000/4 is
		// 250.
		final float sideLength = Math.min(sideLengthButton, widthForButs/NUM_OF_BOTTOM_BUTTONS);
		final CGSize sizeOfBut = CGSize.make(sideLength, sideLength);
		// 3) Space between the buttons
		itemSpace = (widthForButs - NUM_OF_BOTTOM_BUTTONS*sideLength )/(NUM_OF_BOTTOM_BUTTONS-1);
		
		// then creating the buttons
		// GPLAY_BUTTON,
		// LIKE_BUTTON,
		// MORE_BUTTON,
		// SETTINGS_BUTTON,
		listItems = new ArrayList<IMenuLayerItem>();
		listItems.add((gplayBut = new GPlayButton(sizeOfBut)));
		listItems.add(new LikeButton(sizeOfBut));
		listItems.add((moreBut = new MoreButton(sizeOfBut)));
		listItems.add(new SettingsButton(sizeOfBut));
	}
	
	/**
	 * Raises the background image so its top clears the button, its name label and either the
	 * banner plus 2 or, with no banner, the side offset.
	 */
	private void shiftPos(){
		final float halfButtonHeight = moreBut.getScaledSizeButtonOnly().height / 2 ;
		final float txtOffset  =  moreBut.getNameTxt().getScaledSize().height;
		float backImageTop = halfButtonHeight + txtOffset;
		
		final CGSize bannerSize = AdsManager.getInstance().getBestBannerSize(Screen.bannerAdAvailSize);
		// A banner height under 0.1 is treated as no banner available.
		if(bannerSize.height < 0.1f){
			backImageTop += butFactory.SIDEOFFSET.height;
		}else{
			backImageTop += 2; // an offset if a gap exist
		}
		backImageTop += bannerSize.height;
		
		backIm_.setPosition(CGPoint.ccp(backIm_.getPosition().x, backImageTop));
	}
	
	// get the top point of backimage
	public float getTopPositionY() {
		// Uses the first bottom button, which is the Google Play button, as the height reference
		// for the whole row.
		MVButton b = (MVButton) listItems.get(0);
		return b.getPosition().y + b.getScaledSize().height/2;
	}

	@Override
	protected void add(IMenuLayerItem item) {
		// A bottom button starts its button action, becomes touchable through the MainView, and
		// gets its name label added as a separate node.
		if(item instanceof MVButton){
			MVButton mvb = (MVButton) item;
			mvb.runButtonAction();
			mv.addButton(mvb);
			mv.addChild(mvb.getNameTxt());
		}
		
		if(item instanceof CCNode){
			mv.addChild((CCNode) item);
		}

		// add the button to the background image.
		backIm_.setListener((CCNode) item);

	}
	// create Button factory. Needed to initialize all buttons.
	private void createButtonFactory(){
		butFactory = new ButtonWitfTOBFactory();
	}
	
	/**
	 * With side offset 40 and a gap of 66.7, min(40, 23.3)*2 + 200 gives about 246.7.
	 */
	private void setMaxTxtWidthBottomButs(){
		maxTxtWidthBottomButs =   Math.min(butFactory.SIDEOFFSET.width, itemSpace*0.35f)*2 + gplayBut.getScaledSizeButtonOnly().width;		
		for (Iterator<IMenuLayerItem> it = listItems.iterator(); it.hasNext();) {
			MVButton b = (MVButton) it.next();
			b.setMaxTxtWid(maxTxtWidthBottomButs);
		}
	}
	
	/**
	 * The first pass sets each name and records the smallest resulting scale. The second pass
	 * applies that scale to all. The start value of Integer.MAX_VALUE makes any real scale
	 * smaller.
	 */
	private void setBottomMVNamesAndScale() {
		minNameScale = Integer.MAX_VALUE;
		for (int i = 0; i < listItems.size(); i++) {
			MVButton mvit = (MVButton) listItems.get(i);
			mvit.setNameTxt(mvit.getSName());
			if(minNameScale > mvit.getNameTxt().getScale()){
				minNameScale = mvit.getNameTxt().getScale();
			}
		}
		for (Iterator<IMenuLayerItem> it = listItems.iterator(); it.hasNext();) {
			MVButton b = (MVButton) it.next();
			b.setNameScale(minNameScale);
		}
	}


	/**
	 * Makes a touch rectangle 1.5 times the button width wide and one width tall, ending at the
	 * button's center. For example, s=100 at (500,300) gives a rectangle from (425,200) of size
	 * 150x100.
	 */
	public void setCustomRectBottomButs(MyButton b){
		final float s = b.getScaledSize().width;
		b.setRect(CGRect.make(b.getPosition().x - 0.75f*s, b.getPosition().y - s, 1.5f*s, s));
	}
	
	// Create Play button Method
	private void createPlayButton() {
		final CCSprite frontSp = CCSprite.sprite(AssetPath.PLAY_BUT);
		final float base = 128f;
		// Sizes the play button to 128 units times the screen scale factor. With a factor of 1.5
		// and a 256-wide texture, the scale is 192/256 = 0.75.
		final float scale = (base*Screen.hypotScalefactor)/frontSp.getContentSize().width;
		playBut = ButtonFactory.create(
				AssetPath.PLAY_BUT, 
				CGSize.make(base*Screen.hypotScalefactor, base*Screen.hypotScalefactor),
				ButtonType.PLAY,
				ButtonActionType.BUBBLE);
		playBut.setScale(scale);
		playBut.setPosition(Screen.center);
		playBut.runButtonAction();
		// Added at zMVButton, so the level number label drawn at zLevelNum sits on top of it.
		mv.addChild(playBut, MVZOrders.zMVButton);
		mv.addButton(playBut);
	}
	
	// create the shop button 
	private void createshopbutton() {
		// The coin label is the text object that belongs to the shop button, and it is kept so
		// UpdateCoins can rewrite it later.
		shopBut = butFactory.CreateShopTOB();	
		cointextWithOpacBg = shopBut.getTob();
		setCoinsNumTxt(cointextWithOpacBg);
		mv.addChild(shopBut,MVZOrders.zShopButton);
		mv.addButton(shopBut.getButton());
		mv.addChild(((MVButton) shopBut.getButton()).getNameTxt());
		setShopButtonName();
	}
	
	private void setShopButtonName(){
		final MVButton button = (MVButton) shopBut.getButton();
		// Twice the button's x as the width limit keeps a label centered on the button from
		// running past the left edge.
		button.setNameTxt(MyStrings.mainMenu_Shop, button.getPosition().x*2);
		// The scale is only ever lowered to minNameScale, never raised, so the shop label is no
		// larger than the bottom row's labels.
		if(button.getNameTxt().getScale() > minNameScale){
			button.setNameScale(minNameScale);
		}
	}
	
	private void setNewGameButtonName(){
		newGameBut.setNameTxt(MyStrings.mainMenu_NewGame, gplayBut.getScaledSizeWithInitialScale().width);
		if(newGameBut.getNameTxt().getScale() > minNameScale){
			newGameBut.setNameScale(minNameScale);
		}
		// The label stays hidden along with its button until something outside this class reveals
		// it.
		newGameBut.getNameTxt().setVisible(false);
	}
	
	
	
	private void createNewGameButton(){
		newGameBut = NewGameButton.newGameButton(gplayBut.getScaledSizeButtonOnly());
		// Right-aligns the button with the same side offset as the bottom row, at the shop
		// button's height.
		final float leftScreen = Screen.screenSize.width - newGameBut.getScaledSizeWithInitialScale().width/2 - butFactory.SIDEOFFSET.width;
		newGameBut.setMaxTxtWid(maxTxtWidthBottomButs);
		setNewGameButtonName();
		newGameBut.setPosition(leftScreen, shopBut.getButton().getPosition().y);
		mv.addChild(newGameBut);
		mv.addButton(newGameBut);
		newGameBut.runButtonAction();
		mv.addChild(newGameBut.getNameTxt());
		// It is created hidden and disabled, so it takes no taps until something outside this
		// class enables it.
		newGameBut.setVisible(false);
		newGameBut.setButtonEnable(false);
	}

	public NewGameButton getNewGameBut() {
		return newGameBut;
	}

	public TextWithOpacBg getCointextWithOpacBg() {
		return cointextWithOpacBg;
	}

	// Set *CoinsNumTxt_* method.
	public void setCoinsNumTxt(TextWithOpacBg cointextWithOpacBg) {
		// Writes the current stored coin count into the given label. MainView.UpdateCoins passes
		// the shop button's own label.
		cointextWithOpacBg.SetTopStringScaleBG(MyConfig.getnumofcoins() + "");
	}

	public void changeLanguage() {
		// The bottom row goes first so minNameScale is refreshed before the shop and new-game
		// labels are capped by it.
		setBottomMVNamesAndScale();
		setShopButtonName();
		setNewGameButtonName();
	}




	public ButtonWithTOB getShopBut() {
		return shopBut;
	}

	// Set *ShopBut_* method.
	public void setShopBut(ButtonWithTOB shopBut) {
		this.shopBut = shopBut;
	}

	public MyButton getPlayBut() {
		return playBut;
	}

	// Set *PlayBut_* method.
	public void setPlayBut(MyButton playBut) {
		this.playBut = playBut;
	}




	/**
	 * The MainView doubles as the multitouch layer that receives every node and touchable button
	 * built here.
	 */
	public MVButtons(MainView mv) {
		this.mv = mv;
	}

}
