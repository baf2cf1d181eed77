/*
 * Lists the company documents available for a stock symbol and downloads or opens each one as a
 * PDF. onCreate reads the fragment arguments, registers the request callback and deletes cached
 * Business, Financial and Management PDFs, and every onResume asks the server for the symbol's
 * document list. The companyDocumentPDF callback reveals the rows named in that list and attaches
 * their click handlers. A tap either starts a download, guarded by isLock and a loading dialog, or
 * opens the file already on external storage. The 200 and Fail callbacks end a download by
 * clearing isLock and dismissing the dialog, then open the file or show a toast.
 */
package com.meltatra.stockradars.Quote.CompanyDocument;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.BuildConfig;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Quote.CompanyDocument.Trends.TrendsActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.OnRadarDialogActivity;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

public class CompanyDocumentFragment extends Fragment {
    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";

    private String symbol;
    private String mParam2;
    protected final String BASE_DIR = "/StockRadars/";
    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    /**
     * Records which row started the last download: 1 is Business, 2 is Financial and 3 is
     * Management.
     */
    private int mSelect = 1;
    private String pdf;
    /**
     * True from a row tap that starts a download until the 200 or Fail callback arrives. While it
     * is true, taps go to the branch that opens the local file.
     */
    private boolean isLock = false;
    private LinearLayout stockInfo;
    private LinearLayout trends;
    private LinearLayout companyDoc_1;
    private LinearLayout companyDoc_2;
    private LinearLayout companyDoc_3;
    private ListView onRadarList;
    /**
     * The year segment of every download URL built in showButton.
     */
    private String yearOfData = "2014";
    public ProgressDialog loadingDialog;
    private String htmlZNet = "";
    /**
     * The document names from the last companyDocumentPDF callback, cast from the callback's
     * Object.
     */
    private ArrayList<String> docArrayList;
    private TextView txt0,txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txtStockInfo;

    /**
     * The symbol and the second value travel in the arguments Bundle, which the framework restores
     * when it recreates the fragment; onCreate reads them back.
     */
    public static CompanyDocumentFragment newInstance(String symbol, String param2) {
        CompanyDocumentFragment fragment = new CompanyDocumentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so instances should
     * come from newInstance.
     */
    public CompanyDocumentFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, symbol stays null, and the later request and URLs receive null.
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // Cached documents are removed each time the fragment is created, so each document tapped
        // in a new fragment is downloaded again before it opens.
        deleteExitsDoc();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the list is requested again after the user returns from a
        // viewer. Any exception from the request is dropped, and the rows then stay as they were.
        try {
            requestModel.requestCompanyDocument(symbol);

        }
        catch (Exception e){

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_companydocument, container, false);

        // The dialog is built before any row can be tapped. onCreateView runs before onResume, so
        // the dialog exists when the callbacks dismiss it.
        loadingDialog = initLoadingDialog();



        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        txt0 = view.findViewById(R.id.comDoc_stockInfo_Text);
        txt1 = view.findViewById(R.id.textView101);
        txt2 = view.findViewById(R.id.textView102);
        txt3 = view.findViewById(R.id.textView103);
        txt4 = view.findViewById(R.id.textView104);
        txt5 = view.findViewById(R.id.textView105);
        txt6 = view.findViewById(R.id.textView106);
        txt7 = view.findViewById(R.id.textView107);
        txt8 = view.findViewById(R.id.textView108);
        txtStockInfo = view.findViewById(R.id.txtStockInfo);

        // The same asset font is loaded again for each of the ten labels.
        txt0.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt2.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt3.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt4.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt5.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt6.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt7.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt8.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStockInfo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));


        stockInfo = view.findViewById(R.id.comDoc_stockInfo);
        // Only builds whose application id contains znet show the stock information row, which
        // opens a web page for the symbol.
        if(BuildConfig.APPLICATION_ID.contains("znet")) {
            stockInfo.setVisibility(View.VISIBLE);
            stockInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SYMBOL", symbol);
                    Intent intent = new Intent(getActivity(), ZNetStockInformationWeb.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
        companyDoc_1 = view.findViewById(R.id.comDoc_1);
        companyDoc_2 = view.findViewById(R.id.comDoc_2);
        companyDoc_3 = view.findViewById(R.id.comDoc_3);

        trends = view.findViewById(R.id.trends);
        // With the same build check, the stock info, Financial and trends rows get the even-row
        // background.
        if(BuildConfig.APPLICATION_ID.contains("znet")){
            stockInfo.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.list_even_color));
            companyDoc_2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.list_even_color));
            trends.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.list_even_color));
        }
        // Trends opens in every build, with the symbol passed under the SYMBOL key.
        trends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("SYMBOL",symbol);
                Intent intent = new Intent(getActivity(),TrendsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        return view;
    }
    private void showOnradarDialog(String serviceName, ArrayList<Radar> optionsRadar){
        Intent intent = new Intent(getActivity(), OnRadarDialogActivity.class);
        Bundle bundle = new Bundle();
        // The list travels as a Serializable extra, and the service name travels as a separate
        // string extra.
        bundle.putSerializable("list",optionsRadar);
        intent.putExtras(bundle);
        intent.putExtra("serviceName",serviceName);
        startActivity(intent);
    }


    /**
     * Opens the fixed name ComDoc.pdf; showPdfV2 below takes the name as a parameter instead.
     */
    public void showPdf()
    {
        File file = new File(Environment.getExternalStorageDirectory() + BASE_DIR + "ComDoc.pdf");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType((Uri.fromFile(file)), "application/pdf");
        startActivity(intent);
    }

    public void showPdfV2(String doc)
    {
        // The name passed in becomes the file name. For example, Financial opens
        // /StockRadars/Financial.pdf on external storage. The 200 callback passes its messages
        // string here.
        File file = new File(Environment.getExternalStorageDirectory() + BASE_DIR + doc +".pdf");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType((Uri.fromFile(file)), "application/pdf");
        startActivity(intent);
    }

    // Returns true when the document has not been downloaded yet.
    private boolean isExistsFile(String doc)
    {
        // Builds the same path as showPdfV2, using a literal folder that matches BASE_DIR.
        File f = new File(Environment.getExternalStorageDirectory() + "/StockRadars/"+doc+".pdf");
        if(f.exists()) return false;
        return true;
    }

    public void deleteExitsDoc()
    {
        File dir = new File(Environment.getExternalStorageDirectory() + BASE_DIR);
        if (dir.isDirectory())
        {
            // list() returns null if the folder cannot be read even though it is a directory, and
            // then nothing is deleted.
            String[] children = dir.list();
            if (children == null) return;
            for (int i = 0; i < children.length; i++)
            {
                // Matching is by substring of the file name, so Business.pdf and any other name
                // containing Business, Financial or Management is deleted. Other files in the
                // folder are kept.
                if(new File(dir, children[i]).getName().contains("Business")
                        || new File(dir, children[i]).getName().contains("Financial")
                        || new File(dir, children[i]).getName().contains("Management"))
                    new File(dir, children[i]).delete();
            }
        }
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String key, boolean status, String messages, Object obj) {
            if (!status) {
                return;
            }
            // Only a successful result reaches this point. companyDocumentPDF carries the list,
            // while 200 and Fail end a download started by a row tap.
            if (key.equals("companyDocumentPDF")) {
                try{
                    docArrayList = (ArrayList<String>)obj;

                    for(int i=0;i<docArrayList.size(); i++){
                        // Entries containing 20 anywhere are skipped, and only the exact names
                        // Business, Financial and Management reveal rows. For example, a list of
                        // Business and Management shows rows 1 and 3 and leaves row 2 as laid out.
                        if(!docArrayList.get(i).toString().contains("20")) {

                            if (docArrayList.get(i).toString().equals("Business")) {
                                companyDoc_1.setVisibility(View.VISIBLE);
                            } else if (docArrayList.get(i).toString().equals("Financial")) {
                                companyDoc_2.setVisibility(View.VISIBLE);
                            } else if (docArrayList.get(i).toString().equals("Management")) {
                                companyDoc_3.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    // Rows are only made visible here, never hidden, and showButton runs after
                    // each list. setOnClickListener replaces the earlier handlers, so each row
                    // keeps one handler.
                    showButton();


                }  catch (Exception e) {
                    // An exception in the loop skips showButton, which leaves the rows without
                    // handlers unless an earlier list attached them.
                    Timber.e("Exception Error %s", e.getMessage());
                }

            }
            else if (key.equals("200")) {
                try{
                    Timber.e( "CallBack 200");

                    // The lock is cleared before the file is opened, so a later tap can start
                    // another download even if opening fails. messages is used as the file name,
                    // for example Business.
                    isLock = false;
                    loadingDialog.dismiss();
                    showPdfV2(messages);
                }  catch (Exception e){
                    Timber.e( "Exception Error %s", e.getMessage());
                }
            }
            else if(key.equals("Fail")){
                try{
                    Timber.e( "CallBack Fail");


                    // A failed download also clears the lock and the dialog, and no file is
                    // opened.
                    isLock = false;
                    loadingDialog.dismiss();
                    Toast.makeText(getActivity(),"Document not found",Toast.LENGTH_SHORT).show();
                }  catch (Exception e){
                    Timber.e("Exception Error " + e.getMessage());
                }
            }
        }
    };

    public ProgressDialog initLoadingDialog(){
        // Back and outside touches cannot cancel the dialog, so only the 200 or Fail callback
        // dismisses it.
        ProgressDialog loadingDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return loadingDialog;
    }

    private void showButton(){

        companyDoc_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A download starts only when no other download is running and Business.pdf is
                // absent. Otherwise the else branch opens the local file, which also happens while
                // another download holds the lock.
                if(isLock == false && isExistsFile("Business") == true) {
                    mSelect = 1;
                    isLock = true;
                    loadingDialog.show();
                    pdf = stockRadarsAPI.urlFileServer(false) + "/stocksymbol/56-1/" + symbol + "/" + yearOfData + "/Business.pdf";
                    requestModel.requestPDFStockV2(pdf,"Business",stockRadarsAPI.getIsShowingSymbol());
                }
                else{
                    showPdfV2("Business");
                }
            }
        });
        companyDoc_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the Business row, for Financial.pdf.
                if(isLock == false && isExistsFile("Financial") == true) {
                    mSelect = 2;
                    isLock = true;
                    loadingDialog.show();
                    pdf = stockRadarsAPI.urlFileServer(false) + "/stocksymbol/56-1/" + symbol + "/" + yearOfData + "/Financial.pdf";
                    requestModel.requestPDFStockV2(pdf,"Financial",stockRadarsAPI.getIsShowingSymbol());
                }
                else{
                    showPdfV2("Financial");
                }
            }
        });
        companyDoc_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow again, for Management.pdf.
                if(isLock == false && isExistsFile("Management") == true) {
                    mSelect = 3;
                    isLock = true;
                    loadingDialog.show();
                    pdf = stockRadarsAPI.urlFileServer(false) + "/stocksymbol/56-1/" + symbol + "/" + yearOfData +  "/Management.pdf";
                    requestModel.requestPDFStockV2(pdf,"Management",stockRadarsAPI.getIsShowingSymbol());
                }
                else{
                    showPdfV2("Management");
                }
            }
        });
    }
}
