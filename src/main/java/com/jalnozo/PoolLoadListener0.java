/*
 * Reports each completed load in soundPoolA (notes 0-2) to the host as index 0.
 */
package com.jalnozo;

import android.media.SoundPool;

final class PoolLoadListener0 implements SoundPool.OnLoadCompleteListener {
    private final SoundHost host;

    PoolLoadListener0(SoundHost paramSoundHost) {
        this.host = paramSoundHost;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // The sample ID and status are not passed on.
        host.onSoundPoolLoaded(0);
    }
}
