/*
 * Static playfield frame: one body with three box fixtures placed just outside the left, right and
 * top margins, leaving the bottom open. The side fields hold those margins in physics units,
 * meaning pixels divided by PTM_RATIO. sideB_ is computed, but no bottom fixture is built.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

import com.pelrivio.brickbreaker.b2D.BoxWorld;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.FrameSprite;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithBody;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

public class EdgeSp extends AbsNodeWithBody {
	public float sideL_;
	public float sideR_;
	public float sideT_;
	public float sideB_;
	private FrameSprite frameSprite;

	public static EdgeSp edgeSp(BoxWorld boxW, FrameSprite frameSprites){
		return new EdgeSp(boxW, frameSprites);
	}
	
	public EdgeSp(BoxWorld boxW, FrameSprite frameSprites) {
		super(boxW, BodyType.STATIC);
		this.frameSprite = frameSprites;
		addMainSprite(AssetPath.GAME_FRAME);
		sideL_ = frameSprites.marginSide / boxW.PTM_RATIO ;
		sideR_ = (Screen.screenSize.width-frameSprites.marginSide) / boxW.PTM_RATIO ;
		sideT_ = (Screen.screenSize.height-frameSprites.marginTop) / boxW.PTM_RATIO ;
		sideB_ = frameSprites.marginBot / boxW.PTM_RATIO ;
	}
	
	@Override
	protected Fixture createFixture() {
		// Walls are Screen.hypotScalefactor*20 px thick and centred half that outside each margin,
		// so the inner face lies on the margin: margin 40 and thickness 20 put the left wall's
		// centre at x 30, spanning 20 to 40.
		final float width = Screen.hypotScalefactor*20f;	
		final float height = Screen.screenSize.height;
        createAFixture(CGSize.make(width, height),CGPoint.ccp(frameSprite.marginSide - width/2,height/2));
        createAFixture(CGSize.make(width, height),CGPoint.ccp(Screen.screenSize.width-frameSprite.marginSide + width/2,height/2));
        createAFixture(CGSize.make(Screen.screenSize.width, width),CGPoint.ccp(Screen.screenSize.width/2,Screen.screenSize.height-frameSprite.marginTop + width/2));
 
		return body.getFixtureList();
	}
	
	/**
	 * Converts the pixel size and centre into half-extents and an offset in physics units; every
	 * wall gets full bounce and the default category.
	 */
	private void createAFixture(CGSize rectSize,CGPoint pos){
		PolygonShape edgeShape = new PolygonShape();
		edgeShape.setAsBox(rectSize.width/2/boxW.PTM_RATIO, rectSize.height/2/boxW.PTM_RATIO,
                new Vec2(pos.x/boxW.PTM_RATIO, pos.y/boxW.PTM_RATIO), 0);
        
        Fixture f = boxW.createFixture(body, edgeShape, this, 10f, 1f /*bounce*/, 1f /* friction */);
        f.m_filter.categoryBits = CatBits.DEFAULT_CATBITS;
	}
}
