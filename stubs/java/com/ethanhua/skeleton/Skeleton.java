// Stand-in for the Skeleton library (com.ethanhua:skeleton), which is not among the served
// libraries. Same entry point: Skeleton.bind(recyclerView) gives the builder of a
// RecyclerViewSkeletonScreen.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
