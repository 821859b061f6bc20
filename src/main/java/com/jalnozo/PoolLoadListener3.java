/*
 * Reports each completed load in soundPoolD (notes 9-11) to the host as index 3.
 */
package com.jalnozo;

import android.media.SoundPool;

final class PoolLoadListener3 implements SoundPool.OnLoadCompleteListener {
    private final SoundHost host;

    PoolLoadListener3(SoundHost paramSoundHost) {
        this.host = paramSoundHost;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // The sample ID and status are not passed on.
        host.onSoundPoolLoaded(3);
    }
}
