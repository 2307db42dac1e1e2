package com.pelrivio.frmwrk.cocos2d.layers.base.basement;

import android.view.MotionEvent;

import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * Hit-tests touches against listButs and launches a button when the last touching pointer lifts.
 */
public abstract class MultiTouchLayer extends MyLayer {

	private LayerTouches myButtonTouches = new LayerTouches();

	protected ArrayList<ITouchable> listButs = new ArrayList<ITouchable>();
	private boolean isButtonSync;
	private boolean isSingleTouch; /**
	 * for adding item with touch to the 'listButs' which would be tested to be touched
	 * @param but
	 */
	
	public void addButton(ITouchable but)
	{
		listButs.add(but);
	}
	
	
	/**
	 * if buttonSynchronize is set to true then touching one button would be processed as touching some others buttons 
	 * @param buttonSynchronize
	 */
	public void setButtonSync(boolean buttonSynchronize)
	{
		this.isButtonSync = buttonSynchronize;
	}
	
	/**
	 * some buttons (or items associating with touching) can be synchronized.
	 * This method specifies which buttons should be synchronized if this button has been touched.
	 * @param but
	 */
	private void setButtonInListNextTo(ITouchable but)
	{
		// Cleared first, so no stale link survives when sync is off or fewer than two items exist.
		but.setNextTouchable(null);
		if (!isButtonSync)
			return;
		if (listButs.size()<2)
			return;
		//find the index of the next button in the list
		//which should be synchronized with this one.
		int size = listButs.size();
		int i=0;
		int buIndex=0;
		// If but is not in the list, i reaches size, both searches are skipped and the link stays
		// null.
		while ( i<size){
			ITouchable butInList = listButs.get(i);
			if (butInList == but){
				buIndex = i;
				break;
			}
			i++;
		}
		// Searches after but, then wraps. With 4 items and but at 2, it checks 3, then 0 and 1;
		// but itself is never chosen.
		while (++i<size){
			ITouchable butInList = listButs.get(i);
			// Only enabled BUBBLE items can be linked.
			if ( butInList.isButtonEnable() && butInList.getButActionType() == ButtonActionType.BUBBLE){
				but.setNextTouchable(butInList);
				return;
			}
		}
		//wrap around to the start of the list
		for (int j = 0; j < buIndex; j++){
			ITouchable butInList = listButs.get(j);
			if ( butInList.isButtonEnable() && butInList.getButActionType() == ButtonActionType.BUBBLE){
				but.setNextTouchable(butInList);
				return;
			}
		}
	}
	

	public boolean isSingleTouch() {
		return isSingleTouch;
	}


	/**
	 * if single touch parameter is set then multi-touch is blocked
	 * @param isSingleTouch
	 */
	public void setSingleTouch(boolean isSingleTouch) {
		this.isSingleTouch = isSingleTouch;
	}

	/**
	 * Checks whether the new touch is valid or not
	 * the check is performed based on
	 * a) is it Touched? - the item must not be touched already
	 * b) is it Enabled? - the button must not be disabled
	 * c) is the single touch management allowed? - it means if the flag 'isSingleTouch' is set to TRUE
	 *    then only touch on one button is allowed, so a touch on one button must be released
	 *    before any other can be touched.
	 * 
	 * @param event Some motion event from the system
	 * @return the button that should be touched. Returns NULL if there is no button to be realized now.
	 */
	private ITouchable checkifValidTouch(MotionEvent event) {
		ITouchable but = null;
		
		CGPoint positionGL = myButtonTouches.getPosition(event);
		//Find which ITouchable has been touched
		but = getTouchedItem(positionGL, false);

		//do some check to figure out whether we can perform a touch on a button
		if (but == null)
			return null;

		if (but.isTouched())
			return null;

		if (!but.isButtonEnable())
			return null;

		// Counts only pointers bound to a touchable, so unmatched touches never block a new one.
		if (isSingleTouch){
			//if there is at least one activated button then do nothing
			if (myButtonTouches.getnumOfTouched()!=0){
				return null;
			}
		}

		return but;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		ITouchable but = checkifValidTouch(event);
		if (but != null)
		{
			// Registered before the subclass hook, so the hook sees this pointer in the active
			// map.
			LayerTouches.PointerContainer tmpContainer = myButtonTouches.add(event, but);
			
			//Check if the subclass need to do something else just after the ccTocuhesBegan here
			evaluateTouchBeganEvents(but, tmpContainer);
			//the touch is consumed by this layer
			return true;
		}
		else
		{
			//unknown or non-relevant touch
			return false;
		}
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		myButtonTouches.MoveTouches(event);
		
		evaluateTouchMovedEvents(event);
		
		return true;
	}
	
	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		// A cancel ends every pointer, so each touched item is released before the containers are
		// dropped, and it takes touches again.
		for (LayerTouches.PointerContainer container : myButtonTouches.getActivePointers().values())
			container.touchedObject.notifyTouchFinished();
		myButtonTouches.removeAll();
		
		return true;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		return evaluateTouchEndEvents(event);
	}
	
	
	

	protected void evaluateTouchBeganEvents(ITouchable btn, LayerTouches.PointerContainer tmpContainer){
		setButtonInListNextTo(btn);
	}

	protected boolean evaluateTouchMovedEvents(MotionEvent event) {
		LayerTouches.PointerContainer container;
		
		Iterator<Map.Entry<Integer, LayerTouches.PointerContainer>> it =  myButtonTouches.getActivePointers().entrySet().iterator();
		while(it.hasNext()){
			container = (it.next()).getValue();
			//Remove this container if we moved the pointer too far
			if(container != null && container.touchedObject != null){
				ITouchable tmpObj = container.touchedObject;
				CGRect tmpRect = tmpObj.getTouchableRect();
				// With no custom rect, getSpriteRect must return a non-null rect here.
				if(tmpRect == null)
					tmpRect =  getSpriteRect(container.touchedObject, false);
				
				// Leaving the rect or a subclass condition ends the touch; the item is notified
				// before removal.
				if(!tmpRect.contains(container.point) || isTouchMoveConditionOccur(event)){
					tmpObj.notifyTouchFinished();
					
					//To remove the element, use an iterator instead of removing directly
					it.remove();
				}
			}
		}
		
		return false;
	}

	//Returns true if the touched ITouchable has been launched
	protected boolean evaluateTouchEndEvents(MotionEvent event) {
		LayerTouches.PointerContainer tmpContainer = myButtonTouches.getPointerContainer(event);
		if(tmpContainer != null && tmpContainer.touchedObject != null){
			ITouchable btn = tmpContainer.touchedObject;

			boolean toRemove = false;
			// While other pointers still hold items, this one is only released; just the last one
			// launches.
			if(myButtonTouches.getnumOfTouched() > 1){
				btn.notifyTouchFinished();
				myButtonTouches.remove(tmpContainer);
			}
			else{
				//Launch the associated button
				btn.setIsTouched(true);
				myButtonTouches.removeAll();
				launchButton(btn);
				
				toRemove = true;
			}

			return toRemove;
		}
		else
			return false;
	}
	
	protected boolean isTouchMoveConditionOccur(MotionEvent event){
		/*
		 * Subclasses may return true to finish the touches while the pointer moves
		 */
		return false;
	}

	protected ITouchable getTouchedItem(CGPoint positionGL, boolean initialScale){
		CGRect tmpRect;

		// The first match in list order wins, so earlier-added items take overlaps.
		for(ITouchable touchable : listButs){
			//Check if we can use customized surrounding-rectangle to tell if this item is touched
			tmpRect = touchable.getTouchableRect();
			if(tmpRect == null)
				tmpRect =  getSpriteRect(touchable, initialScale);

			if (tmpRect.contains(positionGL.x, positionGL.y)){
				return touchable;
			}
		}
		return null;
	}

	/**
	 * Returns null unless overridden.
	 */
	protected CGRect getSpriteRect(ITouchable touchable, boolean initialScale){return null;}
	
	protected void launchButton(ITouchable touchable){};
}
