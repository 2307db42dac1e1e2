/*
 * Keeps tap points in arrival order in a thread-safe queue: the touch collector feeds points
 * through add, and the consumer takes them oldest first with pop.
 */
package com.pelrivio.brickbreaker.gameLayer;

import com.pelrivio.frmwrk.cocos2d.common.AbsTouchCollector;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.cocos2d.types.CGPoint;

public class TapCollection extends AbsTouchCollector {
    private ConcurrentLinkedQueue<CGPoint>tapsQ;
    public TapCollection() {
        tapsQ = new ConcurrentLinkedQueue<CGPoint>();
    }
    @Override
    protected TouchItem add(TouchItem item) {
        tapsQ.add(item.touchPoint);
        return item;
    }

    /**
     * Returns null when no tap is waiting.
     */
    public CGPoint pop(){
       return tapsQ.poll();
    }

    /**
     * Keeps only the oldest tap and discards the rest; an empty queue is left unchanged.
     */
    public void removeAllButFirst(){
        Iterator<CGPoint> it = tapsQ.iterator();
        if (it.hasNext()) {
            it.next();
        }
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }
    @Override
    public void removeAll() {
        tapsQ.clear();
    }
}
