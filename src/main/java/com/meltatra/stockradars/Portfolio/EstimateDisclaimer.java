/*
 * Shows a scrollable estimate disclaimer screen under a toolbar with a back arrow and header logo.
 * onCreate builds the views, fills the text from two string resources and then applies a font to
 * the bar title. The options callbacks turn the toolbar home button into a back press and keep the
 * single menu item invisible.
 */
package com.meltatra.stockradars.Portfolio;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.TopHeaderUtil;
import com.meltatra.stockradars.View.TypefaceTextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class EstimateDisclaimer extends AppCompatActivity {

    private StockRadarsAPI stockRadarsAPI;
    ActionBar actionBar;
    private TextView barText;
    private TypefaceTextView desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_disclaimer);

        // SOFT_INPUT_ADJUST_NOTHING keeps the layout from resizing or panning if a keyboard
        // appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView logo_icon = toolbar.findViewById(R.id.logo_icon);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // An empty title leaves the toolbar showing only the navigation arrow and the logo image
        // set below.
        toolbar.setTitle("");
        logo_icon.setImageResource(TopHeaderUtil.getTopHeader());
        setSupportActionBar(toolbar);
        desc = this.findViewById(R.id.disclaimerdesc);
        // Without a movement method the TextView would cut off long text instead of letting the
        // user scroll it.
        desc.setMovementMethod(new ScrollingMovementMethod());
        barText = this.findViewById(R.id.textView_Setting_Disclamier);

        // Each part is prefixed with four spaces, giving both paragraphs a leading indent inside
        // one text view.
        desc.setText("    " + this.getResources().getString(R.string.ESTIMATE_DISCLAIMER) + "    " + this.getResources().getString(R.string.ESTIMATE_DISCLAIMER2));
        // Typeface.createFromAsset throws if the asset cannot be loaded; the catch only logs it,
        // so the screen still opens with the default font.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void applyTheme() {
        barText.setTypeface(Typeface.createFromAsset(this.getAssets(), this.getString(R.string.font_eng2)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed without any action; the home id comes from the toolbar's
        // navigation arrow and returns to the previous screen.
        if (id == R.id.action_settings) {
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);
        // Tinting the icon with the transparent color keeps the item in the toolbar but makes it
        // invisible; DrawableCompat.wrap makes the drawable accept the tint on all API levels.
        Drawable drawable = DrawableCompat.wrap(menu.findItem(R.id.action_empty).getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.transparent));
        menu.findItem(R.id.action_empty).setIcon(drawable);
        return true;
    }
}
