/*
 * Fragment for the right-hand drawer that, when its view is created, picks one of three child
 * fragments and places it in right_menu_container through the child fragment manager. If the
 * user's country code is not "th", the mini portfolio shows when Util.isPlugInBroker() is true,
 * and otherwise the menu without portfolio. With "th", the checks run in order: isWhiteLabelSCB
 * gives the menu without portfolio, isWhiteLabelBroker or isPlugInBroker give the mini portfolio,
 * and anything else gives the full right menu. Each child fragment is created once per instance of
 * this fragment and reused if the view is created again.
 */
package com.meltatra.stockradars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.RightMenu.Broker.MiniPortfolioFragment;
import com.meltatra.stockradars.RightMenu.RightMenuFragment;
import com.meltatra.stockradars.RightMenu.RightMenuWithoutPortFragment;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

public class RightMenuNavigationDrawerFragment extends Fragment {

    /**
     * Set in onCreate, though onCreateView reads StockRadarsAPI.INSTANCE directly.
     */
    StockRadarsAPI stockRadarsAPI;

    RightMenuWithoutPortFragment rightMenuWithoutPortFragment =new RightMenuWithoutPortFragment();
    RightMenuFragment rightMenuFragment = new RightMenuFragment();
    MiniPortfolioFragment miniPortfolioFragment = new MiniPortfolioFragment();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.right_menu_view, container, false);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();


        // Uses the country code on the user model, compared with "th".
        if(!StockRadarsAPI.INSTANCE.getUserModel().getCountryCode().equals("th")) {
            if (Util.isPlugInBroker())
                transaction.replace(R.id.right_menu_container, miniPortfolioFragment);
            else
                transaction.replace(R.id.right_menu_container, rightMenuWithoutPortFragment);
        }else{
            // Order matters: isWhiteLabelSCB is checked first, so it wins even when a broker check
            // would also be true.
            if(Util.isWhiteLabelSCB())
                transaction.replace(R.id.right_menu_container, rightMenuWithoutPortFragment);
            else if(Util.isWhiteLabelBroker())
                transaction.replace(R.id.right_menu_container, miniPortfolioFragment);
            else if("com.meltatra.stockradars".contains("stockradars") && Util.isPlugInBroker())
                transaction.replace(R.id.right_menu_container, miniPortfolioFragment);
            else {
                transaction.replace(R.id.right_menu_container, rightMenuFragment);
            }
        }
        // The replace goes on the child back stack before commit.
        transaction.addToBackStack(null);
        transaction.commit();

        return view;
    }

    public interface RightMenuNavigationDrawerCallbacks {
        void onSymbolSelected(String tagName);
    }

}
