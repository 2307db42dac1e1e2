/*
 * Scene holding the level-select LevelLayer, tagged with LEVEL_SCENE_TAG; levelsScene returns it
 * wrapped in a half-second fade transition.
 */
package com.pelrivio.brickbreaker.gameLayer.levelLayer;

import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;

public class  LevelsScene extends MyScene {

	public static  CCScene levelsScene(){
		
		return CCFadeTransition.transition(.5f,new LevelsScene());
	}
		public  LevelsScene(){
			setTag(OrderAndTag.LEVEL_SCENE_TAG);
    	// createLayer builds the layer's contents, so it must run before the layer is added.
    	LevelLayer	 levelsLayer = (LevelLayer) (LevelLayer.levelLayer().createLayer());
			addChild(levelsLayer);
		}

		
		
		
		@Override
		public void onAChildRemoved(CCNode child) {
		
		}
	
}
