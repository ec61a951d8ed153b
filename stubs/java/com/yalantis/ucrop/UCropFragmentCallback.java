// Stand-in for the uCrop library (com.yalantis.ucrop), not served by the registry in a version with UCropFragment.
package com.yalantis.ucrop;

/** Implemented by the activity (or parent fragment) that hosts a {@link UCropFragment}. */
public interface UCropFragmentCallback {

    /** True while a crop is running, false when it is over. */
    void loadingProgress(boolean showLoader);

    /** The outcome of {@link UCropFragment#cropAndSaveImage()}. */
    void onCropFinish(UCropFragment.UCropResult result);
}
