// Stand-in for the cocos2d-android engine class CGRect.
package org.cocos2d.types;

public class CGRect {
	public CGPoint origin;
	public CGSize size;

	private CGRect(float x, float y, float w, float h) {
		origin = CGPoint.make(x, y);
		size = CGSize.make(w, h);
	}

	public static CGRect make(float x, float y, float w, float h) {
		return new CGRect(x, y, w, h);
	}

	public static CGRect make(CGPoint o, CGSize s) {
		return new CGRect(o.x, o.y, s.width, s.height);
	}

	public static boolean intersects(CGRect a, CGRect b) {
		return a.origin.x < b.origin.x + b.size.width && b.origin.x < a.origin.x + a.size.width
				&& a.origin.y < b.origin.y + b.size.height && b.origin.y < a.origin.y + a.size.height;
	}

	public boolean contains(CGPoint p) {
		return contains(p.x, p.y);
	}

	public boolean contains(float x, float y) {
		return x >= origin.x && x <= origin.x + size.width
				&& y >= origin.y && y <= origin.y + size.height;
	}
}
