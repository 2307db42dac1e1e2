/*
 * Builds the playable scene for a level number. Numbers beyond LevelFactory.TOTALLEVELS get a
 * coming-soon popup. Otherwise the level is built, a new BIFGameLayer is wrapped in a GameScene,
 * and the result is returned inside a 0.5-second fade transition. Each failure path returns null,
 * so callers must check before switching scenes.
 */
package com.pelrivio.brickbreaker.gameLayer;

import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.levels.LevelFactory;
import com.pelrivio.brickbreaker.levels.base.BaseLevel;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;

public class GameScene extends MyScene {


    public static CCScene create(int levelNum) {

        if (checkifBiggerThanTotalLevels(levelNum)) {
            popComingSoon(null);
            return null;
        }

        BaseLevel level = initLevel(levelNum);
        if (level == null) {
            return null;
        }


        GameScene scene = new GameScene();
        scene.setTag(OrderAndTag.GAME_SCENE_TAG);

        BIFGameLayer layer = new BIFGameLayer(level);
        // A layer flagged to be continued yields null instead of a scene.
        if(layer.isToBeContinued()){
            return null;
        }
        scene.addChild(layer);

        return CCFadeTransition.transition(0.5f, scene);
    }




    /**
     * The listener is attached after the popup is shown; create passes null.
     */
    public static void popComingSoon(IPopUpListener listener) {
        PopupUtil.ShowPopupLayer(MyStrings.game_comingSoon);
        PopupUtil.getPopupLayer().listen(listener);
    }


    /**
     * A number below 1 only shows an error popup. The result is true only for numbers above
     * TOTALLEVELS, such as TOTALLEVELS + 1.
     */
    public static boolean checkifBiggerThanTotalLevels(int levelNum) {
        if (levelNum < 1) {
            PopupUtil.ShowPopupLayer("level no err");
        }

        return levelNum > LevelFactory.TOTALLEVELS;
    }

    /**
     * Returns null, after an error popup, when the factory produced no level.
     */
    private static BaseLevel initLevel(int levelNum) {

        LevelFactory lf = new LevelFactory();
        lf.create(levelNum);
        BaseLevel level = lf.getLevel();
        if (level == null) {
            PopupUtil.ShowPopupLayer("Level is not init");
            return null;
        }
        return level;
    }

    @Override
    public void onAChildRemoved(CCNode child) {

    }



}
