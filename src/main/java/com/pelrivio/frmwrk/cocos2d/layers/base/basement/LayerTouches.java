/*
 * Tracks each active pointer in a map keyed by pointer id, holding its position in cocos GL
 * coordinates and the ITouchable it touched. add registers a pointer on a hit, MoveTouches
 * refreshes positions, and entries are dropped by event, by container or all at once.
 */
package com.pelrivio.frmwrk.cocos2d.layers.base.basement;

import android.view.MotionEvent;

import com.pelrivio.frmwrk.cocos2d.common.AbsTouchCollector;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class LayerTouches extends AbsTouchCollector {

	public static class PointerContainer{
		public int pointerId;
		public CGPoint point; 
		public CGPoint touchBeginPoint; 
		public CGPoint touchEndPoint; 
		public ITouchable touchedObject;
		
		public PointerContainer(){
			point = CGPoint.zero();
			touchBeginPoint = CGPoint.zero();
			touchEndPoint = CGPoint.zero();
		}
	}
	/**
	 * A concurrent map, whose weakly consistent iterators let callers remove entries through the
	 * iterator while walking it.
	 */
	private ConcurrentHashMap<Integer, PointerContainer> mActivePointers;
	
	public LayerTouches(){
		mActivePointers = new ConcurrentHashMap<Integer, PointerContainer>();
	}
	
	/**
	 * Returns the item unchanged and stores nothing; pointers live only in mActivePointers.
	 */
	@Override
	protected TouchItem add(TouchItem item) {
		return item;
	}
	
	/**
	 * Uses the pointer id and position from the superclass's TouchItem, replaces any container
	 * already under that id, then calls onTouched; a null touchedObject throws there.
	 */
	public PointerContainer add(MotionEvent event, ITouchable touchedObject){
		TouchItem item = super.add(event);
		
		PointerContainer container = new PointerContainer();
		container.pointerId = item.pointerId;
		container.point.set(item.touchPoint);
		container.touchedObject = touchedObject;
		mActivePointers.put(item.pointerId,container);
		
		touchedObject.onTouched();
		
		return container;
	}
	
	/**
	 * For each container with an item, finds the pointer's index in this event by id, reuses one
	 * temporary point for the screen x/y, and copies its GL conversion into point.
	 */
	public void MoveTouches(MotionEvent event){
		Iterator<Map.Entry<Integer, PointerContainer>> it =  mActivePointers.entrySet().iterator();
		CGPoint tmpPoint = new CGPoint();
		while(it.hasNext()){
			PointerContainer container = (it.next()).getValue();
			if(container != null && container.touchedObject != null){
				int pi = event.findPointerIndex(container.pointerId);
				tmpPoint.x = event.getX(pi);
				tmpPoint.y = event.getY(pi);
				container.point.set(CCDirector.sharedDirector().convertToGL(tmpPoint));
			}
		}
	}
	
	/**
	 * Clears only this map; touched items are not notified.
	 */
	@Override
	public void removeAll(){
		mActivePointers.clear();
	}
	
	/**
	 * The action index names the pointer going down or up; returns null if that pointer was never
	 * added or is already removed.
	 */
	public PointerContainer getPointerContainer(MotionEvent event){
		//Find the pointerId of the event which cause this call
		int id = event.getPointerId(event.getActionIndex());
		
		return mActivePointers.get(id);
	}

	public CGPoint getPosition(MotionEvent event){
		//Find the index of the passed pointer
		int id = event.getPointerId(event.getActionIndex());
		int pi = event.findPointerIndex(id);

		//convert the postion to cocos coordination system
		return CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(pi), event.getY(pi)));
	}
	
	public int getSizeOfPointers(){
		return mActivePointers.size();
	}
	
	public ConcurrentHashMap<Integer,PointerContainer> getActivePointers(){
		return mActivePointers;
	}

	/**
	 * Linear scan counting only containers whose touchedObject is set.
	 */
	public int getnumOfTouched() {
		int nTouched = 0;
		Iterator<Map.Entry<Integer, PointerContainer>> it =  mActivePointers.entrySet().iterator();
		while(it.hasNext()){
			PointerContainer container = (it.next()).getValue();
			if(container != null && container.touchedObject != null){
					nTouched++;
			}
		}
		return nTouched;
	}

	public void removeTouch(MotionEvent event) {
		//Find the pointerId of the event which cause this call
		int id = event.getPointerId(event.getActionIndex());
		mActivePointers.remove(id);
	}

	public void remove(PointerContainer container){
		mActivePointers.remove(container.pointerId);
	}
	
	/**
	 * Compares by reference and returns the first match or null; with duplicates, which one is
	 * found follows map order.
	 */
	public PointerContainer getPointerContainer(ITouchable touchableObj){
		Iterator<Map.Entry<Integer, PointerContainer>> it =  mActivePointers.entrySet().iterator();
		while(it.hasNext()){
			PointerContainer container = (it.next()).getValue();
			if(container != null && container.touchedObject == touchableObj){
				return container;
			}
		}
		return null;
	}
	
}
