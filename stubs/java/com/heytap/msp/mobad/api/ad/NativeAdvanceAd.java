/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. A load succeeds with the house ad, valid until released.
 */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

/**
 * Hands every loadAd one fixed house ad through the main-looper handler, ignoring context and
 * posId; binding wires each click view to the interact listener's onClick and posts onShow, and
 * release only makes isAdValid false.
 */
public class NativeAdvanceAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> listener.onAdSuccess(Collections.singletonList(new HouseAd())));
    }

    private static class HouseAd implements INativeAdvanceData {
        private INativeAdvanceInteractListener interactListener;
        private boolean released;

        public String getTitle() {
            return "本店推荐";
        }

        public String getDesc() {
            return "更多好玩的游戏等你来";
        }

        public String getClickBnText() {
            return "立即查看";
        }

        public List<INativeAdFile> getImgFiles() {
            return Collections.singletonList(() -> "drawable://" + android.R.drawable.ic_menu_gallery);
        }

        public INativeAdFile getLogoFile() {
            return () -> "drawable://" + android.R.drawable.star_big_on;
        }

        public boolean isAdValid() {
            return !released;
        }

        public void setInteractListener(INativeAdvanceInteractListener listener) {
            interactListener = listener;
        }

        public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> interactListener.onClick());
            }
            MAIN.post(() -> interactListener.onShow());
        }

        public void release() {
            released = true;
        }
    }
}
