/*
 * Groups the paired View and Presenter contracts, with the Presenter typed to this View.
 */
package com.meltatra.stockradars.Template.fragment

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class TemplateFragmentInterface
{
    interface View: BaseMvpInterface.View
    {
    }

    interface Presenter: BaseMvpInterface.Presenter<View>
    {
    }
}
