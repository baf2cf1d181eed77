/*
 * Implements the fragment's Presenter contract, with all behaviour inherited from
 * BaseMvpPresenter; create() is the factory the fragment calls.
 */
package com.meltatra.stockradars.Template.fragment

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter

class TemplateFragmentPresenter : BaseMvpPresenter<TemplateFragmentInterface.View>(),
                                  TemplateFragmentInterface.Presenter
{
    companion object
    {
        fun create(): TemplateFragmentInterface.Presenter
        {
            return TemplateFragmentPresenter()
        }
    }
}
