/*
 * Callback that MyThread invokes repeatedly with the seconds elapsed since its previous call.
 */
package com.pelrivio.frmwrk.common.threads;

public interface IThreadUpdateObject {
	public void update(float deltaT);
}
