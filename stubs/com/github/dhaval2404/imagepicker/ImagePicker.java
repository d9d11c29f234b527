package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for dhaval2404's ImagePicker: createIntent hands the caller a plain gallery intent
 * (ACTION_GET_CONTENT, image/*), and the picked image's Uri comes back through the caller's own
 * result launcher. The image is returned as picked: compress and maxResultSize are not applied.
 */
public final class ImagePicker {
    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        return Companion.with(fragment);
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Fragment fragment) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void createIntent(Function1<? super Intent, Unit> onResult) {
            onResult.invoke(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }
    }
}
