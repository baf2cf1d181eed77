/*
 * Shows a page describing one radar event. It reads the event's full text, name and id from the
 * launching Intent, displays the name, hides the description view and picks an icon for the event
 * type. The id drives the switch in eventLoadImage, and for insider events the full text chooses
 * between buy, sell and neutral icons. The base context is wrapped with ViewPump so that view
 * inflation passes through ViewPump.
 */
package com.meltatra.stockradars.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class EventsDescActivity extends Activity {
    WebView web;
    BlinkTextView name, desc;
    String radarName = "";
    String radarId = "";
    String tempRealName = "";
    StockRadarsAPI stockRadarsAPI;
    ImageView imageView;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String portrait = intent.getStringExtra("portrait");
        // The window goes full screen unless a "portrait" extra is present; any non-null value,
        // even an empty one, keeps the normal window. The flag is set before setContentView.
        if (portrait == null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_desc);
        web = findViewById(R.id.webView);
        name = findViewById(R.id.desc_name);
        desc = findViewById(R.id.desc_desc);
        imageView=findViewById(R.id.info_image);
        try {
            // getStringExtra returns null for a missing key, replacing the empty-string defaults.
            // A null radarId then makes the String switch in eventLoadImage throw a
            // NullPointerException.
            tempRealName = intent.getStringExtra("fulltext");
            radarName = intent.getStringExtra("radarName");
            radarId  = intent.getStringExtra("radarId");
        } catch (Exception e) {
        }
        name.setText(radarName);
        desc.setVisibility(View.INVISIBLE);
        eventLoadImage(imageView,radarId,tempRealName);
    }
    public void eventLoadImage(ImageView imageView,String radarId,String explain){
        int resID=R.drawable.ic_event_7;
        // The switch matches ids exactly. Any unmatched id, like "special" and "etc", falls
        // through to ic_event_7, the same icon preset before the switch.
        switch (radarId){
            case "xd":
            case "xd_announce":
                resID=R.drawable.ic_event_1;
                break;
            case "par":
                resID=R.drawable.ic_event_2;
                break;
            case "fin":
            case "finance_out":
                resID=R.drawable.ic_event_3;
                break;
            case "insider":
                // The buy words are checked first, so a text containing both a buy word and a sell
                // word gets the buy icon. explain must be non-null on this path.
                if(explain.contains("ซื้อ")||explain.contains("buy")) {
                    resID = R.drawable.ic_event4_b;
                }else if(explain.contains("ขาย")||explain.contains("sell")){
                    resID = R.drawable.ic_event4_s;
                }else{
                    resID=R.drawable.ic_event_4;
                }
                break;
            case "bod":
            case "management":
                resID=R.drawable.ic_event_5;
                break;
            case "shareholder":
                resID=R.drawable.ic_event_6;
                break;
            case "set":
                resID=R.drawable.ic_event_8;
                break;
            case "special":
            case "etc":
            default:
                resID=R.drawable.ic_event_7;
                break;
        }
        imageView.setImageResource(resID);
    }

    /**
     * Takes a View only so that it can serve as a click handler; it just finishes the activity.
     */
    public void closeView(View view) {
        finish();
    }
}
