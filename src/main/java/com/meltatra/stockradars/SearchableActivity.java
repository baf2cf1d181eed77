/*
 * Base activity, built on LogOutActivity, with a right-hand drawer that holds the search panel.
 * Subclasses must assign mDrawerLayout and mFragmentContainerView_right before calling setUp or
 * showSearchMenu, because this class never sets them. The options menu is the global menu while
 * the drawer is open, and otherwise main_appcompat with a tinted search icon. onPrepareOptionsMenu
 * shows the filter item only for the "th" country code. The drawer toggle shows or hides the
 * keyboard when the right drawer opens or closes, and invalidates the menu so onCreateOptionsMenu
 * picks again.
 */
package com.meltatra.stockradars;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.SearchMenu.SearchAllActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

public class SearchableActivity  extends LogOutActivity{

    public DrawerLayout mDrawerLayout;
    public  View mFragmentContainerView_right;
    public RightMenuNavigationDrawerFragment mNavigationDrawerFragment_right;

    public ActionBarDrawerToggle mDrawerToggle;

    FirebaseAnalytics mFirebaseAnalytics ;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_searchable);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The null check lets subclasses without a drawer reach the normal menu.
        if (mDrawerLayout != null && isDrawerOpen()) {
            getMenuInflater().inflate(R.menu.global, menu);
            showGlobalContextActionBar();
            return true;
        }

            getMenuInflater().inflate(R.menu.main_appcompat, menu);

        // The icon is wrapped so DrawableCompat.setTint works on every supported API level.
        Drawable d = DrawableCompat.wrap(menu.findItem(R.id.action_search).getIcon());
        DrawableCompat.setTint(d, ContextCompat.getColor(this, R.color.theme_menu_icon_color));
        menu.findItem(R.id.action_search).setIcon(d);

        return super.onCreateOptionsMenu(menu);
    }


    protected void showGlobalContextActionBar() {

    }

    public boolean isDrawerOpen() {
        // Needs mFragmentContainerView_right set whenever mDrawerLayout is.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView_right);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle presses on the action bar items
        int itemId = item.getItemId();
        if (itemId == R.id.action_settings) {
            return true;
        }else if (itemId == android.R.id.home) {
            // The toolbar's home button behaves like Back.
            this.onBackPressed();
            return true;
        }else if (item.getItemId() == R.id.action_search) {
            showSearchMenu();
            return true;
        }else if (item.getItemId() == R.id.action_filter) {
             // After starting SearchAllActivity the filter case falls through to super, whose
             // result is returned.
             Intent intent=new Intent(SearchableActivity.this,SearchAllActivity.class);
             startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        try {
            // For "th" the icons swap: the filter item gets the search icon and the search item
            // gets the portfolio icon.
            if(StockRadarsAPI.INSTANCE.getCountryCode().equals("th") ){
                if("com.meltatra.stockradars".contains("stockradars")) {
                    menu.findItem(R.id.action_filter).setVisible(true);
                    menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_search);
                    menu.findItem(R.id.action_search).setIcon(R.drawable.ic_portfolio_without_search);
                }else
                    menu.findItem(R.id.action_filter).setVisible(false);
            }else {
                menu.findItem(R.id.action_filter).setVisible(false);
            }

        } catch (Exception e) {
            // Any exception from the item lookups is printed, and true is still returned so the
            // menu is shown.
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void restoreActionBar() {
    }

    //======================================//
    //                                      //
    // DrawerLayout & mNavigationDrawer     //
    //                                      //
    //======================================//
    public  void  showSearchMenu(){
        // Requires both drawer fields to be set; opens the right-hand search drawer.
        mDrawerLayout.openDrawer(mFragmentContainerView_right);
    }

    /**
     * Call only after mDrawerLayout and mFragmentContainerView_right are assigned, since every
     * step here uses the drawer.
     */
    public void setUp() {

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                new Toolbar(this),
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {



            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Only the right drawer, which holds the search panel, changes the keyboard.
                if (drawerView.getId() == R.id.navigation_drawer_right) {
                    Util.hideKeyBoardForActivity(SearchableActivity.this);
                }
                // Rebuilding the menu lets onCreateOptionsMenu see the new drawer state.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (drawerView.getId() == R.id.navigation_drawer_right) {
                    Util.showKeyBoardForActivity(SearchableActivity.this,Contextor.getInstance().getContext());
                }
                invalidateOptionsMenu();
            }
        };
        // syncState is posted so it runs after the drawer layout has settled its open or closed
        // state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        // Registers the toggle so its open and close callbacks fire.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

}
