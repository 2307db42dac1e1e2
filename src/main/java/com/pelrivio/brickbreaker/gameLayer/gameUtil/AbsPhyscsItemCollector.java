/*
 * Keeps a list of the physics bodies the world reports as added and drops each one when it reports
 * removal. Leaving the phone rect removes nothing by default.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.IPhysicsItmListener;
import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;

import java.util.LinkedList;

import org.cocos2d.config.ccMacros;

public abstract class AbsPhyscsItemCollector implements IPhysicsItmListener {

	protected LinkedList <IPhysicsBody>listItems =new LinkedList< IPhysicsBody>();


	public LinkedList<IPhysicsBody> getList() {
		return listItems;
	}
	public int getNumOfItems(){
		synchronized (listItems) {
			return listItems.size();
		}
	}
	protected void removeItemFromList(IPhysicsBody item) {
		// Removes the first equal entry; an item not in the list is only logged.
		if (!listItems.remove(item)) {
			ccMacros.CCLOG("Item Remove","not removed");
		} 
	}
	@Override
	public void onAddedToWorld(IPhysicsBody phyItem) {
		listItems.add(phyItem);

	}
	@Override
	public void onRemoved(IPhysicsBody phyItem) {
		removeItemFromList(phyItem);

	}
	@Override
	public void onRemovedOutsideThePhoneRect(IPhysicsBody phyItem) {
		//nothing to do by default when an item leaves the phone rect
	}

}
