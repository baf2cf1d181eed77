/*
 * Runs a fixed screen setup for subclasses. onCreate creates and attaches the presenter, sets the
 * layout and pads the toolbar. It then calls bindView, setupInstance, setupView, and either
 * initialize or restoreView, before telling the presenter the view is created. Later callbacks
 * forward start, stop and destroy to the presenter, and destroy also detaches the view.
 */
package com.meltatra.stockradars.BaseClass;

import android.os.Bundle;
import android.view.View;

import com.meltatra.stockradars.BaseClass.exception.MvpNotSetLayoutException;
import com.meltatra.stockradars.BaseClass.exception.MvpPresenterNotCreateException;
import com.meltatra.stockradars.Template.activity.ApplyFontActivity;

/**
 * Screen base for the MVP sign-in screens: the same steps as BaseMvpActivity, without the
 * session-timeout handling of LogOutActivity, since no session exists yet.
 */
public abstract class BaseLoginMvpActivity<P extends BaseMvpInterface.Presenter> extends ApplyFontActivity
        implements BaseMvpInterface.View {

    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout, so the setup hooks can already use getPresenter. A null from
        // createPresenter fails on attachView below.
        presenter = createPresenter();
        presenter.attachView(this);
        setLayout(getLayoutView());
        // Asked for after setContentView, so the subclass can return a view from its own layout.
        View toolbar = getToolbarView();
        if (toolbar != null) {
            setPaddingTop(toolbar);
        }
        bindView();
        setupInstance();
        setupView();
        if (savedInstanceState == null) {
            initialize();
        } else {
            restoreView(savedInstanceState);
        }
        presenter.onViewCreate();
    }

    /**
     * The layout is either a layout resource id or an inflated view (a binding's root).
     */
    private void setLayout(Object layout) {
        // Example: binding.getRoot() takes the View branch and an R.layout id takes the Integer
        // branch, while 0, null or any other type throws MvpNotSetLayoutException.
        if (layout instanceof View) {
            setContentView((View) layout);
        } else if (layout instanceof Integer && (Integer) layout != 0) {
            setContentView((Integer) layout);
        } else {
            throw new MvpNotSetLayoutException();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onViewStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onViewStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter hears onViewDestroy while the view is still attached, and only then lets
        // go of it.
        getPresenter().onViewDestroy();
        getPresenter().detachView();
    }

    public P getPresenter() {
        // Thrown when no presenter exists, as when this is called before onCreate has assigned
        // one.
        if (presenter == null) {
            throw new MvpPresenterNotCreateException();
        }
        return presenter;
    }

    public abstract P createPresenter();

    /**
     * A layout resource id or the screen's root view.
     */
    public abstract Object getLayoutView();

    /**
     * The header that sits under the status bar; none unless the screen names one.
     */
    public View getToolbarView() {
        return null;
    }

    public abstract void bindView();

    public abstract void setupInstance();

    public abstract void setupView();

    public abstract void initialize();

    /**
     * Does nothing by default, and is called instead of initialize when saved state is present.
     */
    public void restoreView(Bundle savedInstanceState) {
    }
}
