/*
 * Runs the piano activity under Robolectric to print what given touches do and save a screenshot,
 * with no assertions. It brings the activity to visible, plays the surface callbacks to it, sends
 * each touch from the touch property to a PianoScreen, then draws the whole window into a PNG.
 */
package com.jalnozo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.jalnozo.holo.piano.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts the piano as its host would: mvn -B test -Dtest=StartPiano -Dtouch=69:600,139:100
 * Prints the key lit and the sample played for each touch and saves target/piano.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1380dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPiano {
	@Test
	public void start() throws Exception {
		PianoActivity activity = Robolectric.buildActivity(PianoActivity.class).create().start().resume().visible().get();
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.surfaceView))
				.getFakeSurfaceHolder();
		// Robolectric's fake holder does not call these callbacks itself, so each registered
		// callback gets the create and then the change call, sized to the 1380 by 720 pixels that
		// the config qualifiers give at mdpi.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 1380, 720);
		}
		System.out.println("camera preview: " + (activity.previewing ? "on" : "off"));
		PianoScreen screen = new PianoScreen(activity);
		PianoScreen.playedSamples();
		// With no touch property, the empty default splits into one empty entry that is skipped,
		// so the run only takes the screenshot.
		for (String touch : System.getProperty("touch", "").split(",")) {
			if (touch.isEmpty()) {
				continue;
			}
			// A pair such as 139:100 gives x 139 and y 100. An entry without a colon throws at
			// xy[1] and ends the run.
			String[] xy = touch.split(":");
			float x = Float.parseFloat(xy[0]);
			float y = Float.parseFloat(xy[1]);
			// Lifts the finger from the touch before, so the last key stays lit in the screenshot.
			screen.touch(MotionEvent.ACTION_UP, x, y);
			screen.touch(MotionEvent.ACTION_DOWN, x, y);
			System.out.println("touch " + touch + ": key " + screen.litKey() + ", sample " + PianoScreen.playedSamples());
		}
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(new File("target", "piano.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
