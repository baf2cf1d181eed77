/*
 * Ties a fragment to its presenter through BaseMvpFragment: createPresenter supplies a
 * TemplateFragmentPresenter, the setup, bind, restore and initialize hooks have empty bodies, and
 * saving or restoring state only defers to the base class, so the fragment keeps no state of its
 * own.
 */
package com.meltatra.stockradars.Template.fragment

import android.os.Bundle
import android.view.View

import com.meltatra.stockradars.BaseClass.BaseMvpFragment

class TemplateFragment : BaseMvpFragment<TemplateFragmentInterface.Presenter>(),
                         TemplateFragmentInterface.View
{

    companion object
    {
        // Attaches an empty argument Bundle, so arguments is non-null when read later.
        fun newInstance(): TemplateFragment
        {
            val fragment = TemplateFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    // Returns the presenter typed as the interface, so the fragment never depends on the concrete
    // class.
    override fun createPresenter(): TemplateFragmentInterface.Presenter
    {
        return TemplateFragmentPresenter.create()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle)
    {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun setupInstance()
    {
    }

    override fun bindView(view: View)
    {
    }

    override fun restoreView(savedInstanceState: Bundle)
    {
    }

    override fun setupView()
    {
    }

    override fun initialize()
    {
    }

    override fun getLayoutView(): Int
    {
        return 0
    }
}
