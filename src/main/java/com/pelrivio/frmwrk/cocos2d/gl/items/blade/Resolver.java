/*
 * SparseArray counterpart of PathSmoother that returns a new array instead of writing back. Arrays
 * are keyed 0 to size - 1; smooth, simplify and cloneSparseArray all rely on this for get(i), and
 * all produce it. The static tolerance and iteration count decide which array is returned, and the
 * tmp field holds a copy between smoothing rounds.
 */
package com.pelrivio.frmwrk.cocos2d.gl.items.blade;

import static org.cocos2d.types.CGPoint.ccp;

import android.util.SparseArray;

import org.cocos2d.types.CGPoint;

public class Resolver {

	
	public static int iterations =2;
	public static float simplifyTolerance = 2.0f;
	
	private SparseArray<CGPoint> tmp = new SparseArray<CGPoint>();
	
	
	public  SparseArray<CGPoint> resolve(SparseArray<CGPoint> dst, float tension)
	{

		SparseArray<CGPoint> temp=new SparseArray<CGPoint> ();
		
		  // Two or fewer points return the same array object.
		  if (dst.size() <= 2) return dst;
	      
		  
		  if (simplifyTolerance > 0 && dst.size() > 3) {
			  
			  // This simplified copy is the result only when iterations is 0 or less. The loop
			  // below clears tmp and smooths from dst instead.
			  temp = this.simplify(dst, simplifyTolerance * simplifyTolerance);
	    	  
			  tmp=cloneSparseArray(temp);
			  
	      }
		  
		  if (iterations<=0){
			  // If simplification was skipped, temp is still the empty array created at the start.
			  return temp;
		  }
		  else if(iterations==1)
			{
			// One iteration smooths the input directly, so n points give 2n.
			return smooth(dst);
			}
	    
		 int n=this.iterations;
		 // Each round smooths the previous round's output through a clone in tmp; with iterations
		 // 2, n points give 4n.
		 while(true){
			temp=  smooth(dst);
			
			tmp.clear();
			tmp=cloneSparseArray(temp);
			
			n--;
			if (n<=0) break;
			dst=tmp;
		 }
		 return temp;
	}
	
	public static  SparseArray<CGPoint> smooth(SparseArray<CGPoint> src)
	{
		
		SparseArray<CGPoint> dst=new SparseArray<CGPoint> ();
		
		dst.append(0, src.get(0));
		int j=0;
		
		// Same quarter and three-quarter corner cutting as PathSmoother, keyed 0 to 2n - 1 for n
		// inputs.
		for (int i=0;i<src.size()-1;i++)
		{
			CGPoint curr=src.get(i);
			CGPoint next=src.get(i+1);
			
			CGPoint q1 = ccp(0.75f * curr.x + 0.25f * next.x,0.75f * curr.y + 0.25f * next.y);
			CGPoint q2 = ccp(0.25f * curr.x + 0.75f * next.x,0.25f * curr.y + 0.75f * next.y);				
			
			dst.append(2 * i + 1, q1);
			dst.append(2 * i + 2, q2);
			j = 2 * i + 2;
			
		}
		dst.append(j + 1, src.get(src.size()-1));
		return dst;

	}
	
	 public static SparseArray<CGPoint> simplify(SparseArray<CGPoint> points, float sqTolerance) {

	     int len = points.size();
	     
	     CGPoint point=new CGPoint();
	     SparseArray<CGPoint> newPoints= new  SparseArray<CGPoint>();
	     
	     CGPoint prevPoint = points.get(0);
	     newPoints.clear();
	     newPoints.append(0, prevPoint);
	     
	    for (int i = 1; i < len; i++) {
	     
	        point = points.get(i);
	        // Squared distance is compared with the squared tolerance passed in by resolve.
	        if (distSq(point, prevPoint) > sqTolerance) {
	        	// Using the current size as the key keeps keys consecutive from 0.
	        	newPoints.append(newPoints.size(), point);
	            prevPoint = point;
	        }
	    }

	    if (!prevPoint.equals( point)) {
	    	newPoints.append(newPoints.size(), point);
	    }

	    return newPoints;
	}

	    public static float distSq(CGPoint p1, CGPoint p2) {
	        float dx, dy;
	        dx = p1.x - p2.x;
	        dy = p1.y - p2.y;
	        return dx * dx + dy * dy;
	    }
			  
	/**
	 * Renumbers keys from 0 while sharing the same CGPoint objects.
	 */
	private SparseArray<CGPoint> cloneSparseArray(SparseArray<CGPoint> sp)
	{
		SparseArray<CGPoint> sp2=new  SparseArray<CGPoint>();
		
		for (int h=0;h<sp.size();h++)
			sp2.append(h, sp.get(h));
		
		return sp2;
	
	}	
}
