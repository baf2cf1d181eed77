/*
 * Shows the full business profile of the stock the API reports as showing: description, name,
 * website, address, founding date, location, employee count and auditors. onResume attaches the
 * callback and requests the profile, and onPause detaches it. A successful reply named
 * requestQuoteInterBusiness fills the texts. Tapping the website text hands the stored address to
 * an app that can view it, and the close image finishes the activity.
 */
package com.meltatra.stockradars.QuoteInter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class ActivityQuoteInterBusiness extends Activity implements View.OnClickListener
{
    StockRadarsAPI stockRadarsAPI;
    BlinkTextView radarsName;
    ImageView close;

    StockRadarsRequestModel requestModel;

    BlinkTextView txtDes;
    BlinkTextView txtName;
    BlinkTextView txtWeb;
    BlinkTextView txtAddress;
    BlinkTextView txtFound;
    BlinkTextView txtLocation;
    BlinkTextView txtEmployee;
    BlinkTextView txtAuditor;
    String urlWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_inter_business);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);

        radarsName = findViewById(R.id.info_name);
        close = findViewById(R.id.close);
        txtDes = findViewById(R.id.quote_inter_company_des_value);
        txtName = findViewById(R.id.quote_inter_company_name_value);
        txtWeb = findViewById(R.id.quote_inter_company_website_value);
        txtAddress = findViewById(R.id.quote_inter_company_address_value);
        txtFound = findViewById(R.id.quote_inter_company_founddate_value);
        txtLocation = findViewById(R.id.quote_inter_company_location_value);
        txtEmployee = findViewById(R.id.quote_inter_company_employee_value);
        txtAuditor = findViewById(R.id.quote_inter_company_auditors_value);

        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        txtWeb.setOnClickListener(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The callback is attached only while the activity is resumed and is cleared in onPause,
        // so replies that arrive while it is paused are not shown.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestQuoteInterBusiness(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        requestModel.setOnRequestCallBack(null);
    }

    /**
     * Failed requests and replies for other request names are ignored, and the data object is cast
     * unchecked to a list of strings.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack()
    {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object data)
        {
            if (!isSuccess)
            {
                return;
            }

            if (requestName.equals("requestQuoteInterBusiness"))
            {
                ArrayList<String> list = (ArrayList<String>) data;
                updateData(list);
            }
        }
    };

    /**
     * The reply list holds eight fields by index: 0 name, 1 website, 2 address, 3 founding date, 4
     * location, 5 employees, 6 auditors and 7 description. A list with fewer than eight entries
     * throws IndexOutOfBoundsException.
     */
    private void updateData(ArrayList<String> list)
    {
        checkIsValid(txtDes, list.get(7));
        checkIsValid(txtName, list.get(0));
        checkIsValid(txtWeb, list.get(1));
        checkIsValid(txtAddress, list.get(2));
        checkIsValid(txtFound, list.get(3));
        checkIsValid(txtLocation, list.get(4));
        checkIsValid(txtEmployee, list.get(5));
        checkIsValid(txtAuditor, list.get(6));

        // The website is also kept for onClick, which has nothing to open until a reply has set
        // it.
        if (list.get(1) != null)
        {
            urlWeb = list.get(1);
        }

    }

    /**
     * The literal text "null" is shown as N/A, and every other string, including an empty one, is
     * shown as it is. A null reference throws on equals.
     */
    private void checkIsValid(BlinkTextView textView, String string)
    {
        if (string.equals("null"))
        {
            textView.setText("N/A");
        }
        else
        {
            textView.setText(string);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wraps the base context with ViewPump, so views inflated by this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v)
    {
        if (v == txtWeb)
        {
            try
            {
                String url = urlWeb;
                if (url.startsWith("www"))
                {
                    url = url.replace("www", "http://www");
                }
                // Any failure is swallowed and the tap does nothing, for example when urlWeb is
                // still null or no app can view the address.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e)
            {

            }
        }
    }
}
