/*
 * Draws a tapering textured trail from points fed in by push. Each push prepends a BladePoint to
 * path, filling large gaps with interpolated points. It then trims the oldest points by tail
 * length and point cap and rebuilds the vertices and coordinates arrays. draw packs those arrays
 * into direct float buffers and renders 2n - 2 vertices for n points. reset stops accepting points
 * until clear empties the path, and pop drops the oldest points.
 */
package com.pelrivio.frmwrk.cocos2d.gl.items.blade;

import static org.cocos2d.types.CGPoint.ccp;
import static org.cocos2d.types.CGPoint.ccpAdd;
import static org.cocos2d.types.CGPoint.ccpDistance;
import static org.cocos2d.types.CGPoint.ccpMult;
import static org.cocos2d.types.CGPoint.ccpRotateByAngle;
import static org.cocos2d.types.CGPoint.ccpSub;

import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ListIterator;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.opengl.androidGl.GlUtil;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.utils.BufferProvider;

public class CCBlade extends CCNode {

	private static final float M_PI = 3.1415927F;
	public static final float POP_TIME_INTERVAL = 0.016666668F;
	public static final boolean USE_LAGRANGE = true;
	public static boolean USE_STL_LIST;

	/**
	 * When set, draw skips rendering but still restores the default GL states.
	 */
	public boolean finish_;

	public static CCBlade bladeWithMaximumPoint(CCLayer mainLayer, int maximumPoint, float tailLength, float width,
			float distToInterPolate, String filePath, boolean isPixelBased) {
		return new CCBlade(mainLayer, maximumPoint, tailLength, width, distToInterPolate, filePath, isPixelBased);
	}

	protected ccBlendFunc blendFunc_ = new ccBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

	private float tailLength_;

	private int maxBladePts;
	private float width_;

	private String filePath_;

	private CCTexture2D txt_;

	/**
	 * While true, push ignores every incoming point; clear sets it back to false.
	 */
	private boolean reset_;

	/**
	 * Both are keyed by vertex index from 0: index 0 is the tip beyond the newest point, then an
	 * upper and lower pair for each segment, then the oldest point.
	 */
	private SparseArray<CGPoint> vertices, coordinates;

	private FloatBuffer colors;

	private float distToInterPolate_;

	private BladePath path;
	private boolean isAlive;

	/**
	 * Forces the fractional interpolation even when a Horizontal or Vertical direction is set.
	 */
	private boolean isNonDirInterpolate;

/**
 * Angle of v in radians: atan(y/x), plus pi when x is negative. This matches atan2 up to a
 * multiple of 2 pi, and results run from -pi to under 3 pi/2. For example, (-1, 1) gives -pi/4 +
 * pi = 3 pi/4, (-1, 0) gives -pi, and a zero vector gives 0.
 */
private float fangle( CGPoint v)
{
	if (v.x==0 && v.y==0)	return 0;
	if (v.x==0)			return (v.y>0)?M_PI/2.f:(-M_PI/2.f);
	// This if has no else, so a zero y with a positive x falls through to atan(0) = 0.
	if (v.y==0)			if (v.x<0)return -M_PI;
	float a=(float) Math.atan(v.y/v.x);
	if  (v.x<0)			a+=M_PI;
	return a;
}

	/**
	 * This constructor leaves maxBladePts at 0, and checkLength trims whenever the path is longer
	 * than that cap, so give setMaxBladePts a value before pushing a second point.
	 */
	public CCBlade(float tailLength, float width, float distToInterPolate, String filePath) {
		init(tailLength, width, distToInterPolate, filePath);
	}

	protected CCBlade(CCLayer layer,int maxBladePts, float tailLength, float width, float distToInterPolate,
			String filePath, boolean isPixelBased) {
		init(tailLength, width, distToInterPolate, filePath);
		this.maxBladePts = maxBladePts;

	}

	private void init(float tailLength, float width, float distToInterPolate, String filePath) {
		isAlive = true;

		width_ = width;
		distToInterPolate_ = distToInterPolate;

		tailLength_ = tailLength;

		vertices = new SparseArray<CGPoint>();
		coordinates = new SparseArray<CGPoint>();

		initColorBuf();
		filePath_ = filePath;

		// The texture comes from the shared cache, keyed by file path.
		txt_ = getTexture(filePath_);

		reset_ = false;

		path = new BladePath();

	}

	private void initColorBuf() {
		// Sixteen floats: four RGBA entries, all ones.
		colors = BufferProvider.createFloatBuffer(4 * 4);
		colors.put(1)
		.put(1)
		.put(1)
		.put(1);

		colors.put(1)
		.put(1)
		.put(1)
		.put(1);

		colors.put(1)
		.put(1)
		.put(1)
		.put(1);

		colors.put(1)
		.put(1)
		.put(1)
		.put(1);
		// Rewinds the buffer so draw reads it from the start.
		colors.position(0);
		

	}

	public void setMaxBladePts(int maxBladePts) {
		this.maxBladePts=maxBladePts;
	}

	public BladePath getPath()
	{
		return path;
	}
	
	public boolean isAlive()
	{
		return isAlive; 
	}
	
	public void setTexture(String filePath) {
		txt_ = getTexture(filePath);
	}
	public void setBladeDirection(BladeDirection bladeDirection) {
		this.path.setDirection(bladeDirection);
	}
	public BladeDirection getBladeDirection() {
		return path.getDirection();
	}

	public void setDistToInterPolate(float distToInterPolate) {
		distToInterPolate_ = distToInterPolate;
	}

	public void setNonDirInterpolate(boolean isNonDirInterpolate) {
		this.isNonDirInterpolate = isNonDirInterpolate;
	}

	
	/**
	 * Prepends the newest point. A gap of at least distToInterPolate_ is filled with nPts =
	 * floor(dist / distToInterPolate_) + 1 points; for example, dist 25 with step 10 gives 3.
	 * depth is used only by directional interpolation.
	 */
	public void push(CGPoint currentPos, CGPoint offsetV,float  depth, float angle) {
		BladePoint ptCur = new BladePoint(currentPos, offsetV,angle);
		if (reset_)
			return;

		// A first point has nothing to interpolate from and nothing to draw.
		if (path.size() == 0) {
			path.push(ptCur);
			return;
		} 
			// interpolate points
			BladePoint frontPt = path.peek();

			// Distance uses the offset positions, while directional interpolation steps the base
			// positions.
			float dist = ccpDistance(ptCur.getPosWithOffset(), frontPt.getPosWithOffset());
			

			if (dist < distToInterPolate_) {

				// The point is close enough, so it is stored without any filling.
				path.push(ptCur);

			} 
			else {

				int nPts = (int) (dist / distToInterPolate_) + 1;
				BladeDirection bladeDirection = path.getDirection();

				// A null or NoDirection direction also takes the non-directional branch.
				if (isNonDirInterpolate || !(bladeDirection == BladeDirection.Horizontal || bladeDirection == BladeDirection.Vertical)) {
					interpolateNonDir(nPts, ptCur);
				} else {
					interpolateDirectional(nPts, ptCur, dist,depth );
				}

			}
		
		
		
		// Runs after both branches, so vertices are always rebuilt from the trimmed path.
		checkLength();


		// Vertices need a head and a second point to fix the tip direction.
		if (path.size() < 2)
			return;
		populateVertices();

	}

	/**
	 * Pushes nPts + 1 points with zero offset and zero angle. Because the head changes every
	 * round, each point moves from the current head toward ptCur's offset position by 1/(nPts + 1)
	 * of the remaining gap; with nPts 3, each step covers a quarter of what is left. ptCur itself
	 * is not pushed.
	 */
	private void interpolateNonDir(int nPts, BladePoint ptCur) {
		for (int i = 1; i <= nPts + 1; i++) {
			float dx = 1;
			dx = dx / (nPts + 1);
			BladePoint head = path.getFirst();
			CGPoint nextPos = ccpAdd(head.getPosWithOffset(), ccpMult(ccpSub(ptCur.getPosWithOffset(), path.getFirst().getPosWithOffset()), dx));
			BladePoint p = new BladePoint(nextPos,CGPoint.zero(),0);

			path.push(p);

		}
	}

	/**
	 * Splits the position and angle gaps into nPts equal steps, so the last pushed point lands on
	 * ptCur's position and angle. depth sets the offset: along x with cos for Vertical, along y
	 * with sin for Horizontal.
	 */
	private void interpolateDirectional(int nPts, BladePoint ptCur, float distDiff, double depth) {
		CGPoint gap=CGPoint.ccpSub(ptCur.getPos(), path.getFirst().getPos());
		CGPoint step = CGPoint.ccpMult(gap, 1.f / nPts);
		
		float dAngle = (ptCur.getAngle() - path.getFirst().getAngle())/nPts;

				
		for (int i = 0; i < nPts; i++) {
			// Each round builds on the point pushed in the previous round, which is now the head,
			// so positions and angles accumulate step by step.
			BladePoint p1 = path.getFirst();
			float cangle=p1.getAngle()+dAngle; 
			CGPoint newpos=CGPoint.zero();
			CGPoint offs=CGPoint.zero();
			

			if (path.getDirection() == BladeDirection.Vertical) {
				offs.x=(float) (Math.cos(cangle) * depth);
				newpos.y = p1.getPos().y + step.y;
				newpos.x = p1.getPos().x + step.x;
			} else {
				offs.y=(float) (Math.sin(cangle) * depth);
				newpos.x = p1.getPos().x + step.x;
				newpos.y = p1.getPos().y + step.y;
			}
			
				path.push(new BladePoint(newpos, offs, cangle));
		
		}
	}

	/**
	 * Drops the oldest points while the newest-to-oldest span exceeds tailLength_ or the count
	 * exceeds maxBladePts. The length rule never trims below two points; the count rule has no
	 * such floor. For example, with tailLength_ 100 and the oldest point 120 away, that point is
	 * removed and the span is measured again.
	 */
	private void checkLength() {
		if (path.size() < 2)
			return;

		// origin stays the newest point; only the far end changes as points are removed.
		final BladePoint origin = path.getFirst();

		float dist = ccpDistance(path.getLast().getPosWithOffset(), origin.getPosWithOffset());
		while (dist > tailLength_ && path.size() > 2 	|| path.size() > maxBladePts) {
			path.removeLast();
			dist = ccpDistance(path.getLast().getPosWithOffset(), origin.getPosWithOffset());
		}
	}

	/**
	 * Needs at least two points. Vertex 0 is the tip, placed width_ beyond the head along the
	 * direction from the second point. Each later point adds an upper and lower vertex whose
	 * half-width shrinks per segment, and the oldest point closes the strip. For n of three or
	 * more this writes 2n - 2 vertices; for example, 4 points give indices 0 to 5.
	 */
	private void populateVertices() {

		ListIterator<BladePoint> it = path.listIterator();

		
		final BladePoint head = it.next();
		final BladePoint headBottom = it.next();

		final CGPoint ptHead = head.getPosWithOffset();

		final CGPoint ptHeadBottom = headBottom.getPosWithOffset();
		
		float vAngle = fangle(ccpSub(ptHead, ptHeadBottom));

		float offX = (float) Math.cos(vAngle) * width_;
		float offY = width_ * (float) Math.sin(vAngle);

		// add init point to vertices
		vertices.put(0, ccp(ptHead.x + offX, ptHead.y + offY));



		// Tapering step per segment: the width divided by the point count.
		float widthStep = width_ / path.size();

		// step back so the loop starts again from the head point
		it.previous();
		// After the two previous() calls the cursor is at index 0. The next() below returns the
		// head again and leaves the cursor on the second point, which the loop reads first.
		final BladePoint head1 = it.previous();
		it.next();
		
		CGPoint segmentStart = head1.getPosWithOffset(); 

		int idx = 0;
		// Covers size - 2 segments: from the head to each point up to the one before the oldest.
		while (idx < path.size() - 2) {
			final int idx2 =  idx * 2;

			final BladePoint tail = it.next();
			final CGPoint p = tail.getPosWithOffset();

			// Half-width starts at width_ and drops by widthStep each segment; width_ 10 with 5
			// points gives 10, 8, 6.
			feedVertices(segmentStart, p, (width_)
					- idx * widthStep, idx2 + 1, idx2  + 2);

			// For the first pair, u is set again to 0.25 after the loop.
			coordinates.put(idx2  + 1, ccp(0.5f, 1));
			coordinates.put(idx2  + 2, ccp(0.5f, 0));
			
			idx++;
			segmentStart = p;

		}

		// These run after the loop so the tip and the first pair get their own u values. With two
		// points the loop writes nothing, and only these and vertex 0 are set.
		coordinates.put(0, ccp(0, 0.5f));
		coordinates.put(1, ccp(0.25f, 1));
		coordinates.put(2, ccp(0.25f, 0));
		
		
		int lastidx = path.size()*2 - 3;	
		// Only a two-point path gives a value below 3, and it has no oldest-point vertex.
		if (lastidx < 3)
			return;
		
		
		// The cursor now sits on the oldest point, which the loop did not read.
		CGPoint tail = it.next().getPosWithOffset();
		
		vertices.put(lastidx, tail);
		
		coordinates.put(lastidx, ccp(0.75f, 0.5f));
		

	}

	/**
	 * Puts two vertices at p2, tailY on either side of the p1-to-p2 line. Points length along +x
	 * from p1, offset by plus or minus tailY, are rotated about p1 by the segment angle. For
	 * example, p1 (0,0), p2 (0,10) and tailY 2 give upper (-2,10) and lower (2,10).
	 */
	private void feedVertices(CGPoint p1, CGPoint p2, float tailY, int vertice_idx1, int vertice_idx2) {

		float length = ccpDistance(p1, p2);
		CGPoint dir = ccpSub(p2, p1);
		
		float angle = fangle(dir);

		CGPoint upper = ccp(p1.x + (length), p1.y + tailY);
		CGPoint upperRotated = ccpRotateByAngle(upper, p1, angle);

		CGPoint lower = ccp(p1.x + (length), p1.y - tailY);
		CGPoint lowerRotated = ccpRotateByAngle(lower, p1, angle);

		vertices.put(vertice_idx1, upperRotated);
		vertices.put(vertice_idx2, lowerRotated);

	}

	/**
	 * Removes up to n of the oldest points. Vertices are rebuilt only when more than two points
	 * remain; shorter paths keep their old arrays, but draw skips them.
	 */
	public void pop(int n) {
		while (path.size()>0 && n > 0) {
			path.remove(path.size() - 1);
				n--;
		}
		if (path.size() > 2) {
			populateVertices();
		}
	}

	/**
	 * Empties the path and lets push accept points again, then calls removeSelf, onExit and
	 * cleanup in that order.
	 */
	public void clear() {
		path.clear();
		reset_ = false;
		this.removeSelf();
		this.onExit();
		this.cleanup();

	}

	public void reset() {
		reset_ = true;
	}

	@Override
	public void draw(AbsAndroidGL gl) {
		
		if(finish_)
		{
			setDefaultgl(gl);
			return;
		}
		
		if (path == null)
			return;

		// With fewer than three points there is no closing vertex, so nothing is drawn.
		if (path.size() < 3)
			return;
		
		// Colors are passed as the explicit colors buffer, so the color client array is off during
		// the draw and switched back on afterwards.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		// The count path.size() * 2 - 2 matches what populateVertices writes. Entries left from an
		// earlier, longer path are packed too, but they lie past this count.
		gl.drawWithSimpleTex2dProg(mScratchMatrix, getBufferArray(vertices), 0, path.size() * 2 - 2, 2, 0, GlUtil.IDENTITY_MATRIX, 2, getBufferArray(coordinates), txt_.name(), 0,
			colors);

		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

	// The default GL states are restored on every path that reaches drawing.
	setDefaultgl(gl);
	}

	
	private void setDefaultgl(AbsAndroidGL gl) {
		gl.enableDefaultGLStates(true);
	}

	private CCTexture2D getTexture(String filePath) {
		return CCTextureCache.sharedTextureCache().addImage(filePath);
	}

	/**
	 * Packs points by key 0 to size - 1 into a new direct buffer, x then y. It relies on keys
	 * running from 0 without gaps; null entries are skipped, leaving zeros at the end of the
	 * buffer.
	 */
	public FloatBuffer getBufferArray(SparseArray<CGPoint> points) {
		
		
		FloatBuffer mFVertexBuffer = getVertices(points.size() *2);
		
		for (int i = 0; i < points.size(); i++) {
			CGPoint cgPoint = points.get(i);
			if (cgPoint == null)
				continue;

			mFVertexBuffer.put(cgPoint.x);
			mFVertexBuffer.put(cgPoint.y);
		}
		mFVertexBuffer.position(0);
		return mFVertexBuffer;
	}	

	/**
	 * size counts floats; each float takes four bytes, in native byte order.
	 */
	private static FloatBuffer getVertices(int size) {
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(size * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		return byteBuf.asFloatBuffer();
	}

}
