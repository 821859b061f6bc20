/*
 * Runs a 17-key piano screen drawn over a live camera preview, with a banner ad added below it.
 * onCreate loads the layout, starts sound loading, registers the surface callback and touch
 * listener (both are given this activity), measures the key geometry from the display and builds
 * the ad view. blackKeyAt, pressKey, highlightKey and resetKeys turn an x position or key index
 * into a key number from 0 to 16, light that key's image and play its note. openCamera,
 * startPreview and releaseCamera share the camera and previewing fields. The lifecycle overrides
 * pass pause, resume and destroy on to the ad view and ConfigReader.
 */
package com.jalnozo;

import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalnozo.holo.piano.R;

import java.io.IOException;

public class PianoActivity extends SoundHost {
	private static SurfaceView		surfaceView;
	/**
	 * Static, so it holds the holder from the latest onCreate; startPreview hands it to the camera
	 * as the preview display.
	 */
	static SurfaceHolder			surfaceHolder;
	Camera							camera;
	/**
	 * True only after startPreview succeeds, until startPreview stops the old preview or
	 * releaseCamera runs.
	 */
	boolean							previewing	= false;

	int								lastLeftKey;
	int								lastRightKey;
	/**
	 * Key geometry in pixels, filled once in onCreate from the display size; blackKeyAt reads the
	 * last three.
	 */
	float							keyHeight;
	float							keyWidth;
	float							unitWidth;
	float							offsetSmall;
	float							offsetLarge;
	private AdView					adView;

	// 设置camera监听器
	private SurfaceHolder.Callback	surfaceCallback	= new PianoSurfaceCallback(
															PianoActivity.this);

	private View.OnTouchListener	touchListener	= new PianoTouchListener(
															PianoActivity.this);
	private View					touchView;
	private ImageView				keyView0;
	private ImageView				keyView2;
	private ImageView				keyView4;
	private ImageView				keyView5;
	private ImageView				keyView7;
	private ImageView				keyView9;
	private ImageView				keyView11;
	private ImageView				keyView12;
	private ImageView				keyView14;
	private ImageView				keyView16;
	private ImageView				keyView1;
	private ImageView				keyView3;
	private ImageView				keyView6;
	private ImageView				keyView8;
	private ImageView				keyView10;
	private ImageView				keyView13;
	private ImageView				keyView15;

	/**
	 * Counts pressKey calls since this activity instance was created.
	 */
	int								pressCount		= 0;

	/**
	 * Passing -1 matches no case in highlightKey, so every key is left in its unpressed image.
	 */
	void resetKeys() {
		highlightKey(-1);
	}

	// Returns the index (0-6) of the black key under the given x position, or -1
	int blackKeyAt(float x) {
		float unit = unitWidth;
		float small = offsetSmall;
		float large = offsetLarge;
		// Each black key spans offsetLarge pixels and the bounds are strict, so an x exactly on an
		// edge gives -1. With a 1380-pixel-wide display, keyWidth is 138, so unit is 90, small 38
		// and large 98: black key 0 covers 90 to 188, key 1 covers 226 to 324, key 2 starts at
		// 504, and x = 200 falls in a gap and returns -1.
		return x > unit && x < unit + large ? 0
				: x > unit + small + large && x < unit + small + large * 2.0f ? 1
				: x > unit * 3.0f + small + large * 2.0f && x < unit * 3.0f + small + large * 3.0f ? 2
				: x > unit * 3.0f + small * 2.0f + large * 3.0f && x < unit * 3.0f + small * 2.0f + large * 4.0f ? 3
				: x > unit * 3.0f + small * 3.0f + large * 4.0f && x < unit * 3.0f + small * 3.0f + large * 5.0f ? 4
				: x > unit * 5.0f + small * 3.0f + large * 5.0f && x < unit * 5.0f + small * 3.0f + large * 6.0f ? 5
				: x > unit * 5.0f + small * 4.0f + large * 6.0f && x < unit * 5.0f + small * 4.0f + large * 7.0f ? 6 : -1;
	}

	/**
	 * Repaints all 17 key images as unpressed, then swaps only the given key, if it is 0 to 16, to
	 * its pressed image; any other value leaves every key unpressed. The ten white keys use three
	 * image pairs by their place in the layout, and the seven black keys share one pair.
	 */
	final void highlightKey(int key) {
		this.keyView0.setBackgroundResource(R.drawable.key_dl1);
		this.keyView2.setBackgroundResource(R.drawable.key_dm1);
		this.keyView4.setBackgroundResource(R.drawable.key_dr1);
		this.keyView5.setBackgroundResource(R.drawable.key_dl1);
		this.keyView7.setBackgroundResource(R.drawable.key_dm1);
		this.keyView9.setBackgroundResource(R.drawable.key_dm1);
		this.keyView11.setBackgroundResource(R.drawable.key_dr1);
		this.keyView12.setBackgroundResource(R.drawable.key_dl1);
		this.keyView14.setBackgroundResource(R.drawable.key_dm1);
		this.keyView16.setBackgroundResource(R.drawable.key_dr1);
		this.keyView1.setBackgroundResource(R.drawable.key_u1);
		this.keyView3.setBackgroundResource(R.drawable.key_u1);
		this.keyView6.setBackgroundResource(R.drawable.key_u1);
		this.keyView8.setBackgroundResource(R.drawable.key_u1);
		this.keyView10.setBackgroundResource(R.drawable.key_u1);
		this.keyView13.setBackgroundResource(R.drawable.key_u1);
		this.keyView15.setBackgroundResource(R.drawable.key_u1);
		switch (key) {
		case 0:
			this.keyView0.setBackgroundResource(R.drawable.key_dl2);
			break;
		case 1:
			this.keyView1.setBackgroundResource(R.drawable.key_u2);
			break;
		case 2:
			this.keyView2.setBackgroundResource(R.drawable.key_dm2);
			break;
		case 3:
			this.keyView3.setBackgroundResource(R.drawable.key_u2);
			break;
		case 4:
			this.keyView4.setBackgroundResource(R.drawable.key_dr2);
			break;
		case 5:
			this.keyView5.setBackgroundResource(R.drawable.key_dl2);
			break;
		case 6:
			this.keyView6.setBackgroundResource(R.drawable.key_u2);
			break;
		case 7:
			this.keyView7.setBackgroundResource(R.drawable.key_dm2);
			break;
		case 8:
			this.keyView8.setBackgroundResource(R.drawable.key_u2);
			break;
		case 9:
			this.keyView9.setBackgroundResource(R.drawable.key_dm2);
			break;
		case 10:
			this.keyView10.setBackgroundResource(R.drawable.key_u2);
			break;
		case 11:
			this.keyView11.setBackgroundResource(R.drawable.key_dr2);
			break;
		case 12:
			this.keyView12.setBackgroundResource(R.drawable.key_dl2);
			break;
		case 13:
			this.keyView13.setBackgroundResource(R.drawable.key_u2);
			break;
		case 14:
			this.keyView14.setBackgroundResource(R.drawable.key_dm2);
			break;
		case 15:
			this.keyView15.setBackgroundResource(R.drawable.key_u2);
			break;
		case 16:
			this.keyView16.setBackgroundResource(R.drawable.key_dr2);
			break;
		}
	}

	/**
	 * Stops the preview before releasing. Any exception, including a NullPointerException when
	 * camera is null, is only printed, and the fields set after the failing call keep their old
	 * values.
	 */
	void releaseCamera() {
		try {
			camera.stopPreview();
			camera.release();
			camera = null;
			previewing = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Maps a white key index (0-9) or a black key index (0-6) to the key number (0-16)
	void pressKey(int whiteKey, int blackKey) {
		int key = -1;
		// Nothing in this class resets pressCount, so from the 30th press on, every press calls
		// showRateDialog.
		pressCount++;
		if (pressCount >= 30) {
			RateAppHelper.showRateDialog(this);
		}
		// Only one of the two indexes may be set. With both -1, or both set, key stays -1: nothing
		// is highlighted and playNote receives -1.
		if (blackKey == -1) {
			// White key numbers skip the black key numbers between them, so whiteKey 3 gives key 5
			// and whiteKey 7 gives key 12.
			switch (whiteKey) {
			case 0:
				key = 0;
				break;
			case 1:
				key = 2;
				break;
			case 2:
				key = 4;
				break;
			case 3:
				key = 5;
				break;
			case 4:
				key = 7;
				break;
			case 5:
				key = 9;
				break;
			case 6:
				key = 11;
				break;
			case 7:
				key = 12;
				break;
			case 8:
				key = 14;
				break;
			case 9:
				key = 16;
				break;
			default:
				break;
			}
		} else if (whiteKey == -1) {
			// Black keys take the numbers skipped above, so blackKey 2 gives key 6 and blackKey 5
			// gives key 13.
			switch (blackKey) {
			case 0:
				key = 1;
				break;
			case 1:
				key = 3;
				break;
			case 2:
				key = 6;
				break;
			case 3:
				key = 8;
				break;
			case 4:
				key = 10;
				break;
			case 5:
				key = 13;
				break;
			case 6:
				key = 15;
				break;
			default:
				break;
			}
		}
		// highlightKey clears any earlier highlight first, so only the key pressed last stays lit.
		highlightKey(key);
		SoundPlayer.playNote(key);
	}

	/**
	 * Opens the default camera and turns its preview 90 degrees unless the screen is landscape.
	 * Any failure is ignored; if open throws, camera keeps its previous value, and startPreview's
	 * null check is what then skips the preview.
	 */
	void openCamera() {
		try {
			camera = Camera.open();
			if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
				camera.setDisplayOrientation(90);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * A running preview is stopped before the display is set again, because each call sets the
	 * preview display anew. If setPreviewDisplay throws, the trace is printed, startPreview is not
	 * reached and previewing stays false; with no camera nothing happens.
	 */
	void startPreview() {
		if (camera != null) {
			if (previewing) {
				camera.stopPreview();
				previewing = false;
			}
			try {
				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();
				previewing = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置Activity显示的布局文件
		setContentView(R.layout.activity_piano);
		RateAppHelper.initAppInfo(this);
		SoundPlayer.loadSounds(this);
		// 获取界面中的SurfaceView组件
		surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
		// 获得SurfaceView的SurfaceHolder
		surfaceHolder = surfaceView.getHolder();
		// 为surfaceHolder添加Callback监听器
		surfaceHolder.addCallback(surfaceCallback);

		this.touchView = findViewById(R.id.viewTouch);
		this.touchView.setOnTouchListener(touchListener);
		// -1 is the value this class uses for no key, as in blackKeyAt and highlightKey.
		lastLeftKey = -1;
		lastRightKey = -1;
		Display display = getWindowManager().getDefaultDisplay();
		// The width is split into 10 white keys, and each black-key measure is a share of a white
		// key's width out of 138. For a 1380 by 720 display, keyWidth is 138, keyHeight 327,
		// unitWidth 90, offsetSmall 38 and offsetLarge 98.
		keyWidth = display.getWidth() * 1.0f / 10.0f;
		keyHeight = display.getHeight() * 1.0f * 327.0f / 720.0f;
		unitWidth = keyWidth * 90.0f / 138.0f;
		offsetSmall = keyWidth * 38.0f / 138.0f;
		offsetLarge = keyWidth * 98.0f / 138.0f;
		// Each view id matches the key number used by highlightKey and pressKey; these lookups
		// work only because setContentView ran first.
		this.keyView0 = (ImageView) findViewById(R.id.ivKey0);
		this.keyView2 = (ImageView) findViewById(R.id.ivKey2);
		this.keyView4 = (ImageView) findViewById(R.id.ivKey4);
		this.keyView5 = (ImageView) findViewById(R.id.ivKey5);
		this.keyView7 = (ImageView) findViewById(R.id.ivKey7);
		this.keyView9 = (ImageView) findViewById(R.id.ivKey9);
		this.keyView11 = (ImageView) findViewById(R.id.ivKey11);
		this.keyView12 = (ImageView) findViewById(R.id.ivKey12);
		this.keyView14 = (ImageView) findViewById(R.id.ivKey14);
		this.keyView16 = (ImageView) findViewById(R.id.ivKey16);
		this.keyView1 = (ImageView) findViewById(R.id.ivKey1);
		this.keyView3 = (ImageView) findViewById(R.id.ivKey3);
		this.keyView6 = (ImageView) findViewById(R.id.ivKey6);
		this.keyView8 = (ImageView) findViewById(R.id.ivKey8);
		this.keyView10 = (ImageView) findViewById(R.id.ivKey10);
		this.keyView13 = (ImageView) findViewById(R.id.ivKey13);
		this.keyView15 = (ImageView) findViewById(R.id.ivKey15);

		// Ad start ------------------------------------
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.banner_main);
		// The ad view is built in code and added to the banner layout, which PianoAdListener also
		// receives.
		adView = new AdView(this);
		adView.setAdUnitId(AdController.adUnitBase + "/0000000000");
		adView.setAdSize(AdSize.ˇ);
		layout.addView(adView);
		adView.setAdListener(new PianoAdListener(this, layout));
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Ad end------------------------------
	}

	@Override
	void onSoundPoolLoaded(int pool) {
		Logger.i("PianoActivity", "sound pool loaded: " + pool);
	}

	@Override
	protected void onDestroy() {
		// adView is created in onCreate, so this and the pause and resume overrides rely on
		// onCreate having run.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The ad and ConfigReader are paused before super.onPause and resumed after
		// super.onResume, the mirror order.
		adView.pause();
		ConfigReader.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		ConfigReader.onResume(this);
	}
}
