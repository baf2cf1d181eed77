/*
 * Declares only the contract the two bases keep: the activity and fragment bases implement View
 * and call attachView, then the onView hooks, then detachView on their Presenter. The V parameter
 * ties each presenter to its own view interface, so getView returns it without a cast.
 */
package com.meltatra.stockradars.BaseClass;

import androidx.annotation.NonNull;

/**
 * The two sides of a screen: the View that shows and the Presenter that decides. Each screen's
 * own interface pair extends these.
 */
public interface BaseMvpInterface {

    interface View {
    }

    interface Presenter<V extends BaseMvpInterface.View> {

        void attachView(V mvpView);

        void detachView();

        /**
         * The attached view; throws MvpViewNotAttachedException when none is attached.
         */
        @NonNull
        V getView();

        /**
         * Called once the view is set up: its layout is bound and its instance state read.
         */
        void onViewCreate();

        void onViewStart();

        void onViewStop();

        void onViewDestroy();
    }
}
