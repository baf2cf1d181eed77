/*
 * Shows the names of the favourite groups and, when one is tapped, adds the currently shown symbol
 * to that group through the shared StockRadarsAPI instance. It then saves the favourites to the
 * server and closes. If the API refuses the add, an error dialog with the favourites-limit message
 * appears and the list stays open.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AddFavDialogActivity extends LogOutActivity {
    StockRadarsAPI stockRadarsAPI;
    BlinkTextView radarsName;
    ImageView close;
    ListView favList;

    String[] favListName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_fav_dialog);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        radarsName = findViewById(R.id.info_name);
        favList = findViewById(R.id.recyclerView);
        close = findViewById(R.id.close);

        // The clicked row position is passed unchanged as the group index to addSymbolToFav, so
        // this array's order decides which group each row targets.
        favListName = stockRadarsAPI.getFavAllNameWithoutHead();
        AddFavAdapterDialog adapter = new AddFavAdapterDialog(this, favListName);
        favList.setAdapter(adapter);
        favList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A false result is shown to the user as the favourites limit being reached.
                if(stockRadarsAPI.addSymbolToFav(stockRadarsAPI.getIsShowingSymbol(),position)){
                    updateFavToServer();
                }else{
                    try {
                        ErrorDialog.showDialog(AddFavDialogActivity.this,getString(R.string.ERROR_TITLE),getString(R.string.FAV_LIMITS));
                    }catch (Exception e){

                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void updateFavToServer(){
        // Uploads the favourite list's sub-radars as they stand after the add, then closes the
        // dialog.
        stockRadarsAPI.getUserModel().saveFavToServer(this, stockRadarsAPI.getFavList().getSubRadars());
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated here pass through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
