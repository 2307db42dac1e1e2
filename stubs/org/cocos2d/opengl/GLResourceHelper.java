// Stand-in for the cocos2d-android engine class GLResourceHelper: tasks run on the director's next frame.
package org.cocos2d.opengl;

import java.util.ArrayList;

import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.opengl.androidGl.CCgl;

public class GLResourceHelper {
	public interface Resource {
	}

	public interface GLResourceLoader {
		void load(Resource res);
	}

	public interface GLResorceTask {
		void perform(AbsAndroidGL gl);
	}

	private static final GLResourceHelper instance = new GLResourceHelper();
	private final ArrayList<GLResorceTask> tasks_ = new ArrayList<GLResorceTask>();

	public static GLResourceHelper sharedHelper() {
		return instance;
	}

	public synchronized void perform(GLResorceTask task) {
		tasks_.add(task);
	}

	// Called by CCDirector once per frame.
	public void update() {
		GLResorceTask[] tasks;
		synchronized (this) {
			tasks = tasks_.toArray(new GLResorceTask[0]);
			tasks_.clear();
		}
		for (GLResorceTask t : tasks)
			t.perform(CCgl.gl);
	}
}
