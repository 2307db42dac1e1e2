/*
 * Runs the main menu layer. It builds the background, the buttons, the header and the level label,
 * then defers touch, ads and Google Play setup until consent is given. Taps reach launchButton,
 * which disables touch and dispatches on button type to open a scene, a menu layer or a store
 * page. Menu layers come back through onMenuLayerCreated and onMenuLayerExited, which re-enable
 * touch and refresh state. The static back method handles the hardware back action across every
 * scene tag, closing popups first. The last constructed instance is reachable statically through
 * inst.
 */
package com.pelrivio.brickbreaker.mainView;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.BIFGameLayer;
import com.pelrivio.brickbreaker.gameLayer.levelLayer.LevelsScene;
import com.pelrivio.brickbreaker.mainActivity.BIFMainActivity;
import com.pelrivio.brickbreaker.myLayers.MenuLayerFactory;
import com.pelrivio.brickbreaker.myLayers.chooseLevel.ChooseLevelLayer;
import com.pelrivio.brickbreaker.myLayers.consentGDPR.ConsentGDPRLayer;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.GooglePlayLayer;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupLayer;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.brickbreaker.myLayers.settings.SettingsLayer;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinListener;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinsLayer;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB.ButtonWithTOB;
import com.pelrivio.frmwrk.cocos2d.items.sprites.BackgroundSprite;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.TutorialTransparentCircleLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MultiTouchLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.UtilMainActivity;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.GLResourceHelper;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.types.CGPoint;

public class MainView extends MultiTouchLayer implements ShopCoinListener, IMenuLayerListener {
	//---------------------------------------------------------------------------
	// Private MEMBERS
	//---------------------------------------------------------------------------
	
	// Static constants
	public final static int REQUEST_LEADERBOARD = 917;
	public final static int GOTOMARKET = 878;
	/**
	 * Compared with the current level, so with 0 the banner shows for every non-negative level.
	 */
	private static final int BANNER_SHOW_LEVEL = 0;
	
	//---------------------------------------------------------------------------
	// Member BUTTONS 
	//---------------------------------------------------------------------------
	
	private BackgroundSprite background;
	
	private MVButtons mvButtons;
	
	
	//---------------------------------------------------------------------------
	// Member CONSTRACTORS 
	//---------------------------------------------------------------------------

	public MainView(){
		setSingleTouch(true);
		
		MyProgressBar.getInstance().show(this);
		// Set before the layer is built so callbacks made during construction can reach this
		// instance through getInstance.
		inst = this;
		
		// create MVButtons
		mvButtons = new MVButtons(this);
		
		// Create Layer
		CreateLayer();
	
		MyProgressBar.getInstance().dismiss();
		
		AdsManager.getInstance().setBannerVisible(true);
		
		// Touch stays disabled from CreateLayer until this path enables it, either at once if
		// consent exists or after the consent layer closes.
		showConsentGDPRDelayed();
	}
	
	private void changeMyStringLang() {
		MyStrings.setLanguage(MyConfig.getLanguage());
	}
	//---------------------------------------------------------------------------
	// METHODS 
	//---------------------------------------------------------------------------
	private static MainView inst;
	public static MainView getInstance(){
		return inst;
	}
	
	public MVButtons getMvButtons() {
		return mvButtons;
	}

	
	//===================== Create Layer Method =============================//
	private void CreateLayer(){
		setIsTouchEnabled(false);
		CreateBackground();
		// Buttons must exist before the header and the level label, since both are positioned from
		// the play and new-game buttons.
		mvButtons.CreateAll(); // Set Coins *CoinsTextWithBG_*
		createHeader();
		createLevelNum();
	}


	private void initIfAlreadyConsented(){//open normaly if isnt new user
		setIsTouchEnabled(true);
		showBannerAd();
	}
	
	private void initStuffAfterConsent(){
		// Ads and Google Play sign-in start only once consent has been given, on the first-run
		// path.
		BIFMainActivity.app.initAds();
		MainViewScene.getInstance().initGoogPlay();
		initIfAlreadyConsented();
	}
	
	// show consentGDPR
	private void showConsentGDPRDelayed(){
		if(ConsentGDPRLayer.IsConsented()){//open normaly if isnt new user
			initIfAlreadyConsented();
		}else{ //new user, means it should show consent
			// CCCallFunc finds the method by name, so showConsentGDPR must stay public and keep
			// this exact name.
			final CCCallFunc callfFun = CCCallFunc.action(this, "showConsentGDPR");
			// Shows the consent layer after a one-second delay.
			runAction(CCSequence.actions(CCDelayTime.action(1), callfFun));
		}
	}
	
	public void showConsentGDPR(){
		OpenABMLLayer(ConsentGDPRLayer.createConsent().setOrderZ(MVZOrders.zBML));
	}
	
	// show banner Method
	public void showBannerAd(){
		if((MyConfig.getcurrlevel()) >= BANNER_SHOW_LEVEL){
			AdsManager.getInstance().setBannerVisible(true);
		}else{
			AdsManager.getInstance().setBannerVisible(false);
		}
	}
	//--------------------------- Creating Menus Methods ------------------------------------//
	// Create header
	private void createHeader(){
		// The header is fitted between the top of the play button and the bottom of the new-game
		// button's label, and centered in that gap.
		final float xPos = Screen.center.x ;
		
final float downResolutionFac = 0.5f;	
		final float playbuttonTop = mvButtons.getPlayBut().getPosition().y + mvButtons.getPlayBut().getInitialScaledSize().height/2;
		final float newGameButtonBottomCenter = mvButtons.getNewGameBut().getPosition().y  + mvButtons.getNewGameBut().getScaledSizeButtonOnly().height/2 - mvButtons.getNewGameBut().getScaledSize().height;
		final CCSprite header = CCSprite.sprite(AssetPath.HEADER);
		final float prefferedHeight = Screen.hypotScalefactor * downResolutionFac * 256;
		// Uses 128 units at the screen scale factor unless the gap is smaller. For example, a
		// factor of 2 gives 256, and with a 200 gap the height becomes 200.
		final float maxhHeight = Math.min(prefferedHeight, newGameButtonBottomCenter - playbuttonTop);
		final float scale = maxhHeight/ header.getContentSize().height;
		header.setScale(scale);
		final float yPos = (playbuttonTop + newGameButtonBottomCenter)/2f;
		header.setPosition(CGPoint.ccp(xPos, yPos));
		addChild(header, MVZOrders.zHeaderLay);
	}

	public float getbottomItemsHeight() {
		return Screen.bottomItemsHeight;
	}


	// Create the background images
	private void CreateBackground(){
		background = new BackgroundSprite(AssetPath.MAINVIEW_BG_PATH);
		addChild(background);
	}
	
	@Override
	public void launchButton(final ITouchable touchable) {
		final MyButton button = (MyButton) touchable;
		// Taps are ignored while a menu layer, an external activity or the consent step has touch
		// disabled.
		if(!isTouchEnabled())return; 
		MyProgressBar.getInstance().setEnabled(true);
		// play sounds for all types of buttons
		SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);

		// select a scene according to the selected button to launch it
		if (CCDirector.sharedDirector().getRunningScene() == null){
			return;
		}
		// Disabled before dispatch so a second tap cannot open another layer. onMenuLayerExited or
		// onReturnFromActivity turns it back on.
		setIsTouchEnabled(false);
		SelectAccordingtoScene(button);	
		
	}
	// Select according to the scene!!
	public boolean SelectAccordingtoScene(MyButton button){
		switch (button.getButtonType()){
		case PLAY:
			openLevelsScene();
			break;
		case LEVEL:
        	OpenABMLLayer(new ChooseLevelLayer(this).setOrderZ(MVZOrders.zBML));
			break;
		case SETTINGS:openSettings();
		break;
		case SHOP: openShopCoinView();
		break;
		case GOOGPLAY: openGooglePlayView();
		break;
		case LIKE:GoToMarketLike();
		break;
		case MORE:GoToMarketMore();
		break;
		case NEWGAME:GoToMarketNewGame();
		default:
			break;
		}
		// The result is true for every button type.
		return true;
	}


	// openLevels scenne
	private void openLevelsScene() {
        final CCScene levelScene = LevelsScene.levelsScene();
        if (levelScene == null)return;
        CCDirector.sharedDirector().replaceScene(levelScene);
	}

	
	// open Settings view
	private void openSettings() {
    	OpenABMLLayer(new SettingsLayer().setOrderZ(MVZOrders.zBML));
	}
	
	// open shop coins view
	private void openShopCoinView() {
        OpenABMLLayer(new ShopCoinsLayer(this).setOrderZ(MVZOrders.zShopCoinsLay));
	}
	
	// open google play view
	private void openGooglePlayView(){
    	OpenABMLLayer(new GooglePlayLayer().setOrderZ(MVZOrders.zBML));
	}
	
	// open my ABML
	private void OpenABMLLayer(final BaseMenuLayer layer){
		// Hands the layer to the factory with this view as owner. The layer is added to this view
		// in onMenuLayerCreated.
		MenuLayerFactory.createWithOpacFor(this, layer);
	}
	

	@Override
	public void onAChildRemoved(CCNode child) {
		
	}
    /**
     * Closes the top popup layer of the scene, if there is one
     */
    private static boolean removeAPopupLayFromScene(final CCScene scene){
        // Only popup and tutorial layers count here. Other menu layers are handled per scene in
        // back.
        BaseMenuLayer top = BaseMenuLayer.getTopLayerFromChildren(scene);
        if(top != null && (top instanceof PopupLayer || top instanceof TutorialTransparentCircleLayer)){
        	top.closeLayer();
        	return true;
        }
        return false;
    }
	/**
	 * Tries to close a popup first. Otherwise it closes the top menu layer on the main menu, exits
	 * the app from the splash screen or a bare main menu, goes from levels to the main menu, or
	 * from the game to levels unless the game layer handled back itself.
	 */
	public static void back(){
        CCScene scene = CCDirector.sharedDirector().getRunningScene();
        if(scene == null)return;
        final boolean popupsRemoved = removeAPopupLayFromScene(scene);
        if(popupsRemoved)return;
        
        // if no popups exist remove one scene layer
        boolean switchscene = true;
        switch(scene.getTag()){
        case OrderAndTag.SPLASH_SCENE_TAG:
        	switchscene = false;
        	UtilMainActivity.finishApp();
        	break;
        case OrderAndTag.MAINMENU_SCENE_TAG:
        	final MainView mainView = (MainView) scene.getChildByTag(OrderAndTag.MAINVIEW_LAYER_TAG);
        	if(mainView != null){// the base mainLayerView
	        	BaseMenuLayer topBML = BaseMenuLayer.getTopLayerFromChildren(mainView);
	    		if(topBML != null) { // there is a ABML child
	    			// The consent layer cannot be dismissed with back.
	    			if(topBML instanceof ConsentGDPRLayer)return;
	    			// A layer with touch disabled is left open, and the back press is still
	    			// consumed.
	    			if(topBML.isTouchEnabled()){
	    				topBML.closeLayer();
	    			}
	    			return;
	    		}
        	}
        	switchscene = false;
        	UtilMainActivity.finishApp();
    		break;
        case OrderAndTag.LEVEL_SCENE_TAG:
        	scene = MainViewScene.create();
        	break;
        case OrderAndTag.GAME_SCENE_TAG:
        	// game scene
        	BIFGameLayer gameLayer = (BIFGameLayer) scene.getChildByTag(OrderAndTag.GAME_LAYER_TAG);
        	if(gameLayer != null){
        		final boolean restOfScene = gameLayer.onBackPressed();
        		// if a gamelayer onBackpressed was handled return 
        		if(restOfScene) return;
        	}
        	
        	SoundManager.getInstance().stopMusic();
        	scene = LevelsScene.levelsScene();
            break;
        default: 
        	break;
        };
        if(switchscene){
            CCDirector.sharedDirector().replaceScene(scene);
        }
	}

	private void GoToMarketNewGame() {
		GoToMarket("https://play.google.com/store/apps/details?id=com.example.newgame");
	}

	// GoToMarketMore Method
	private void GoToMarketMore() {
		GoToMarket("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
	}

	private void GoToMarketLike(){
		GoToMarket("https://play.google.com/store/apps/details?id=" + CCDirector.theApp.getPackageName());
	}

	
	// GoToMarket Method
	private void GoToMarket(final String adress) {
		Uri marketUri = Uri.parse(adress);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		try {
			MyProgressBar.getInstance().show(this);
			// First try the Play Store app directly. If it is missing, the same address is opened
			// by any handler, and if none exists an error popup is shown.
			marketIntent.setPackage("com.android.vending");
			BIFMainActivity.app.startActivityForResult(marketIntent, GOTOMARKET);
		} catch (ActivityNotFoundException e) {
			Uri marketUri2 = Uri.parse(adress);
			Intent marketIntent2 = new Intent(Intent.ACTION_VIEW, marketUri2);
			try {
				MyProgressBar.getInstance().show(this);
				BIFMainActivity.app.startActivityForResult(marketIntent2, GOTOMARKET);
			}catch (ActivityNotFoundException e2) {
				PopupUtil.ShowPopupLayer(MyStrings.gotoMarketError);
				MyProgressBar.getInstance().dismiss(this);
			}
		}
	}

	// UpdateCoins Method
	public void UpdateCoins(){
		mvButtons.setCoinsNumTxt(mvButtons.getCointextWithOpacBg());
	}

	// 
	private void changeLevelTxtIfChanged(final CCNode removedNode) {
		// if The level is changed then change the levelNum Text and go back to changeLayer
		if(removedNode instanceof ChooseLevelLayer && levelTxt != null){
			levelTxt.setLevelNum();
			levelTxt.scaleAct();
		}
	}
	
	
	
	// ButtonsRefresh Method
	private void ButtonsRefresh() {
		// Clears any button still marked as touched, including the inner button of a button with a
		// text overlay, so none stays pressed after a layer or activity took over input.
		if(children_ != null){
			for (int i = 0; i < children_.size(); i++) {
				MyButton b = null;
				CCNode child = children_.get(i);
				if(child instanceof ButtonWithTOB){
					b =  ((ButtonWithTOB) child).getButton();
				}else if(child instanceof MyButton){
					b = (MyButton) child;
				}
				;
				if(b != null && b.isItTouched_){
					b.notifyTouchFinished();;
				}
			}
		}
	}

	// ChangeLanguage Method
	public void ChangeLanguage() {
		changeMyStringLang();
		mvButtons.changeLanguage();
		if(levelTxt != null){
			levelTxt.setLevelNum();
		}
	}
	
	@Override
	public void OnCoinsShopped() {
        // Queued through the GL resource helper so the coin label is rewritten on the GL side
        // rather than directly in the shop callback.
        GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask(){
			@Override
			public void perform(AbsAndroidGL gl) {
				UpdateCoins();
			}
        });
	}
	@Override
	public void onMenuLayerCreated(BaseMenuLayer layer) {
		// Opened first, then added to this view at the z-order set by its creator.
		layer.openLayer(null);
		addChild(layer, layer.getOrderZ());
	}
	@Override
	public void onMenuLayerWillExit(BaseMenuLayer layer) {
	}
	@Override
	public void onMenuLayerExited(BaseMenuLayer layer) {
		// Works through the static instance, so the current main view regains touch, releases
		// stuck buttons and updates the level label.
		if(inst != null){
			inst.ButtonsRefresh();
			inst.setIsTouchEnabled(true);
			inst.changeLevelTxtIfChanged(layer);
		}
		
		// Closing the consent layer is what triggers ad and Google Play setup on first run.
		if(layer instanceof ConsentGDPRLayer){
			initStuffAfterConsent();
		}
		
		MyProgressBar.getInstance().dismiss(inst);
	}



	/**
	 * Called after an activity started here returns, and undoes the touch lock and progress bar
	 * that launchButton and GoToMarket left active.
	 */
	public void onReturnFromActivity() {
		inst.ButtonsRefresh();
		inst.setIsTouchEnabled(true);
        MyProgressBar.getInstance().dismiss(inst);
	}

	// Levels Num Text
	private LevelNumTxt levelTxt;
	private void createLevelNum() {
		// Placed at the play button's center and drawn above it, since zLevelNum is higher than
		// zMVButton.
		levelTxt = new LevelNumTxt(mvButtons.getPlayBut().getPosition());
		addChild(levelTxt, MVZOrders.zLevelNum);
	}
}
