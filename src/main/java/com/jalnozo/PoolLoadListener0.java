package com.jalnozo;

import android.media.SoundPool;

final class PoolLoadListener0 implements android.media.SoundPool.OnLoadCompleteListener {
    private final SoundHost host;

    PoolLoadListener0(SoundHost paramSoundHost) {
        this.host = paramSoundHost;
    }

    /**
     * Tells the host pool 0 finished one sample, whatever the load status.
     */
    @Override
    public final void onLoadComplete(SoundPool paramSoundPool, int paramInt1, int paramInt2) {
        host.onSoundPoolLoaded(0);
    }
}
