// Stand-in for the Skeleton library (com.ethanhua:skeleton), which is not among the served
// libraries: a placeholder screen that can be shown and hidden.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
