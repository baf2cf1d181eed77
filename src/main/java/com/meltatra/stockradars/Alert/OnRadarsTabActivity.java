/*
 * Lets the user choose which sub radars an alert covers and returns that choice as a
 * comma-separated string. onCreate wires the views and asks the request model for the radar list.
 * The callback hands the list to initialAllRadars, which flattens the groups into header and sub
 * rows and pre-ticks those named in the incoming "ONRADARS" extra. The two segment tabs put
 * adapters over allRadarsRows and over a filtered copy that share the same Radar objects, so a
 * tick made on either tab lands in allRadarsRows. onBackPressed, also reached from the toolbar's
 * home button, builds the result from allRadarsRows and finishes with RESULT_OK.
 */
package com.meltatra.stockradars.Alert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TopHeaderUtil;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class OnRadarsTabActivity extends LogOutActivity {

    final int RESUIT_CODE= 12345;

    StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;

    SegmentedGroup segment;
    RadioButton radio_allradars,radio_selected;
    TextView txt_select_all,txt_remove_all;
    RelativeLayout all_layout;

    ListView listView;
    OnRadarsAdapter2 adapter2;
    private String color;

    int tabPosition = 0;
    String[] tabNames = {"All Radars", "Selected"};

    /**
     * Radar groups from the server, each with its sub radars; emptied once initialAllRadars has
     * flattened them.
     */
    private ArrayList<Radar> alertRadarsList = new ArrayList<>();

    /**
     * Flat list of header and sub rows; its purchased flags are the selection state that
     * onBackPressed reports.
     */
    private ArrayList<Radar> allRadarsRows = new ArrayList<>();
    /**
     * Rebuilt from allRadarsRows each time the Selected tab is chosen.
     */
    private ArrayList<Radar> selectedRadarsRows = new ArrayList<>();

    int mIndex = -1;
    String mSymbol;
    /**
     * Current selection passed in as ONRADARS; initialAllRadars pre-ticks the sub radars whose
     * names occur in it, and onBackPressed sends it back unchanged if no list was loaded.
     */
    String mOnRadars = "";
    /**
     * Number of sub rows built; onBackPressed compares the tick count against it.
     */
    int numMaxSignal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.onradars_layout,R.id.toolbar);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imageHeader = toolbar.findViewById(R.id.logo_icon);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setTitle("");

        imageHeader.setImageResource(TopHeaderUtil.getTopHeader());

        setSupportActionBar(toolbar);

        // The radar list arrives asynchronously through mRequestCallBack; until then adapter2 is
        // null, and the select all and remove all buttons do nothing if tapped.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);

        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestListRadarsInAlert();

        listView = findViewById(R.id.onradars_listView);

        segment = findViewById(R.id.segment);
        segment.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.theme_segment_text_color));

        radio_allradars = findViewById(R.id.radio_select1);
        radio_selected  = findViewById(R.id.radio_select2);

        all_layout = findViewById(R.id.all_radars_layout);

        txt_select_all = findViewById(R.id.alert_select_all);
        txt_remove_all = findViewById(R.id.alert_remove_all);

        // If a font asset cannot be loaded, the exception is ignored and the default typeface
        // stays.
        try {
            radio_allradars.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
            radio_selected.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
            txt_select_all.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
            txt_remove_all.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

        }catch (Exception e){

        }

        listView.setDivider(null);

        txt_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter2 != null)
                    adapter2.setAllRadars();
            }
        });

        txt_remove_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter2 != null)
                    adapter2.removeAllRadars();
            }
        });

        // The listener fires on both check and uncheck, so the isChecked test lets only the newly
        // selected tab act. The field is read again each time because initialAllRadars swaps in a
        // new list.
        radio_allradars.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(radio_allradars.isChecked()){
                    tabPosition = 0;
                    all_layout.setVisibility(View.VISIBLE);

                    adapter2 = new OnRadarsAdapter2(OnRadarsTabActivity.this, allRadarsRows);
                    listView.setAdapter(adapter2);
                }
            }
        });

        radio_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bulk buttons are hidden on this tab. Only rows flagged "true" are copied.
                // Because they are the same objects, unticking one here also unticks it in
                // allRadarsRows, though the row stays listed until the tab is chosen again.
                if(radio_selected.isChecked()){
                    all_layout.setVisibility(View.GONE);
                    selectedRadarsRows.clear();

                    for(int i=0; i<allRadarsRows.size(); i++){
                        if(allRadarsRows.get(i).getPurchased().equals("true")){
                            selectedRadarsRows.add(allRadarsRows.get(i));
                        }
                    }

                    adapter2 = new OnRadarsAdapter2(OnRadarsTabActivity.this, selectedRadarsRows);
                    listView.setAdapter(adapter2);
                }
            }
        });

        // Extras carry the alert's index, its symbol and its current radar selection.
        Bundle bnd = getIntent().getExtras();
        if (bnd != null) {
            mIndex = bnd.getInt("INDEX");
            mSymbol= bnd.getString("SYMBOL");
            mOnRadars = bnd.getString("ONRADARS");
        }
    }

    /**
     * Example: group A with subs a1 and a2 plus group B with b1 gives rows [A, a1, a2, B, b1] and
     * numMaxSignal 3. With mOnRadars "a1,", only a1 starts ticked; with "Alert All Radars", all
     * three do. Matching uses substring containment.
     */
    private void initialAllRadars(){
        numMaxSignal = 0;
        // A fresh list is built instead of clearing the old one, and the adapter is recreated at
        // the end to point at it.
        allRadarsRows = new ArrayList<>();

        for(int i=0; i<alertRadarsList.size(); i++){

            Radar radar = new Radar();
            radar.setId(alertRadarsList.get(i).getId());
            radar.setName(alertRadarsList.get(i).getName());
            radar.setDesc("head");
            radar.setPurchased("false");
            allRadarsRows.add(radar);

            for(int j=0; j<alertRadarsList.get(i).getSubRadars().size(); j++){

                Radar radar2 = new Radar();
                radar2.setId(alertRadarsList.get(i).getSubRadars().get(j).getId());
                radar2.setName(alertRadarsList.get(i).getSubRadars().get(j).getName());
                radar2.setDesc("sub");

                if(mOnRadars.contains(alertRadarsList.get(i).getSubRadars().get(j).getName()) || mOnRadars.contains("Alert All Radars")) {
                        radar2.setPurchased("true");
                    }else{
                        radar2.setPurchased("false");
                    }

                allRadarsRows.add(radar2);

                numMaxSignal = numMaxSignal + 1;
            }

        }

        alertRadarsList.clear();

        adapter2 = new OnRadarsAdapter2(this, allRadarsRows);
        listView.setAdapter(adapter2);
    }

    @Override
    public void onBackPressed() {
        String onSelected = "";
        int count = 0;

            // Ticked names are joined with a trailing comma, e.g. a1 and b1 ticked gives "a1,b1,".
            // Header rows are created "false" and the bulk actions skip them.
            for(int i=0;i<allRadarsRows.size();i++) {
                if (allRadarsRows.get(i).getPurchased().equals("true")) {
                    if (onSelected.equals("")) {
                        onSelected = allRadarsRows.get(i).getName() + ",";
                    } else {
                        onSelected = onSelected + allRadarsRows.get(i).getName() + ",";
                    }
                    count = count + 1;
                }
            }

        // When every sub radar is ticked, the list is replaced by the marker that initialAllRadars
        // reads back. Before the list has loaded, or if it failed, the incoming selection goes back.
        if(numMaxSignal == 0){
            onSelected = mOnRadars;
        }else if(numMaxSignal == count){
            onSelected = "Alert All Radars";
        }

        Intent intent = new Intent();
        // The caller reads the selection from the "result" extra.
        intent.putExtra("result",onSelected);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * A failed request shows an error dialog on the context from Contextor, ignores any exception
     * from doing so, and returns before any data is read. On success, only the
     * "requestListRadarsInAlert" command is handled, and its data is cast to a list of Radar.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String command, boolean success, String message, Object data) {

            if(!success){
                try {
                    ErrorDialog.showDialog(Contextor.getInstance().getContext(),getString(R.string.ERROR_TITLE),message);
                } catch (Exception e){

                }

                return;
            }

            if(command.equals("requestListRadarsInAlert")){
                alertRadarsList = (ArrayList<Radar>) data;
                initialAllRadars();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);

        // The placeholder action's icon is tinted transparent, so the item takes up room in the
        // toolbar without being seen.
        Drawable drawable = DrawableCompat.wrap(menu.findItem(R.id.action_empty).getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.transparent));
        menu.findItem(R.id.action_empty).setIcon(drawable);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        // The toolbar's back arrow goes through onBackPressed, so the selection is returned
        // exactly as it is for the system back button.
        if(id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
