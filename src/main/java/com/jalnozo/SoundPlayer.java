/*
 * Loads seventeen raw sound resources into six SoundPools and plays them by note index 0-16.
 * loadSounds builds the pools and gives each one a PoolLoadListener, so the host hears pool index
 * 0-5 for each finished sample; it also stores every sample ID in soundIds under its note index.
 * playNote chooses the pool by index range and plays that ID. All state is static and created
 * once, so loadSounds must run before the first playNote, or the null pools and map throw
 * NullPointerException.
 */
package com.jalnozo;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.jalnozo.holo.piano.R;

import java.util.HashMap;

public final class SoundPlayer {
    private static SoundPool soundPoolA;
    private static SoundPool soundPoolB;
    private static SoundPool soundPoolC;
    private static SoundPool soundPoolD;
    private static SoundPool soundPoolE;
    private static SoundPool soundPoolF;
    /**
     * Maps a note index to the ID returned by the pool that loaded it. An ID is valid only in that
     * pool, so the ranges in playNote must match the pool used for each load below.
     */
    private static HashMap<Integer, Integer> soundIds;
    private static AudioManager audioManager;
    private static int streamVolume;

    // Notes are spread over six pools: 0-2, 3-5, 6-8, 9-11, 12-14, 15-16
    public static void playNote(int note) {
        // -1 means no note and is skipped, and notes above 16 match no branch and play nothing.
        // Any other negative enters the first branch, where soundIds.get returns null and unboxing
        // throws NullPointerException. Example: note 10 fails <= 8, passes <= 11 and plays on
        // soundPoolD, which loaded notes 9-11.
        if (note != -1) {
            if (note <= 2) {
                // Priority 0, loop 0 (play once) and rate 1.0 (normal speed).
                soundPoolA.play(soundIds.get(note), streamVolume, streamVolume, 0, 0, 1.0F);
            } else if (note <= 5) {
                soundPoolB.play(soundIds.get(note), streamVolume, streamVolume, 0, 0, 1.0F);
            } else if (note <= 8) {
                soundPoolC.play(soundIds.get(note), streamVolume, streamVolume, 0, 0, 1.0F);
            } else if (note <= 11) {
                soundPoolD.play(soundIds.get(note), streamVolume, streamVolume, 0, 0, 1.0F);
            } else if (note <= 14) {
                soundPoolE.play(soundIds.get(note), streamVolume, streamVolume, 0, 0, 1.0F);
            } else if (note <= 16) {
                soundPoolF.play(soundIds.get(note), streamVolume, streamVolume, 0, 0, 1.0F);
            }
        }
    }

    public static void loadSounds(SoundHost paramSoundHost) {
        // Because of the null check, later calls skip setup, so the pools and samples are loaded
        // only once per process.
        if (audioManager == null) {
            audioManager = (AudioManager) paramSoundHost.getSystemService(Context.AUDIO_SERVICE);
            // Its level is read once here and reused for every note.
            streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SoundPool.Builder localBuilder = new SoundPool.Builder();
                // Each pool mixes at most four streams, so six pools allow up to 24 sounds at
                // once.
                localBuilder.setMaxStreams(4);
                AudioAttributes.Builder localBuilder2 = new AudioAttributes.Builder();
                localBuilder2.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                localBuilder.setAudioAttributes(localBuilder2.build());
                // One builder produces six separate pools with the same settings.
                soundPoolA = localBuilder.build();
                soundPoolB = localBuilder.build();
                soundPoolC = localBuilder.build();
                soundPoolD = localBuilder.build();
                soundPoolE = localBuilder.build();
                soundPoolF = localBuilder.build();
            } else {
                // Pre-Lollipop constructor with the same four-stream limit on STREAM_MUSIC; the
                // last argument is the sample-rate quality.
                soundPoolA = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundPoolB = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundPoolC = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundPoolD = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundPoolE = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundPoolF = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
            }
            // The listeners are attached before any load, so no completion callback can fire
            // before its listener is in place.
            soundPoolA.setOnLoadCompleteListener(new PoolLoadListener0(paramSoundHost));
            soundPoolB.setOnLoadCompleteListener(new PoolLoadListener1(paramSoundHost));
            soundPoolC.setOnLoadCompleteListener(new PoolLoadListener2(paramSoundHost));
            soundPoolD.setOnLoadCompleteListener(new PoolLoadListener3(paramSoundHost));
            soundPoolE.setOnLoadCompleteListener(new PoolLoadListener4(paramSoundHost));
            soundPoolF.setOnLoadCompleteListener(new PoolLoadListener5(paramSoundHost));
            // load returns an ID at once, but the sample is ready only after that pool's listener
            // has reported it.
            soundIds = new HashMap<Integer, Integer>();
            soundIds.put(Integer.valueOf(0), Integer.valueOf(soundPoolA.load(paramSoundHost, R.raw.s0_1_c4, 1)));
            soundIds.put(Integer.valueOf(1), Integer.valueOf(soundPoolA.load(paramSoundHost, R.raw.s1_1_c4m, 1)));
            soundIds.put(Integer.valueOf(2), Integer.valueOf(soundPoolA.load(paramSoundHost, R.raw.s2_2_d4, 1)));
            soundIds.put(Integer.valueOf(3), Integer.valueOf(soundPoolB.load(paramSoundHost, R.raw.s3_2_d4m, 1)));
            soundIds.put(Integer.valueOf(4), Integer.valueOf(soundPoolB.load(paramSoundHost, R.raw.s4_3_e4, 1)));
            soundIds.put(Integer.valueOf(5), Integer.valueOf(soundPoolB.load(paramSoundHost, R.raw.s5_4_f4, 1)));
            soundIds.put(Integer.valueOf(6), Integer.valueOf(soundPoolC.load(paramSoundHost, R.raw.s6_4_f4m, 1)));
            soundIds.put(Integer.valueOf(7), Integer.valueOf(soundPoolC.load(paramSoundHost, R.raw.s7_5_g4, 1)));
            soundIds.put(Integer.valueOf(8), Integer.valueOf(soundPoolC.load(paramSoundHost, R.raw.s8_5_g4m, 1)));
            soundIds.put(Integer.valueOf(9), Integer.valueOf(soundPoolD.load(paramSoundHost, R.raw.s9_6_a4, 1)));
            soundIds.put(Integer.valueOf(10), Integer.valueOf(soundPoolD.load(paramSoundHost, R.raw.s10_6_a4m, 1)));
            soundIds.put(Integer.valueOf(11), Integer.valueOf(soundPoolD.load(paramSoundHost, R.raw.s11_7_b4, 1)));
            soundIds.put(Integer.valueOf(12), Integer.valueOf(soundPoolE.load(paramSoundHost, R.raw.s12_8_c5, 1)));
            soundIds.put(Integer.valueOf(13), Integer.valueOf(soundPoolE.load(paramSoundHost, R.raw.s13_8_c5m, 1)));
            soundIds.put(Integer.valueOf(14), Integer.valueOf(soundPoolE.load(paramSoundHost, R.raw.s14_9_d5, 1)));
            soundIds.put(Integer.valueOf(15), Integer.valueOf(soundPoolF.load(paramSoundHost, R.raw.s15_9_d5m, 1)));
            soundIds.put(Integer.valueOf(16), Integer.valueOf(soundPoolF.load(paramSoundHost, R.raw.s16_10_e5, 1)));
        }
        // Sent on every call, including repeat calls, and before any pool has reported; -1 is kept
        // apart from the pool indexes 0-5.
        paramSoundHost.onSoundPoolLoaded(-1);
    }
}
