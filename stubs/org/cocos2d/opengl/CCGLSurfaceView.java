// Stand-in for the cocos2d-android engine class CCGLSurfaceView: a plain view that hands touches to the layers.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	public CCGLSurfaceView attachView() {
		CCDirector.sharedDirector().attachInView(this);
		return this;
	}

	public CCGLSurfaceView displayFPS(boolean show) {
		return this;
	}

	// Every touch-enabled layer of the running scene gets the event, top-most first.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene == null)
			return true;
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		collectLayers(scene, layers);
		for (int i = layers.size() - 1; i >= 0; i--) {
			CCLayer l = layers.get(i);
			// An earlier handler may have disabled or removed it, or replaced the scene.
			if (!l.isTouchEnabled() || root(l) != CCDirector.sharedDirector().getRunningScene())
				continue;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				l.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				l.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				l.ccTouchesEnded(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				l.ccTouchesCancelled(event);
				break;
			}
		}
		return true;
	}

	// Drawing order: children below z 0, the node, then the rest.
	private static void collectLayers(CCNode node, ArrayList<CCLayer> out) {
		ArrayList<CCNode> children = new ArrayList<CCNode>(node.getChildren());
		int i = 0;
		for (; i < children.size() && children.get(i).getZOrder() < 0; i++)
			collectLayers(children.get(i), out);
		if (node instanceof CCLayer)
			out.add((CCLayer) node);
		for (; i < children.size(); i++)
			collectLayers(children.get(i), out);
	}

	private static CCNode root(CCNode node) {
		while (node.getParent() != null)
			node = node.getParent();
		return node;
	}
}
