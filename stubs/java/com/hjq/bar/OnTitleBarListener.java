// Stand-in for the TitleBar library (com.hjq.bar), not served by the registry.
package com.hjq.bar;

import android.view.View;

/** Clicks on a {@link TitleBar}'s parts; {@code view} is the part that was clicked. */
public interface OnTitleBarListener {
    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
