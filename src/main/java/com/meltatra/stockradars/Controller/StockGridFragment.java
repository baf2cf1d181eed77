/*
 * Shows a set of stock symbols either as a draggable grid or as a vertical recycler list, filled
 * from one of several sources: the favorites list, a radar's symbol list, a builder filter, a
 * saved filter item or the top-trends list. Every load path rebuilds myStockList, wraps it in a
 * new StockAdapter for the grid, hands the same list to the recycler adapter, and calls
 * addListenerToStock, which maps symbols to positions and asks the API to pull live data for them.
 * Server replies arrive through mRequestCallBack, keyed by action name. Live updates arrive as
 * EventBus events between onResume and onPause and cause redraws that are throttled and delayed by
 * scrolling. In favorites mode, the fragment adds left/right paging between favorite pages, a
 * rename dialog, drag-to-reorder edit mode that allowBackPressed ends, and a local broadcast
 * receiver that fills empty slots.
 */
package com.meltatra.stockradars.Controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.MarketMover.MVP.MarketMoverRecyclerViewAdapter;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.StockDetail;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SettingRangeRadarsActivity;
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageFavoriteUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSymbolInRadarsUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.LoadingFragment;
import com.meltatra.stockradars.View.StockAdapter;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.askerov.dynamicgrid.DynamicGridView;

import timber.log.Timber;

/**
 * Also serves as the listener of the recycler list adapter, which calls back into
 * onClickedOpenTrade and onSymbolClicked.
 */
public class StockGridFragment extends LoadingFragment implements MarketMoverRecyclerViewAdapter.MarketMoverListener{
	private static final String TAG = "com.meltatra.stockradars.Controller.StockGridFragment";

	// LC
	OnGridSelectedListener mCallback;

	/**
	 * Registered in onResume and unregistered in onPause, so the onEventMainThread handlers only
	 * run while the fragment is resumed.
	 */
	private EventBus mBus = EventBus.getDefault();

	// LFM
	private static final String ARG_SERVICE_NAME = "service_name";
	/**
	 * Bundle keys mirror the fields that the newInstance factories set; onCreate reads them back
	 * so the values survive re-creation.
	 */
	private static final String ARG_FAV = "service_fav";
	private static final String ARG_FILTER = "service_filter";
	private static final String ARG_STOCK_COUNT = "stock_count";
	/**
	 * Holds the radar ID stored in serviceID, which is used for symbol and range-radar requests.
	 */
	private static final String ARG_STOCK_ID = "stock_id";

	// GUI
	LinearLayout listViewHead;
	/**
	 * The list and the grid show the same myStockList; changeViewMode decides which one is
	 * visible.
	 */
	RecyclerView listView;
	DynamicGridView gridView;
	private TextView txtServiceName;
	ImageButton right;
	ImageButton left;
	TextView notFound;
	private ImageView info_image;

	// LO
	StockAdapter adapter;
	LinearLayoutManager linearLayoutManager;
	MarketMoverRecyclerViewAdapter listViewAdapter;
	private String serviceName;
	private boolean isBuilder = false;
	private String serviceID = "";
	private boolean isFavorite;
	/**
	 * Replaced wholesale by every load path and shared by both adapters. Entries whose symbol is
	 * "EMPTY_FAV" are empty slots, shown in favorites and used as padding in the builder.
	 */
	public ArrayList<ITStockDetail> myStockList;
	StockRadarsRequestModel requestModel;
	private Radar favService;
	/**
	 * Index into favService.getSubRadars() for the favorites page on screen; nextFav and
	 * previosFav wrap it around, and the broadcast receiver uses it to pick the list to edit.
	 */
	private int currentFav = 0;
	StockRadarsAPI stockRadarsAPI;
	/**
	 * The value 9999 marks builder mode: onCreateView then requests the filter item and skips the
	 * radar symbol request.
	 */
	private int stockCount;
	int currentStockPosition = 0;
	Handler handle;
	String screen;
	int tap_count = 0;
	/**
	 * Maps each non-empty symbol to its index, stored as a string, among the non-empty entries;
	 * live-update events use it to tell whether the changed stock is on screen.
	 */
	HashMap<String, String> stockMap;

	private SharedPreferences sharedPref;
	/**
	 * Cached from shared preferences so the edit-mode hint toast is shown only until the first
	 * long press clears it.
	 */
	Boolean first_come;

	/**
	 * Assigned near the end of onCreateView; the grid scroll listener only uses it when scroll
	 * state events arrive later.
	 */
	Handler handler;
	/**
	 * Shared by both scroll listeners and changeViewMode to tell scroll direction: a larger first
	 * visible index than last time means scrolling down.
	 */
	int myLastVisiblePos=0;
	/**
	 * True while the grid is being scrolled; live updates are ignored until onScrollFinish clears
	 * it 400 ms after scrolling stops.
	 */
	boolean onScroll = false;


	/**
	 * Throttle for live redraws: cleared after a redraw and set again by timer one second later.
	 */
	boolean refresh = true;
	/**
	 * Lets onResume skip the reload on the first resume, because onCreateView has just loaded the
	 * data.
	 */
	boolean isFirst= true;

	/**
	 * Whatever a factory sets here, onCreateView replaces it with whether the screen type is
	 * "tablet".
	 */
	boolean fullScreen;// phone 2 Column , tablet 4 Column
	private boolean isGrid = false;
	private String filter = "";
	/**
	 * "RadarsBuilderActivity" or "FavActivity", chosen by the host type in onCreateView; grid
	 * clicks read it to decide whether an empty slot may open the add-favorite screen.
	 */
	String fromWhere = "";

	private static final int DLG_NAME = 0;
	private static final int TEXT_ID = 0;

	/**
	 * Each factory sets both the arguments bundle and the fields directly, so the fields are
	 * usable before onCreate, and the bundle restores them if the framework re-creates the
	 * fragment.
	 */
	public static StockGridFragment newInstance(String serviceName, boolean isFav,
			int stockCount) {
		StockGridFragment fragment = new StockGridFragment();

		Bundle args = new Bundle();
		args.putString(ARG_SERVICE_NAME, serviceName);
		args.putBoolean(ARG_FAV, isFav);
		args.putInt(ARG_STOCK_COUNT, stockCount);

		fragment.serviceName = serviceName;
		fragment.isFavorite = isFav;
		fragment.stockCount = stockCount;

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Always non-favorite; stockCount stays 0, so this path never enters builder mode.
	 */
	public static StockGridFragment newInstance(String serviceName, String filter) {
		StockGridFragment fragment = new StockGridFragment();

		Bundle args = new Bundle();
		args.putString(ARG_SERVICE_NAME, serviceName);
		args.putBoolean(ARG_FAV, false);
		args.putString(ARG_FILTER, filter);

		fragment.serviceName = serviceName;
		fragment.isFavorite = false;
		fragment.filter = filter;

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Supplies serviceID, which onCreateView sends to requestSymbolInRadars and onResume sends to
	 * the range-radars request.
	 */
	public static StockGridFragment newInstance(String serviceName, boolean isFav,
												String serviceID) {
		StockGridFragment fragment = new StockGridFragment();

		Bundle args = new Bundle();
		args.putString(ARG_SERVICE_NAME, serviceName);
		args.putBoolean(ARG_FAV, isFav);
		args.putString(ARG_STOCK_ID, serviceID);

		fragment.serviceName = serviceName;
		fragment.isFavorite = isFav;
		fragment.serviceID = serviceID;

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * isScreenZoom is written only to the field, not to the bundle, and onCreateView later
	 * overwrites fullScreen from the screen type.
	 */
	public static StockGridFragment newInstance(String serviceName, boolean isFav,
												int stockCount, boolean isScreenZoom) {
		StockGridFragment fragment = new StockGridFragment();

		Bundle args = new Bundle();
		args.putString(ARG_SERVICE_NAME, serviceName);
		args.putBoolean(ARG_FAV, isFav);
		args.putInt(ARG_STOCK_COUNT, stockCount);

		fragment.serviceName = serviceName;
		fragment.isFavorite = isFav;
		fragment.stockCount = stockCount;
		fragment.fullScreen = isScreenZoom;

		fragment.setArguments(args);
		return fragment;
	}

	public static StockGridFragment newInstance(String serviceName, boolean isFav,
											int stockCount, String filter) {
		StockGridFragment fragment = new StockGridFragment();

		Bundle args = new Bundle();
		args.putString(ARG_SERVICE_NAME, serviceName);
		args.putBoolean(ARG_FAV, isFav);
		args.putInt(ARG_STOCK_COUNT, stockCount);
		args.putString(ARG_FILTER, filter);

		fragment.serviceName = serviceName;
		fragment.isFavorite = isFav;
		fragment.stockCount = stockCount;
		fragment.filter = filter;

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * A public no-argument constructor is needed because Android re-creates fragments by
	 * reflection; state comes back from the arguments bundle.
	 */
	public StockGridFragment() {
	}

	/**
	 * Re-reads the arguments, with filter and serviceID defaulting to "" and stockCount to 0 when
	 * absent. It then hooks mRequestCallBack onto the shared request model, so every reply to this
	 * fragment's requests reaches the switch in that callback.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		if (this.getArguments() != null) {
			this.serviceName = this.getArguments().getString(ARG_SERVICE_NAME);
			this.isFavorite = this.getArguments().getBoolean(ARG_FAV);
			this.stockCount = this.getArguments().getInt(ARG_STOCK_COUNT);
			this.filter = this.getArguments().getString(ARG_FILTER,"");
			this.serviceID = this.getArguments().getString(ARG_STOCK_ID,"");
		}

		stockRadarsAPI = StockRadarsAPI.INSTANCE;
		requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
		requestModel.setOnRequestCallBack(mRequestCallBack);


	}

	/**
	 * Picks a layout by host type, binds views, installs click, scroll and drag listeners, then
	 * starts the data load that matches the mode: favorites, top trends, the builder sentinel, or
	 * a radar by ID.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Typeface eng_typeface = Util.getEngTypeface(getActivity());

		handle = new Handler();
		View rootView;
		// The cast throws ClassCastException when the host is not RadarsBuilderActivity, and the
		// catch then picks the layout. Only stockgrid_layout binds info_image, so info_image stays
		// null in the builder layouts, and its later uses sit inside try blocks.
		try {
			RadarsBuilderActivity activity=(RadarsBuilderActivity)getActivity();
			rootView = inflater.inflate(R.layout.radars_builder_stockgrid_layout,
					container, false);
			fromWhere = "RadarsBuilderActivity";
		}catch (Exception e){
			if(serviceName.contains("Top") && serviceName.contains("Trends")){
				rootView = inflater.inflate(R.layout.radars_builder_stockgrid_layout,
						container, false);
			}
			else
			{
				rootView = inflater.inflate(R.layout.stockgrid_layout,
						container, false);
				info_image=rootView.findViewById(R.id.info_radars);


			}
			fromWhere = "FavActivity";
		}


		// Grid View
		gridView = (DynamicGridView) rootView.findViewById(R.id.gridView);
		listView = (RecyclerView) rootView.findViewById(R.id.listView);
		listViewHead=rootView.findViewById(R.id.listHead);
		txtServiceName = rootView.findViewById(R.id.servicename);
		// For Favorite service
		right = rootView.findViewById(R.id.right);
		left = rootView.findViewById(R.id.left);


		notFound=rootView.findViewById(R.id.count_not_found);
		notFound.setTypeface(eng_typeface);

		txtServiceName.setText(serviceName);
		txtServiceName.setTypeface(eng_typeface);
		// Shrinks long titles: a 32-character name gets 16dip, 26 or 22 characters get 18dip, and
		// names shorter than 20 keep the size from the layout.
		if(serviceName.length()>= 30)
		{
			txtServiceName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

		}
		else if (serviceName.length() >= 25)
		{
			txtServiceName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		}
		else if (serviceName.length() >= 20)
		{
			txtServiceName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		}

		// Shared Preference
		 sharedPref = getActivity().getSharedPreferences("FIRST_COME",Context.MODE_PRIVATE);
		 first_come = sharedPref.getBoolean("FIRST_COME", true);

		// Builder mode: the reply, handled under "requestFilterItem", splits the stored radar
		// description into symbols.
		if (this.stockCount == 9999)
		{
			this.isBuilder=true;
			requestModel.requestFilterItem(serviceName);
		}

		listViewAdapter=new MarketMoverRecyclerViewAdapter(this);
		linearLayoutManager= new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
		listView.setAdapter(listViewAdapter);
		listView.setLayoutManager(linearLayoutManager);

		listView.setHasFixedSize(true);

		// Scrolling down hides the builder submenu; scrolling back so that row 0 is first shows it
		// again. Outside the builder the cast fails and the exception is only logged.
		listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				try {


					int currentFirstVisible = linearLayoutManager.findFirstVisibleItemPosition();

					if (currentFirstVisible > myLastVisiblePos) {
						RadarsBuilderActivity activity = (RadarsBuilderActivity) getActivity();
						if (activity!= null){
							activity.HideSubMenu();
						}
					} else if (currentFirstVisible < myLastVisiblePos) {
						if (currentFirstVisible == 0) {
							RadarsBuilderActivity activity = (RadarsBuilderActivity) getActivity();
							if (activity!= null){
								activity.ShowSubMenu();
							}
						}
					}
					myLastVisiblePos = currentFirstVisible;
				}catch (Exception ex){
					Timber.e(ex.getLocalizedMessage() );
				}
			}
		});


		try {
			applyTheme();
		}catch (Exception ex){
			Timber.e(ex.getLocalizedMessage());
		}

		screen = getString(R.string.screen_type);

		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextFav();

			}
		});

		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				previosFav();

			}
		});

		// Tablets get 4 grid columns and other screens get 2; fullScreen records which one
		// applies.
		boolean special = getActivity().getResources().getString(R.string.screen_type).equals("tablet");
		fullScreen = special;
		if (special) {
			gridView.setNumColumns(4);
		} else {
			gridView.setNumColumns(2);
		}

		// An empty slot opens AddFavActivity2 with the current favorite page, except inside the
		// builder, where empty slots are padding and clicks on them do nothing. Real symbols open
		// the quote screen.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				String movercon=myStockList.get(position).getSymbol();
				String movercon_percentchange=""+myStockList.get(position).getPercentChange();
				if (movercon.equals("EMPTY_FAV") && !fromWhere.equals("RadarsBuilderActivity")) {
					currentStockPosition=position;
					Intent showContent = new Intent(getActivity(),AddFavActivity2.class);
					showContent.putExtra("currentfav", currentFav);
					startActivity(showContent);
				}
				else if(!movercon.equals("EMPTY_FAV"))
					PageNavigator.INSTANCE.gotoQuoteActivity(getContext(),movercon);
			}
		});



		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView listView, int state) {
				// State 0 is AbsListView's idle state: a redraw is scheduled 400 ms later. Any
				// other state marks the grid as scrolling and cancels a pending redraw, so a fling
				// followed by idle redraws once.
				if(state==0)
					handler.postDelayed(onScrollFinish, 400);
				else{
					onScroll = true;
					handler.removeCallbacks(onScrollFinish);
				}
			}

			// Called repeatedly while the grid moves; it applies the same hide/show submenu rule
			// as the list listener, with cast failures logged.
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {

				try {


					int currentFirstVisible = view.getFirstVisiblePosition();

					if (currentFirstVisible > myLastVisiblePos) {
						((RadarsBuilderActivity) getActivity()).HideSubMenu();
					} else if (currentFirstVisible < myLastVisiblePos) {
						if (currentFirstVisible == 0) {
							((RadarsBuilderActivity) getActivity()).ShowSubMenu();
						}
					}
					myLastVisiblePos = currentFirstVisible;
				}catch (Exception ex){
					Timber.e(ex.getLocalizedMessage() );
				}

			}
		});



		handler=new Handler();

		if(isFavorite){

			
			txtServiceName.setOnClickListener(new View.OnClickListener(){
				
				@Override
				public void onClick(View v) {
					// The package string does not contain "znet", so this condition is true and
					// each tap on the title opens the rename dialog.
					if(!"com.meltatra.stockradars".contains("znet")){
						createDialogSaveName();
					}
				}
				
			});

			gridView.setOnDragListener(new DynamicGridView.OnDragListener() {
				@Override
				public void onDragStarted(int position) {

				}

				@Override
				public void onDragPositionsChanged(int oldPosition, int newPosition) {
					tap_count = 0;
				}
			});

			// The first long press ever shows the "how to finish editing" hint and saves that it
			// was shown. Each long press then shows delete buttons and starts drag editing at the
			// pressed cell; allowBackPressed ends the edit and saves the new order.
			gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){

				@Override
				public boolean onItemLongClick(AdapterView<?> arg0, View view,
						int position, long arg3) {
					if(first_come){
						Toast.makeText(getActivity(), R.string.HOWTO_FINISH_EDITTING,
								Toast.LENGTH_LONG).show();
						sharedPref.edit().putBoolean("FIRST_COME", false).commit();
						first_come = false;
					}
					adapter.setShowDeleteButton(true);
					adapter.notifyDataSetChanged();
					gridView.startEditMode(position);
					tap_count = 0;
					return false;
				}
			});

			// Both actions go to mMessageReceiver; these registrations happen only in favorites
			// mode, and onDestroy unregisters the receiver.
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
					new IntentFilter("ADDFAV_SelectStockSymbol"));
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
					new IntentFilter("REFRESH_FAV"));

			// Finds the page whose name matches serviceName. If there is no match, or the list is
			// missing and the loop throws, currentFav stays 0.
			favService = stockRadarsAPI.getFavList();
			try {
				int i = 0;
				for (Radar service : favService.getSubRadars()) {
					if (service.getName().equals(serviceName)) {
						currentFav = i;
						break;
					}
					i++;
				}
			} catch (Exception e) {
			}

			setupFav();

		} else {

			// In builder layouts info_image is null; the exception is swallowed and the info
			// button is simply absent.
			try {
				info_image.setVisibility(View.VISIBLE);
				info_image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showOnradarDialog(serviceName,serviceID);
					}
				});
			} catch (Exception e) {
			}

			right.setVisibility(View.GONE);
			left.setVisibility(View.GONE);

			// The builder sentinel name loads nothing here, because its data arrives through
			// changeFilter. Top Trends starts from an empty list, which sets no adapter.
			if(this.serviceName.equals("requestStockInRadarsBuilder")){}
			else if(serviceName.contains("Trends") && serviceName.contains("Top")){
				setAdapterForTopTrends(new ArrayList<Radar>());
			}
			else {
                if(stockCount!=9999)
				requestModel.requestSymbolInRadars(serviceID, "", "");
			}

		}

		return rootView;
	}

	/**
	 * Called by the recycler adapter; the trailing empty string is passed unchanged to the trade
	 * navigator.
	 */
	@Override
	public void onClickedOpenTrade(String symbol, double price, String condition) {
		PageNavigator.INSTANCE.goToTradeWithCondition(getContext(),symbol,price,condition,"");
	}

	/**
	 * Opens the quote only when the symbol exists in the locally loaded stock data, so unknown
	 * symbols are ignored.
	 */
	@Override
	public void onSymbolClicked(String symbol) {
		if(StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol))
			PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symbol);
	}

	/**
	 * Turns a day count in string form into the date that many days before today, formatted
	 * yyyy-MM-dd. For example, "7" gives the date a week back and "0" gives today, while "1"
	 * returns "" to mean the current date. A non-numeric string throws NumberFormatException,
	 * which onResume's try swallows.
	 */
	private String calRangeDate(String daterange){
		int days = Integer.parseInt(daterange);
		if(days==1) //current date
			return "";

		String format = "yyyy-MM-dd";
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Calendar calendar = Calendar.getInstance();


		int diff1days= -days; //minus to calculate previous day

		Date currentD=calendar.getTime();

		calendar.setTime(currentD);
		calendar.add(Calendar.DATE, diff1days);

		Date convertedDate = calendar.getTime();

		return formatter.format(calendar.getTime());

	}

	/**
	 * The loop stops one short of the end, so with 5 sub-radars only indices 0 to 3 are shown, and
	 * an empty list runs no iterations. When the result is empty, the previous adapter and list
	 * stay in place.
	 */
	public void setAdapterForTopTrends(ArrayList<Radar> trendingSubRadars){
		myStockList=new ArrayList<ITStockDetail>();
		for(int i=0;i<trendingSubRadars.size()-1;i++)
		{
			String symbol = trendingSubRadars.get(i).getName();
			ITStockDetail trendingStockDetail = stockRadarsAPI.getStockBySymbol(symbol);
			myStockList.add(trendingStockDetail);
		}
		if (!myStockList.isEmpty()) {
			adapter = new StockAdapter(getActivity(), myStockList, 2,
					stockRadarsAPI.getUserModel().quoteStyle);
			gridView.setAdapter(adapter);
			gridView.invalidate();
			listViewAdapter.setStockList(myStockList);
			addListenerToStock(myStockList);
		}
	}


	/**
	 * In builder mode the settings screen gets the fixed name "My Radars" and no ID; otherwise it
	 * gets this radar's name and ID.
	 */
	private void showOnradarDialog(final String radarName,final String radarsID){
        Intent i = new Intent(getActivity(), SettingRangeRadarsActivity.class);
        Bundle bundle=new Bundle();
		if(isBuilder)
			bundle.putString("serviceName","My Radars");
		else{
			bundle.putString("serviceName",radarName);
			bundle.putString("serviceID",radarsID);
		}
        i.putExtras(bundle);
		startActivity(i);

    }

	/**
	 * A filter made of two quote characters, or "BuilderFirstTime", clears both views, shows the
	 * "select criteria" prompt and reports a count of 0 to the builder host. Any other filter
	 * hides the message, preloads the no-result text and requests matching stocks; the reply is
	 * handled under "requestStockInRadarsBuilder".
	 */
	public void changeFilter(String filterData){
	
		filter=filterData;
		
		if(filterData.equals("\"\"") || filterData.equals("BuilderFirstTime")) {
			try {
				notFound.setText(getString(R.string.PLEASE_SELECT_CRITERIA));
				notFound.setVisibility(View.VISIBLE);
				myStockList = new ArrayList<ITStockDetail>();
				adapter = new StockAdapter(getActivity(), myStockList, 2,
										stockRadarsAPI.getUserModel().quoteStyle);
				gridView.setAdapter(adapter);
				gridView.invalidate();
				listViewAdapter.setStockList(myStockList);
				((RadarsBuilderActivity)getActivity()).ChangeStockCount(myStockList.size());
			} catch (Exception ex) {
				Timber.e(ex.getLocalizedMessage());
			}
			return;

		}
		else {
			try {
				notFound.setText(getString(R.string.builder_no_result));
				notFound.setVisibility(View.GONE);
				requestModel.requestStockInRadarsBuilder(filterData);
			} catch (Exception ex) {
				Timber.e(ex.getLocalizedMessage());
			}
		}

	}
	
	/**
	 * Requires myStockList to have been assigned by a load path. Before switching views, it
	 * records the first visible row of the view being shown, so the direction checks in the scroll
	 * listeners start from its current position.
	 */
	public void changeViewMode(boolean isViewGrid){
		isGrid = isViewGrid;
		
		if(this.myStockList.isEmpty()){
			notFound.setText(getString(R.string.PLEASE_SELECT_CRITERIA));
			notFound.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
		}
		else{
			if(isGrid){
				myLastVisiblePos= gridView.getFirstVisiblePosition();
				gridView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
			else{
				myLastVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
				gridView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * The reply, handled under "requestSaveRadarsBuilder", tells the builder host whether the
	 * server returned any radars.
	 */
	public void saveRadarsBuilder(String name, String filterData){
		
		requestModel.requestSaveRadarsBuilder(name, filterData);
	}
	
	/**
	 * Collapsing always returns to 2 columns, even on tablets where onCreateView started with 4.
	 */
	public void expandGridView(boolean fullScreen) {
		this.fullScreen = fullScreen;
		if(fullScreen)
			gridView.setNumColumns(8);
		else
			gridView.setNumColumns(2);
		gridView.invalidate();
	}

	/**
	 * Blocked while drag editing so that unsaved reordering is not lost. It wraps past the last
	 * page: with 3 pages, going forward from index 2 reaches 3, which equals the size, so it wraps
	 * to 0. The size falls back to 5 when the favorites list is not loaded.
	 */
	public void nextFav() {
		if (gridView.isEditMode()) {
			Toast.makeText(getActivity(), R.string.HOWTO_FINISH_EDITTING,
					Toast.LENGTH_SHORT).show();
			return;
		}
		currentFav++;
		int favSize = (favService != null && favService.getSubRadars() != null) ? favService.getSubRadars().size() : 5;
		if (currentFav == favSize) {
			currentFav = 0;
		}
		setupFav();
	}

	/**
	 * Going back from page 0 wraps to the last page: with 3 pages, -1 becomes 2. The last index
	 * falls back to 4 when the list is unknown.
	 */
	public void previosFav() {
		if (gridView.isEditMode()) {
			Toast.makeText(getActivity(), R.string.HOWTO_FINISH_EDITTING,
					Toast.LENGTH_SHORT).show();
			return;
		}
		currentFav--;
		if (currentFav < 0) {
			int favSize = (favService != null && favService.getSubRadars() != null) ? favService.getSubRadars().size() - 1 : 4;
			currentFav = favSize;
		}
		setupFav();
	}

	/**
	 * Rebuilds the current favorite page from the API's cached favorites, turning each "" symbol
	 * into an EMPTY_FAV slot so that empty cells keep their positions. Any failure, such as the
	 * list not being loaded yet or currentFav being out of range, requests the favorites again;
	 * the "requestFavoriteList" reply caches them and calls this method again.
	 */
	public void setupFav() {

		try {
			favService = stockRadarsAPI.getFavList();
			final Radar currentFavRadar = favService.getSubRadars().get(currentFav);

			txtServiceName.setText(currentFavRadar.getName());
			myStockList = new ArrayList<ITStockDetail>();

			String[] allFavorite = new String[currentFavRadar.getStockSymbolList().size()];
			allFavorite = currentFavRadar.getStockSymbolList().toArray(allFavorite);

			for (String symbol : allFavorite) {
				if (symbol.equals("")) {
					ITStockDetail detail = new ITStockDetail();
					detail.setSymbol("EMPTY_FAV");
					myStockList.add(detail);
					continue;
				}

				ITStockDetail favDetail = stockRadarsAPI.getStockBySymbol(symbol);
				myStockList.add(favDetail);
			}

			adapter = new StockAdapter(getActivity(), myStockList, 2,
					stockRadarsAPI.getUserModel().quoteStyle);
			gridView.setAdapter(adapter);
			gridView.invalidate();

			listViewAdapter.setStockList(myStockList);


			addListenerToStock(myStockList);

			handle.removeCallbacks(delayedCallBack);
			handle.postDelayed(delayedCallBack, 1000);

		} catch (Exception e) {
			// The package string lacks "znet", so the else branch, requestFavoriteList, is the one
			// taken.
			if("com.meltatra.stockradars".contains("znet")){
				stockRadarsAPI.pullFav(getActivity());
			}
			else{requestModel.requestFavoriteList();}
		}

	}


	/**
	 * A host that does not implement OnGridSelectedListener is allowed; mCallback then stays null,
	 * and callBack only logs.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mCallback = (OnGridSelectedListener) activity;
		} catch (ClassCastException e) {
			Timber.e("NOT SUPPORT GRID CLICK CALL BACK");
		}
	}

	/**
	 * An empty slot is replaced by the ".SET" entry from Util's stock map and handled again. A
	 * null stock, or a missing host listener, only writes a log message.
	 */
	private void callBack(StockDetail stock) {
		if (mCallback != null && stock != null)
			if (stock.getSymbol().equals("EMPTY_FAV")) {
				Util.getInstance();
				callBack(Util.getStockDetailHashMap().get(".SET"));
			} else {
				mCallback.onSymbolSelected(stock.getSymbol(),
						stock.getPercentChange());

			}
		else
			Timber.e("STOCK IS NULL OR MACLLBACK IS NULL");
	}

	private final Runnable delayedCallBack = new Runnable() {
		@Override
		public void run() {
		}
	};

	/**
	 * A one-shot one-second countdown that re-enables refresh, limiting live redraws to about one
	 * per second.
	 */
	private CountDownTimer timer = new CountDownTimer(1000, 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onFinish() {
			refresh = true;

		}
	};

	/**
	 * Any failure shows an error dialog and skips the switch, except under the builder sentinel
	 * name, where the switch still runs with the failed reply.
	 */
	private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

		@Override
		public void onRequestCallBack(String action, boolean isSuccess, String errorMessage, Object data) {
			if(!isSuccess && !serviceName.equals("requestStockInRadarsBuilder")){
				try {
					ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), errorMessage);
				}catch (Exception e){
					Timber.e(e.getLocalizedMessage());
				}

				return;
			}
			switch (action) {

				case "setFav":
				break;
				// Reloads the current page after a removal, so the grid matches the server's
				// favorites.
				case "removeFav":
					try {
						setupFav();
					} catch (Exception ex) {
						Timber.e(ex.getLocalizedMessage());
					}
				break;
				case "requestStockInRadars":
					try {
						// data is listSymbol for stockId

						ArrayList<String> arrSymbol = (ArrayList<String>)data;

						myStockList = new ArrayList<ITStockDetail>();
						for (int i=0; i<arrSymbol.size();i++) {
							ITStockDetail detail = stockRadarsAPI.getStockBySymbol(arrSymbol.get(i));
							myStockList.add(detail);
						}
						adapter = new StockAdapter(getActivity(), myStockList, 2,
								stockRadarsAPI.getUserModel().quoteStyle);
						gridView.setAdapter(adapter);
						gridView.invalidate();
						listViewAdapter.setStockList(myStockList);
						addListenerToStock(myStockList);
					}
					catch (Exception ex)
					{
						Timber.e(ex.getLocalizedMessage());
					}
				break;
				case "requestFavoriteList":
					try {
						ArrayList<Radar> arrFav = (ArrayList<Radar>)data;
						// Only the first radar of the reply is kept as the favorites root; its
						// sub-radars are the pages.
						stockRadarsAPI.setFavList(arrFav.get(0));
						setupFav();
					}
					catch (Exception ex){
						Timber.e(ex.getLocalizedMessage());
					}
				break;
				case "requestFavoriteSaveName":
					try {
						Toast.makeText(getActivity(), "Save Favorite success", Toast.LENGTH_SHORT).show();
					}
					catch (Exception ex){}
					if("com.meltatra.stockradars".contains("znet")){
						stockRadarsAPI.pullFav(getActivity());
					}
					else {
						requestModel.requestFavoriteList();
					}
				break;
				// The description is a bracketed, quoted, comma-separated list: ["A","B"] becomes
				// A,B after stripping and splits into A and B. An empty "[]" becomes "", which
				// splits to a single "" and loads nothing. This case is not inside a try, unlike
				// the others.
				case "requestFilterItem":
					ArrayList<Radar> arrFav=(ArrayList<Radar>) data;
					Radar rad=arrFav.get(0);
					String mydesc=rad.getDesc();
					mydesc=mydesc.replace("[","");
					mydesc=mydesc.replace("]","");
					mydesc=mydesc.replace("\"","");
					String[] stringArr = null;
					stringArr= mydesc.split(",");
					if(!stringArr[0].equals("")){
						try {
							myStockList = new ArrayList<ITStockDetail>();
							for(String splitedText:stringArr){
								ITStockDetail detail = stockRadarsAPI.getStockBySymbol(splitedText);
								myStockList.add(detail);
							}
							adapter = new StockAdapter(getActivity(), myStockList, 2,
									stockRadarsAPI.getUserModel().quoteStyle);
							gridView.setAdapter(adapter);
							gridView.invalidate();
							listViewAdapter.setStockList(myStockList);
							addListenerToStock(myStockList);
						}
						catch (Exception ex){
							Timber.e(ex.getLocalizedMessage());
						}
					}

					break;
				case "requestSaveRadarsBuilder":
					try {
						ArrayList<Radar> myRadars = (ArrayList<Radar>)data;
						((RadarsBuilderActivity)getActivity()).isSaveFinish(myRadars.isEmpty()?false:true);
					}
					catch (Exception ex){
						Timber.e(ex.getLocalizedMessage());
					}
				break;
				case "requestStockInRadarsBuilder":

					try {
						ArrayList<String> arrSymbol = (ArrayList<String>)data;
						myStockList = new ArrayList<ITStockDetail>();
						for (int i=0; i<arrSymbol.size();i++) {
							ITStockDetail detail = stockRadarsAPI.getStockBySymbol(arrSymbol.get(i));
							myStockList.add(detail);
						}
						int stockListBeforeAddMore = myStockList.size();
						Timber.d("Before Size %s", myStockList.size());
						// Pads small results with empty slots: 3 or 4 symbols get 4 more (3
						// becomes 7, 4 becomes 8), and 5 to 8 symbols get 2 more (6 becomes 8).
						// Results with 0 to 2 or more than 8 symbols stay unchanged.
						if(myStockList.size()>=3 && myStockList.size()<=8) {
							ITStockDetail detail = new ITStockDetail();
							detail.setSymbol("EMPTY_FAV");
							myStockList.add(detail);
							detail = new ITStockDetail();
							detail.setSymbol("EMPTY_FAV");
							myStockList.add(detail);
							if(stockListBeforeAddMore<=4) {
								detail = new ITStockDetail();
								detail.setSymbol("EMPTY_FAV");
								myStockList.add(detail);
								detail = new ITStockDetail();
								detail.setSymbol("EMPTY_FAV");
								myStockList.add(detail);
							}
						}
						Timber.d("After Size %s", myStockList.size());
						adapter = new StockAdapter(getActivity(), myStockList, 2,
								stockRadarsAPI.getUserModel().quoteStyle);
						adapter.setIsRadarsBuilder(true);
						gridView.setAdapter(adapter);
						gridView.invalidate();
						listViewAdapter.setStockList(myStockList);
						addListenerToStock(myStockList);
						((RadarsBuilderActivity)getActivity()).ChangeStockCount(stockListBeforeAddMore);
						// Padding never applies to an empty result, so the list size here is 0
						// exactly when the server returned no symbols.
						if(myStockList.size()<=0)
						{
							notFound.setText(getString(R.string.builder_no_result));
							notFound.setVisibility(View.VISIBLE);
						}

					}
					catch (Exception ex){
						Timber.e(ex.getLocalizedMessage());
					}
					break;
				default: break;
			}
		}
		
	};
	
	/**
	 * An "ADDFAV_SelectStockSymbol" broadcast puts the chosen symbol into the first empty slot of
	 * the current page, as reported by findFirstEmpty. The slot is replaced in both the stored
	 * symbol list and myStockList; the page's sub-radars are rebuilt from myStockList, with
	 * placeholders becoming Radar("EMPTY_FAV"); the favorites are sent to the server and live data
	 * is re-subscribed. If favService is not set yet, the first access throws and the list is
	 * fetched from the API before retrying.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			if (action.equals("ADDFAV_SelectStockSymbol")) {
				String stockSymol = intent.getStringExtra("symbol");

				int position = stockRadarsAPI.findFirstEmpty(currentFav);
				currentStockPosition = position;

				ArrayList<String> subSymbolList = new ArrayList<String>();

				try {
					subSymbolList = favService.getSubRadars().get(currentFav).getStockSymbolList();
				}
				catch (Exception ex){
					favService = stockRadarsAPI.getFavList();
					subSymbolList = favService.getSubRadars().get(currentFav).getStockSymbolList();
				}

				subSymbolList.remove(position);
				subSymbolList.add(position, stockSymol);

				ITStockDetail detail = stockRadarsAPI.getStockBySymbol(stockSymol);
				myStockList.remove(position);
				myStockList.add(position, detail);
				adapter.set(myStockList);
				adapter.notifyDataSetChanged();

				ArrayList<Radar> currentFavSubList = new ArrayList<Radar>();
				for (ITStockDetail favSymbol : myStockList) {
					Radar item = new Radar(favSymbol.getSymbol());
					currentFavSubList.add(item);
				}

				favService.getSubRadars().get(currentFav).setSubRadars(currentFavSubList);

				// Update to server

				updateFavToServer();

				addListenerToStock(myStockList);


			} else if (action.equals("REFRESH_FAV")) {

				if(isFavorite)
					setupFav();
			}
		}
	};

	/**
	 * Runs 400 ms after the grid goes idle, allowing live updates again and redrawing once to show
	 * changes skipped during the scroll.
	 */
	private Runnable onScrollFinish=new Runnable() {

		@Override
		public void run() {

			onScroll = false;
			adapter.notifyDataSetChanged();
		}
	};

	private Runnable updateUI=new Runnable() {

		@Override
		public void run() {
			try{
				Timber.e("REFRESH");
				adapter.notifyDataSetChanged();
			}catch(Exception ex){
				Timber.e("Exception"+ex.getMessage());
			}
		}
	};

	/**
	 * Pairs with the receiver registration made in favorites mode in onCreateView.
	 */
	@Override
	public void onDestroy() {
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
		super.onDestroy();

	}

    public interface OnGridSelectedListener {
        void onSymbolSelected(String stockSymbol, String stockPercentChange);
    }

	/**
	 * Returns false when the back press ended drag editing, and true to let the host handle it
	 * otherwise. The adapter's current order is passed through Util.reorderEmptyStock,
	 * placeholders are stored as "", and the result is sent to the server. The page is then
	 * reloaded so that the view matches the saved order.
	 */
	public boolean allowBackPressed() {
		if (gridView.isEditMode()) {
			adapter.setShowDeleteButton(false);
			gridView.stopEditMode();
			myStockList = new ArrayList<ITStockDetail>(Util.reorderEmptyStock((ArrayList<ITStockDetail>) adapter.getItems()));

			ArrayList<String> stockSymbolList = new ArrayList<String>();

			for (ITStockDetail detail : myStockList) {
				stockSymbolList.add(detail.getSymbol().equals("EMPTY_FAV") ? "" : detail.getSymbol());
			}
			favService.getSubRadars().get(currentFav).setStockSymbolList(stockSymbolList);
			updateFavToServer();
			currentStockPosition = 0;
			setupFav();
			addListenerToStock(myStockList);
			return false;
		}
		return true;
	}

	/**
	 * Ignored during editing or scrolling, or within a second of the last redraw. The symbol's
	 * index comes from stockMap, and an unknown symbol or missing map counts as index 0. For
	 * example, with rows 0 to 7 visible, an update at index 3 redraws, then the fragment blocks
	 * redraws until timer fires.
	 */
	public void onEventMainThread(MessageStockUpdate event) {
		if (gridView.isEditMode()) {
			return;
		}
		if (onScroll) {
			return;
		}
		if(refresh){
			int index;
			try{
				index=Integer.parseInt(stockMap.get(event.getSymbol()));//Get Position
			}catch(Exception ex){
				index=0;//not found
			}


			int first=gridView.getFirstVisiblePosition();
			int last=gridView.getLastVisiblePosition();
			if (index >= first && index <= last){
				try {
					getActivity().runOnUiThread(updateUI);
				}catch (Exception ex){}

				refresh = false;
				timer.start();
			}
		}
	}

	public void onEventMainThread(MessageFavoriteUpdate event) {
		if (event.getStatus()) {
			setupFav();
		}
	}

	/**
	 * Handles the radar symbol list when it arrives as an event instead of a request reply, and
	 * builds the views the same way as "requestStockInRadars".
	 */
	public void onEventMainThread(MessageSymbolInRadarsUpdate event) {
		if (event.getStatus()) {
			try {
				// data is listSymbol for stockId

				ArrayList<String> arrSymbol = (ArrayList<String>) event.getSymbolInRadarsResponse().getData();

				myStockList = new ArrayList<ITStockDetail>();
				for (int i=0; i<arrSymbol.size();i++) {
					ITStockDetail detail = stockRadarsAPI.getStockBySymbol(arrSymbol.get(i));
					myStockList.add(detail);
				}
				adapter = new StockAdapter(getContext(), myStockList, 2,
						stockRadarsAPI.getUserModel().quoteStyle);
				gridView.setAdapter(adapter);
				gridView.invalidate();
				listViewAdapter.setStockList(myStockList);
				addListenerToStock(myStockList);
			}
			catch (Exception ex){
				Timber.e(ex.getLocalizedMessage());
			}

		}
	}

	/**
	 * Positions count only non-empty entries. Symbols starting with "." are pulled as sectors and
	 * the rest as stock details. For example, [".X", "AAA", EMPTY_FAV, "BBB"] maps .X to 0, AAA to
	 * 1 and BBB to 2, pulls [.X] as sectors and [AAA, BBB] as stocks. A null list returns early
	 * and leaves the previous stockMap in place.
	 */
	public void addListenerToStock(ArrayList<ITStockDetail>  arrStock) {
		if(arrStock==null){
			return;
		}
		stockMap=new HashMap<>();
		ArrayList<String> indexList = new ArrayList<>();
		ArrayList<String> symbolList = new ArrayList<>();
		
		// List on real time
		
		int position = 0;
		String symbol = ""; 
		for (ITStockDetail stock : arrStock) {
			symbol = stock.getSymbol();
			if (!symbol.equals("EMPTY_FAV")) {
				stockMap.put(symbol, Integer.toString(position));
				if(symbol.startsWith(".")){
					indexList.add(symbol);
				
				}
				else {
					symbolList.add(symbol);
				}
				position++;
			}
		}
		if(!indexList.isEmpty()){
			stockRadarsAPI.pullSectorList(indexList);}
		if(!symbolList.isEmpty()){
			stockRadarsAPI.pullStockDetailByList(symbolList);}
	}

	@Override
	public void onDialogCancle() {
		super.onDialogCancle();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Registering before super.onResume means live events can arrive as soon as the fragment
		// resumes.
		mBus.register(this);
		super.onResume();

		// Check On Radar settings
		try{
		// When range settings are active, the info icon changes and the radar list is requested
		// again with the saved order, sort and start date. Any failure here, such as a null
		// info_image or a non-numeric day count, is swallowed.
		if(stockRadarsAPI.getIsRangeRadarsSetting()){
			info_image.setImageResource(R.drawable.radars_setting_setting);
			requestModel.requestRadarsListWithRadarsID(serviceID,
					stockRadarsAPI.getArrangeRangeRadars(),
					stockRadarsAPI.getSortRangeRadars(), calRangeDate(stockRadarsAPI.getDateRangeRadars()));
		}}
		catch(Exception ex){}

		// Later resumes re-subscribe live data, unless range settings are on, and reload favorites
		// for pages whose name contains "Favorite".
		if(isFirst){
			isFirst = false;
		}else {
			if(!stockRadarsAPI.getIsRangeRadarsSetting()) {
				try {
					addListenerToStock(myStockList);
				}catch (Exception ex){}
			}

			if(this.serviceName.contains("Favorite")){
				setupFav();
			}}
	}

	@Override
	public void onPause() {
		mBus.unregister(this);
		super.onPause();
	}

	private void applyTheme(){
		try{
			Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2));
			notFound.setTypeface(typeface);
			txtServiceName.setTypeface(typeface);
		}
		catch (Exception ex){}
	}

	/**
	 * Sends currentFav + 1, so the first favorite page goes out as 1; the reply, under
	 * "requestFavoriteSaveName", shows a toast and refetches the favorites.
	 */
	private void saveFavName(String name){
		txtServiceName.setText(name);
		requestModel.requestFavoriteSaveName(name,currentFav+1);
	}

	private void createDialogSaveName(){
		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

		alert.setTitle(getString(R.string.app_name));
		alert.setMessage(getString(R.string.NAME_YOUR_FAVORITE));

		final EditText input = new EditText(getActivity());
		input.setId(TEXT_ID);
		input.setText(txtServiceName.getText().toString());
		alert.setView(input);
		try{
			input.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.font_eng2)));
		}catch(Exception ex){}

		alert.setPositiveButton(getString(R.string.OK_BUTTON), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String value = input.getText().toString();

				// A name made only of spaces has a trimmed length of 0 and is rejected with a
				// toast; the dialog is prefilled with the current title.
				if(value.length() > 0 && value.trim().length() > 0){
					saveFavName(value);
				} else {
					Toast.makeText(getActivity(), R.string.builder_no_name, Toast.LENGTH_LONG).show();
				}
			}
		});

		alert.setNegativeButton(getString(R.string.CANCEL_BUTTON), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});

		try{
			alert.show();
		}catch(Exception ex){}
	}

	/**
	 * Sends every favorite page, not only the current one, through the user model.
	 */
	public void updateFavToServer() {
		stockRadarsAPI.getUserModel().saveFavToServer(getActivity(),favService.getSubRadars());
	}

}
