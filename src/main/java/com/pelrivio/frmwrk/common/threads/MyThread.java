/*
 * Runs an IThreadUpdateObject on its own thread in a loop. Each pass measures the time since the
 * previous pass, hands it over in seconds, then sleeps for the period. start sets the baseline
 * time and starts the thread, so it may be called only once; done stops the loop after the current
 * pass.
 */
package com.pelrivio.frmwrk.common.threads;

public class MyThread {
	private Thread thread;
	private IThreadUpdateObject updateObject;
	private long updatePeirodMillis;
	private long lastTime;
	protected volatile boolean isDone;
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			update();
		}
	};

	public MyThread(IThreadUpdateObject updateObject, long updatePeirodMillis) {
		this.updateObject = updateObject;
		this.updatePeirodMillis = updatePeirodMillis;
		thread = new Thread(runnable);
	}

	public void start() {
		lastTime = System.currentTimeMillis();
		thread.start();
	}

	protected void update() {
		while (!isDone) {
			long now = System.currentTimeMillis();
			// Converts elapsed milliseconds to seconds and floors the result at zero if the clock
			// steps back, so 20 ms gives 0.02.
			float deltaTime = Math.max(
					0.0f, (now - lastTime) * 0.001f);
			updateObject.update(deltaTime);
			lastTime = now;
			try {
				Thread.sleep(updatePeirodMillis);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void done() {
		isDone = true;
	}

	public void setName(String threadName) {
		this.thread.setName(threadName);
	}
}
