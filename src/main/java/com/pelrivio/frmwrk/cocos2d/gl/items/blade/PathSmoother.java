/*
 * Smooths a polyline in place. It first thins out points closer than a tolerance, then applies
 * corner cutting ITERATIONS times and writes the result back into the caller's list. Each pass
 * keeps both endpoints and replaces every segment with points at its quarter and three-quarter
 * marks.
 */
package com.pelrivio.frmwrk.cocos2d.gl.items.blade;

import static org.cocos2d.types.CGPoint.ccp;

import java.util.LinkedList;

import org.cocos2d.types.CGPoint;

public class PathSmoother {

	 
	public static int ITERATIONS = 5;
	public static float SIMPLIFY_TOLERANCE = 2.0f;
	
	/**
	 * Paths of two or fewer points are left as they are; others are replaced in dst by the
	 * smoothed path.
	 */
	public static void pathSmooth(LinkedList<CGPoint> dst, float tension)
	{
		 if (dst.size() <= 2) return;
		 // path keeps the caller's list, so the result can be copied back after dst is reassigned.
		 LinkedList<CGPoint> path = dst;
			
			
		  if (SIMPLIFY_TOLERANCE > 0 && dst.size() > 3) {
	        // The squared tolerance matches distSq, which avoids a square root; tolerance 2 is
	        // compared against 4.
	        dst = simplify(dst,(SIMPLIFY_TOLERANCE* SIMPLIFY_TOLERANCE));
		  }

        int i = ITERATIONS ;
        
        // The do-while runs smooth at least once, even when ITERATIONS is 0 or less. Each pass
        // doubles the count, so 3 points become 96 after 5 passes.
        do {
            dst = smooth(dst);
         } while (--i > 0);
        path.clear();
        path.addAll(dst);

	        
	}
	
	  private static LinkedList<CGPoint> smooth(LinkedList<CGPoint> src)
		{
			LinkedList<CGPoint> dst=new LinkedList<CGPoint> ();
			
			dst.add(0, src.get(0));
			int j=0;
			
			for (int i=0;i<src.size()-1;i++)
			{
				CGPoint curr=src.get(i);
				CGPoint next=src.get(i+1);
				
				CGPoint q1 = ccp(0.75f * curr.x + 0.25f * next.x,0.75f * curr.y + 0.25f * next.y);
				CGPoint q2 = ccp(0.25f * curr.x + 0.75f * next.x,0.25f * curr.y + 0.75f * next.y);				
				
				// These indices equal the current size, so both calls append.
				dst.add(2 * i + 1, q1);
				dst.add(2 * i + 2, q2);
				j = 2 * i + 2;
				
			}
			// n input points give 2n output points: the first point, two per segment, and the last
			// point.
			dst.add(j + 1, src.get(src.size()-1));
			return dst;

		}

	  private static LinkedList<CGPoint> simplify(LinkedList<CGPoint> points, float sqTolerance) {
	    
	     int len = points.size();
	    CGPoint point=new CGPoint();
	    LinkedList<CGPoint> newPoints= new  LinkedList<CGPoint>();
	    CGPoint prevPoint = points.get(0);
	    
	    newPoints.add(0, prevPoint);
	    
	    for (int i = 1; i < len; i++) {
	        point = points.get(i);

	        // Each point is compared with the last kept point, so a run of small moves can add up
	        // until one is kept.
	        if (distSq(point, prevPoint) > sqTolerance) {
	        newPoints.add(newPoints.size(), point);
	        prevPoint = point;
	        }
	    }
	    
	    // Ensures the final input point ends the result when the loop did not keep it.
	    if (!prevPoint.equals(point)) 
	    	newPoints.add(newPoints.size(), point);
	    
	    return newPoints;
	}

	  private static float distSq(CGPoint p1, CGPoint p2) {
		  float dx, dy;
	    dx = p1.x - p2.x;
	    dy = p1.y - p2.y;
	    return dx * dx + dy * dy;
	}
	
}
