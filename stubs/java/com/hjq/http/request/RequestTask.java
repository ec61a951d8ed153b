// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.Call;

/** One sending of a request: its OkHttp call, its cancel flag, its tie to the lifecycle owner. */
final class RequestTask implements LifecycleEventObserver {

    private final LifecycleOwner mOwner;
    private volatile boolean mCancelled;
    private Call mCall;
    private boolean mObserving;

    RequestTask(LifecycleOwner owner) {
        mOwner = owner;
    }

    synchronized void setCall(Call call) {
        mCall = call;
        if (mCancelled) {
            call.cancel();
        }
    }

    void cancel() {
        Call call;
        synchronized (this) {
            mCancelled = true;
            call = mCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    boolean isCancelled() {
        return mCancelled;
    }

    boolean isOwnerAlive() {
        return mOwner == null || mOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** Whether result callbacks may still be delivered. */
    boolean isAlive() {
        return !mCancelled && isOwnerAlive();
    }

    /** Cancels this task when the owner is destroyed. Main thread. */
    void observe() {
        if (mOwner != null && !mObserving && isOwnerAlive()) {
            mObserving = true;
            mOwner.getLifecycle().addObserver(this);
        }
    }

    /** Main thread. */
    void unobserve() {
        if (mOwner != null && mObserving) {
            mObserving = false;
            mOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
            unobserve();
        }
    }
}
