/*
 * Enum singleton that creates named MyThread objects, keeps them by name and stops them all at
 * once; create does not start the thread.
 */
package com.pelrivio.frmwrk.common.threads;

import java.util.HashMap;
import java.util.Map;

public enum ThreadManager {
	instance;

	private Map<String, MyThread> map = new HashMap<String, MyThread>();

	public MyThread create(final String threadName,
			final IThreadUpdateObject updateObject, final long updatePeirodMillis) {
		MyThread ret = new MyThread(updateObject, updatePeirodMillis); 
		ret.setName(threadName);
		// A repeated name replaces the earlier entry, which abortAll then no longer stops.
		map.put(threadName, ret);
		return ret;
	}
	
	public void abortAll() {
		for (Map.Entry<String, MyThread> entry : map.entrySet()) {
			entry.getValue().done();
		}
		map.clear();
	}
}
