/*
 * Forwards the surface lifecycle to PianoActivity. The camera opens when the surface is created,
 * and the preview starts on every size or format change. The camera is released when the surface
 * is destroyed.
 */
package com.jalnozo;

import android.view.SurfaceHolder;

/**
 * Binds the camera preview to the lifecycle of the piano's SurfaceView.
 */
final class PianoSurfaceCallback implements SurfaceHolder.Callback {
	private final PianoActivity	activity;

	PianoSurfaceCallback(PianoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		activity.openCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		activity.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		activity.releaseCamera();
	}
}
