/*
 * The single weak reference is the only state: attachView replaces it, detachView drops it, and
 * getView reads it afresh on each call. A presenter that stored the returned view in a field of
 * its own would hold it strongly past detach.
 */
package com.meltatra.stockradars.BaseClass;

import androidx.annotation.NonNull;

import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly, so a presenter kept by a late network callback does not keep a closed
 * screen alive. The lifecycle hooks do nothing here; presenters override those they need.
 */
public abstract class BaseMvpPresenter<V extends BaseMvpInterface.View> implements BaseMvpInterface.Presenter<V> {

    private WeakReference<V> mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = new WeakReference<>(mvpView);
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    /**
     * Throws MvpViewNotAttachedException when no view is attached: before attachView, after
     * detachView, or once the view is gone. Callbacks that can arrive after the screen closed
     * catch it.
     */
    @NonNull
    @Override
    public V getView() {
        // A field left null (never attached, or detached) and a view already collected end in the
        // same exception.
        V view = mvpView == null ? null : mvpView.get();
        if (view == null) {
            throw new MvpViewNotAttachedException();
        }
        return view;
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewStart() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestroy() {
    }
}
