/*
 * Builds a badge of fixed size showing the player's total star count from MyConfig. A lit star
 * icon sits against the left edge and the number against the right edge, on a background image.
 * The content size is the requested size, not measured from the children, so callers can place it
 * from that size.
 */
package com.pelrivio.brickbreaker.gameLayer.levelLayer;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.items.StarOnOffNode;
import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class LevelStarsLayer extends AbsContainerNode {
	private CCBitmapFontAtlas numbmp;
	private StarOnOffNode star;
	private CGSize size;
	private float SIDE_MARGIN=5*Screen.hypotScalefactor;
	
	public static LevelStarsLayer levelStarsLayer(CGSize size){
		return new LevelStarsLayer(size);
	}

	public LevelStarsLayer(CGSize size){
		this.size=size;
		String imgPath=AssetPath.getDecorFromFolder(4, 1);
		addBackIm(imgPath, size);
		addStarIcon();
		addTotalNum();
		wrapContent();
	}
	
	private void addStarIcon(){
		// The star is a square whose side is 90% of the badge height, scaled evenly so its content
		// width matches that side.
		float w=size.height*.9f;
		star=StarOnOffNode.starOnOffNode(CGSize.make(w, w));
		star.setScale(w/star.getContentSize().width);
		float x=backIm.getPosition().x-backIm.getScaledSize().width/2+w/2+SIDE_MARGIN;
		star.setPosition(x, backIm.getPosition().y);
		star.setOn(true);
		addChild(star);
	
	}
	
	private void addTotalNum(){
		// The total is cast to int before formatting, so any fraction is dropped.
		String number=""+(int)MyConfig.getTotNumStars();
		numbmp=BitmapFontsFactory.createNumber(number);
		
		CGSize texSize=backIm.getScaledSize();
		// The text height is whichever is smaller, the badge height or the medium text height, and
		// its width is bounded by the badge width.
		float scale=Math.min(texSize.height,Screen.textHeight_Med);
		numbmp.setTxtScale(scale, texSize.width);
		// With a right-centre anchor, the number grows leftward from the right margin, whatever
		// its digit count.
		numbmp.setAnchorPoint(1f,0.5f);
		float x=backIm.getPosition().x+backIm.getScaledSize().width/2-SIDE_MARGIN;
		numbmp.setPosition(x, backIm.getPosition().y);
		addChild(numbmp);
		
	}
	
	
	@Override
	public void wrapContent() {
		setContentSize(size);
	}
	
	
}
