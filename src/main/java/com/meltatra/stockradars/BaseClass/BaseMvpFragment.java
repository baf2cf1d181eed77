/*
 * Ties a fragment to one presenter that outlives its views: the presenter is made in onCreate and
 * kept until onDestroy detaches it, while onCreateView and onViewCreated run again whenever the
 * fragment's view is rebuilt. onStart, onStop and onDestroy forward to the presenter. Saved state
 * reaches a subclass twice, first through restoreView in onViewCreated, then through
 * onRestoreInstanceState in onViewStateRestored, which the fragment lifecycle calls afterwards.
 */
package com.meltatra.stockradars.BaseClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.BaseClass.exception.MvpNotSetLayoutException;
import com.meltatra.stockradars.BaseClass.exception.MvpPresenterNotCreateException;

/**
 * Fragment base for the MVP screens. onCreate creates the presenter, attaches this view and runs
 * setupInstance; the view is getLayoutView's binding root, else getLayoutID's layout, else
 * getLayoutView's layout id; once it exists bindView, setupView, then initialize on a fresh start or
 * restoreView on a restored one, and last the presenter's onViewCreate.
 */
public abstract class BaseMvpFragment<P extends BaseMvpInterface.Presenter> extends Fragment
        implements BaseMvpInterface.View {

    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
        // setupInstance runs once per fragment instance, before any view exists, not after
        // bindView as in the activity base.
        setupInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A binding's root comes first, as the fragment's views are bound to it
        Object layout = getLayoutView();
        int layoutId = getLayoutID();
        // A non-zero getLayoutID outranks a layout id from getLayoutView; only a View from
        // getLayoutView beats it. Example: getLayoutID giving R.layout.a while getLayoutView gives
        // R.layout.b inflates a.
        if (layoutId != 0 && !(layout instanceof View)) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(layoutId, container, false);
        }
        if (layout instanceof View) {
            View view = (View) layout;
            // A binding's root kept from an earlier view of this fragment is taken off its old parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
        // Reached only when getLayoutID is 0 and no View was supplied; null, 0 or any other type
        // falls through to the exception.
        if (layout instanceof Integer && (Integer) layout != 0) {
            return inflater.inflate((Integer) layout, container, false);
        }
        throw new MvpNotSetLayoutException();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, so after a rebuild bindView and setupView work on the new view
        // while the presenter stays the same one.
        bindView(view);
        setupView();
        if (savedInstanceState == null) {
            initialize();
        } else {
            restoreView(savedInstanceState);
        }
        getPresenter().onViewCreate();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Skipped when there is no saved state, so onRestoreInstanceState only ever gets a real
        // bundle.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().onViewStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().onViewStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onViewDestroy();
        getPresenter().detachView();
    }

    public P getPresenter() {
        if (presenter == null) {
            throw new MvpPresenterNotCreateException();
        }
        return presenter;
    }

    public abstract P createPresenter();

    /**
     * The layout resource to inflate; 0 when getLayoutView supplies the view.
     */
    @LayoutRes
    public int getLayoutID() {
        return 0;
    }

    /**
     * A layout resource id or the fragment's root view.
     */
    public abstract Object getLayoutView();

    public abstract void bindView(View view);

    public abstract void setupInstance();

    public abstract void setupView();

    public abstract void initialize();

    public void restoreView(Bundle savedInstanceState) {
    }

    /**
     * Called with the saved state when the fragment's view state is restored.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
