/*
 * Runs the login screen: email or username with password for the selected broker, Facebook and
 * LINE sign-in, a horizontally scrolling broker picker, a country flag that filters that picker,
 * and a forgot-password dialog. Each login path ends in a call on the shared
 * StockRadarsAPI.INSTANCE. Its result comes back either as a "loginStatus" property change on the
 * user model or as a MessageLoginUpdate on EventBus, and both are heard only between onResume and
 * onPause. On success, goingToMainPage saves the session to the "STOCKRADARS" preferences and
 * requests favorites and the user type. The user-type reply in mRequestCallBack then opens the
 * main screen at once or waits for a realtime login event. The broker list comes from the network,
 * or from a bundled JSON asset if that fails, and setDataList must run before setFlagImage because
 * setFlagImage fills the adapter that setDataList creates.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.Login.GloblexLogin.DisclaimerWebViewActivity;
import com.meltatra.stockradars.Login.Register.BrokerListAdapter;
import com.meltatra.stockradars.Login.Register.BrokerRegisterActivity;
import com.meltatra.stockradars.Login.SelectCountry.SelectCountryActivity;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.BrokerDetail;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SplashActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginRealtimeUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.Tutorial.TutorialActivity;
import com.meltatra.stockradars.View.ColorAnimator;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.ItemDecoration;
import com.meltatra.stockradars.View.StickyRecyclerView;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as its own click and checkbox listener and as the broker adapter's callback. Every wired
 * view therefore reaches onClick, which tells them apart by comparing view references.
 */
public class StockRadarsAPILoginActivity extends AppCompatActivity
        implements View.OnClickListener
        , CompoundButton.OnCheckedChangeListener, BrokerListAdapter.BrokerListInterface {

    /**
     * Input field of the forgot-password dialog. It is replaced each time createForgetDialog
     * builds a dialog and is read by that dialog's OK handler.
     */
    private EditText forgetPasswordInput;
    /**
     * Request helper taken from stockRadarsAPI. It is fetched again in onResume and handed
     * mRequestCallBack each time, so replies come back to this screen.
     */
    private StockRadarsRequestModel requestModel;

    TypefaceTextView txtVersion;
    TextInputLayout password_layout;
    TextInputLayout email_layout;
    ImageView imageCountryFlag;
    LinearLayout layoutAnotherAPI;
    LinearLayout login_background_color;
    StickyRecyclerView recyclerView;
    AppCompatButton btnEmailLogin;
    AppCompatButton txtJoinNow;
    AppCompatImageView btnDownload;
    TextInputEditText edtEmail;
    TextInputEditText edtPassword;
    CheckBox checkbox_remember_me;
    LinearLayoutManager linearLayoutManager;
    /**
     * Shared error dialog, built on the first call to invalidPassword that is not an update
     * notice, then reused with new content.
     */
    MaterialDialog dialogFail;

    TypefaceTextView txtDisclaimer;
    TypefaceTextView txtForgotPassword;

    private Button txtLineLogin;

    /**
     * Receives Facebook login results. onActivityResult forwards every request code it does not
     * handle itself to this manager.
     */
    CallbackManager callbackManager;
    GraphRequest request;
    LoginButton fb_login;

    /**
     * Default EventBus. This activity is registered with it only while resumed.
     */
    private EventBus mBus = EventBus.getDefault();
    BrokerListAdapter adapter;
    private StockRadarsAPI stockRadarsAPI;
    private ProgressDialog loadingDialog;

    String sex;
    /**
     * Name parts from a Facebook or LINE login. goingToMainPage sends a profile update only when
     * this holds exactly two entries.
     */
    String[] firstAndLast;
    /**
     * Brokers in server or asset order. The broker index in the user model indexes this full list,
     * which the picker, the join button and the download button all read.
     */
    List<BrokerDetail> brokerDetailList;

    /**
     * Request code for the country picker, checked in onActivityResult.
     */
    private int TAG_RESULT = 1234;
    /**
     * Request code that onActivityResult treats as a finished registration.
     */
    private final int CODE_REGISTER = 888;
    /**
     * Request code for the LINE login screen.
     */
    private final int CODE_LINE_LOGIN = 123;
    String mLineImage = "";
    /**
     * Mark the last login as Facebook or LINE so goingToMainPage can send a profile update.
     * checkLoginWithEmail resets both.
     */
    boolean isFacebook = false;
    boolean isLine = false;

    /**
     * Values from the launching intent's "Quote" and "OPERATION" extras. With operation "web" the
     * symbol is opened as a URL in a custom tab and both are cleared; otherwise the symbol reaches
     * MainActivity as its "Quote" extra.
     */
    private String deeplinkSymbol = "";
    private String deeplinkOperation = "";

    /**
     * Custom tabs connection and the session it produces. The session stays null until the service
     * connects.
     */
    private CustomTabsServiceConnection customTabsConnection;
    private CustomTabsSession customTabsSession;

    /**
     * LINE user id of the last LINE login. goingToMainPage saves it as USER_NAME only when no
     * Facebook id is set.
     */
    String mLineId;
    private String dialogContent = "";
    private String brokerName = "";
    private int brokerIndex = 0;
    String fbId;
    private TextView contentText;


    /**
     * Handles replies from requestModel. A failure shows an ErrorDialog and stops there, unless
     * the activity is finishing. For "requestUserType" the reply object is the purchased-item
     * list, and any exception in that branch is dropped, so the screen simply stays open.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean success, String errorMessage, Object object) {
            if (!isFinishing() && !success) {
                ErrorDialog.showDialog(StockRadarsAPILoginActivity.this, getString(R.string.ERROR_TITLE), errorMessage);
                return;
            }
            if(requestName.equals("requestUserType")) {
                try{
                    ArrayList purchasedItems = (ArrayList) object;
                    stockRadarsAPI.setPurchasedItem(purchasedItems);
                    // Example: a user type of "delay" calls connectSocket, and the main screen
                    // then opens only when a successful MessageLoginRealtimeUpdate arrives. Any
                    // other value opens MainActivity directly.
                    if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime")
                            || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")
                            || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
                        stockRadarsAPI.connectSocket();
                    }else {
                        startMainActivity();
                    }
                }catch (Exception ex){

                }
            } else if(requestName.equals("requestFotgotPassword")) {
                // A forgot-password reply is shown in the shared message dialog with a fixed
                // localized text, whatever the reply object holds.
                invalidPassword(getString(R.string.FORGET_PASSWORD_RESPONSE));
            }
        }
    };

    /**
     * Reacts to the user model's "loginStatus" property, registered in onResume and removed in
     * onPause.
     */
    private PropertyChangeListener mPropertyChangeListenerLogin = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent event) {
            // The loading dialog is null if initLoadingDialog failed, so the dismiss call is
            // wrapped.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }

            String loginStatus = event.getNewValue().toString();
            Timber.d("loginStatus", event.getNewValue().toString());
            // Only "Success" moves on. "Invalid username" gets its own dialog. Every other status,
            // "Invalid password" included, goes through invalidPassword, where checkResponse turns
            // known server texts into localized ones.
            if (loginStatus.equals("Success")) {
                goingToMainPage();

            } else if (loginStatus.equals("Invalid password")) {
                invalidPassword(loginStatus);

            } else if (loginStatus.equals("Invalid username")) {

                invalidUserName();

            } else {
                invalidPassword(loginStatus);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters. The request helper and callbackManager must exist before
        // setUpView registers the Facebook callback. Default broker names must be filled before
        // the picker reads them. Views must be bound before loadUserProfile writes into them. The
        // broker list is requested last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockradar_email_login);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);

        callbackManager = CallbackManager.Factory.create();

        // Binding starts early so that a session can be ready when a "web" deep link is opened
        // after the first layout.
        connectCustomTabsService();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("Quote") != null) {
            deeplinkSymbol = bundle.getString("Quote");
        }

        if (bundle != null && bundle.getString("OPERATION") != null) {
            deeplinkOperation = bundle.getString("OPERATION");
        }

        try {
            // If this fails, loadingDialog stays null. Every dismiss call is wrapped, but the show
            // call in onClick is not.
            loadingDialog = initLoadingDialog();
        } catch (Exception e) {

        }

        brokerDetailList = new ArrayList<>();
        brokerName = stockRadarsAPI.getUserModel().getLastedBrokerName();
        brokerIndex = stockRadarsAPI.getUserModel().getBrokerIndex();

        // An empty broker name is replaced by the default name, so a first launch logs in against
        // the default broker.
        if (stockRadarsAPI.getUserModel().getBrokerName().equals("")) {
            stockRadarsAPI.getUserModel().setBrokerName("StockRadars");
        }

        // The local brokerName is updated together with the model so the two stay in step.
        if (stockRadarsAPI.getUserModel().getLastedBrokerName().equals("")) {
            stockRadarsAPI.getUserModel().setLastedBrokerName("StockRadars");
            brokerName = "StockRadars";
        }

        setUpView();

        // Both operands are fixed strings, so the text in the else branch is the one that is set.
        if ("release".toLowerCase().equals("debug"))
            txtVersion.setText("Version 8.8.108 (Develop Version)");
        else
            txtVersion.setText("Version 8.8.108 (268)");

        loadUserProfile();

        // Runs asynchronously; the picker is built only when the list arrives or the asset
        // fallback is read.
        requestBrokerList();

        // Posted to the decor view so it runs after the window's first layout pass. On a first run
        // the tutorial opens and any deep link is left unopened. Otherwise a "web" operation opens
        // deeplinkSymbol as a URL and then clears both values, so MainActivity does not receive
        // the URL as a quote.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The first-run flag lives in its own preferences file, separate from
                // "STOCKRADARS", and is only read here.
                SharedPreferences wmbPreference = getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE);
                boolean isFirstRun = wmbPreference.getBoolean("firstrun", true);

                if (isFirstRun) {
                    Intent i = new Intent(StockRadarsAPILoginActivity.this, TutorialActivity.class);
                    startActivity(i);

                } else if (deeplinkOperation.equals("web")) {

                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(customTabsSession)
                            .build();
                    customTabsIntent.launchUrl(StockRadarsAPILoginActivity.this, Uri.parse(deeplinkSymbol));
                    deeplinkSymbol = "";
                    deeplinkOperation = "";

                }
            }
        });
    }

    /**
     * Falls back to "THAILAND" when the API has no country name, which also makes setFlagImage
     * show the full broker list.
     */
    private void checkCountry() {

        String countryName = stockRadarsAPI.getCountryName();

        if (countryName != null && !countryName.equals("")) {
            setFlagImage(countryName);
        } else {
            setFlagImage("THAILAND");
        }
    }

    /**
     * Restores the email only when "remember me" was on. checkLoginWithEmail writes both values on
     * every attempt that has a non-empty email and password.
     */
    private void loadUserProfile() {
        SharedPreferences preferences = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);

        String emailName = preferences.getString("EMAILUSER", "");
        boolean emailRemember = preferences.getBoolean("EMAILREMEMBER", false);

        if (emailRemember) {
            edtEmail.setText(emailName);

            checkbox_remember_me.setChecked(emailRemember);
        }

    }

    /**
     * Binds the views, sets up the horizontal broker picker, registers the Facebook callback and
     * routes all clicks to onClick.
     */
    private void setUpView() {

        txtVersion = findViewById(R.id.txtVersion);
        email_layout = findViewById(R.id.email_layout);
        imageCountryFlag = findViewById(R.id.imageCountryFlag);
        txtDisclaimer = findViewById(R.id.txtDisclaimer);
        layoutAnotherAPI = findViewById(R.id.layoutAnotherAPI);
        login_background_color = findViewById(R.id.login_background_color);
        recyclerView = findViewById(R.id.rv_trade_broker_logo);
        btnEmailLogin = findViewById(R.id.btnEmailLogin);
        edtEmail = findViewById(R.id.edtEmail);
        edtPassword = findViewById(R.id.edtPassword);
        password_layout = findViewById(R.id.password_layout);
        checkbox_remember_me = findViewById(R.id.checkbox_remember_me);
        txtForgotPassword = findViewById(R.id.txtForgotPassword);
        txtJoinNow = findViewById(R.id.txtJoinNow);
        btnDownload = findViewById(R.id.btnDownload);
        fb_login = findViewById(R.id.fb_login);

        txtLineLogin = findViewById(R.id.txtLineLogin);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The font path comes from a string resource and is loaded from the app's assets.
        password_layout.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_eng2)));

        // Only the email permission is requested. The Graph request below still asks for the name
        // and gender fields.
        fb_login.setReadPermissions(Arrays.asList("email"));
        fb_login.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onCancel() {
                Timber.d("FacebookCancel", "Login attempt canceled.");
            }

            @Override
            public void onError(FacebookException exception) {
                invalidPassword("Please contract support.\n" + "onError" + exception.getLocalizedMessage());
            }

            // Asks the Graph API for id, name, email and gender using the new token. A missing
            // email, name or gender becomes an empty string. Only a missing id falls to the outer
            // catch, which shows a support message, and a null JSON response does nothing at all.
            @Override
            public void onSuccess(final LoginResult loginResult) {
                request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject json, GraphResponse response) {
                        if (json != null) {
                            try {
                                String email = "";
                                try {
                                    email = json.getString("email");
                                } catch (JSONException e) {
                                }

                                String name = "";
                                try {
                                    name = json.getString("name");
                                } catch (JSONException e) {
                                }

                                String sex = "";
                                try {
                                    sex = json.getString("gender");
                                } catch (JSONException e) {
                                }

                                // Example: {"id":"42","name":"Ann Lee","gender":"female"} with no
                                // email calls updateUI("42", "", "Ann Lee", "female").
                                updateUI(json.getString("id"), email, name, sex);
                            } catch (Exception ex) {
                                invalidPassword("Please contract support.\n" + "Exception " + ex.getLocalizedMessage());
                            }
                        }
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender");

                request.setParameters(parameters);
                request.executeAsync();

            }
        });

        btnEmailLogin.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
        txtJoinNow.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
        txtLineLogin.setOnClickListener(this);

        imageCountryFlag.setOnClickListener(this);
        txtDisclaimer.setOnClickListener(this);
        checkbox_remember_me.setOnCheckedChangeListener(this);

        // Disabled until the broker list arrives, because the join handler in onClick indexes
        // brokerDetailList.
        txtJoinNow.setEnabled(false);
    }

    /**
     * Fetches the broker list on a new thread and handles the result on the main thread. Both
     * outcomes enable the join button and call setDataList. On a network error the list is read
     * from the bundled asset instead; if that read also fails, the list is left as it was and the
     * picker is never set up.
     */
    private void requestBrokerList() {

        HttpManager.getInstance()
                .getServices()
                .requestBrokerList(StockRadarsAPI.INSTANCE.urlRadarService()+"/broker/list_trade_broker2")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BrokerDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BrokerDetail> brokerDetails) {

                        txtJoinNow.setEnabled(true);
                        brokerDetailList = brokerDetails;
                        setDataList();

                    }

                    @Override
                    public void onError(Throwable e) {

                        txtJoinNow.setEnabled(true);
                        try {
                            // A TypeToken carries the generic List<BrokerDetail> type, which a
                            // plain class literal cannot express, so that Gson builds BrokerDetail
                            // items.
                            Type listType = new TypeToken<List<BrokerDetail>>() {
                            }.getType();
                            Gson gson = new Gson();
                            brokerDetailList = gson.fromJson(getBrokerListFromAsset(), listType);

                            setDataList();

                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        txtJoinNow.setEnabled(true);
                    }

                    public void onCompleted() {
                    }
                });
    }

    /**
     * Binds to the custom tabs service of the browser package named in the call. If that service
     * cannot be bound, no connection is made and customTabsSession stays null.
     */
    public void connectCustomTabsService() {
        customTabsConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                createCustomTabsSession(customTabsClient);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };

        CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", customTabsConnection);
    }

    /**
     * The callback ignores navigation events. The session is used only to open the deep-link tab
     * from onCreate.
     */
    public void createCustomTabsSession(CustomTabsClient client) {
        customTabsSession = client.newSession(new CustomTabsCallback() {
            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
            }
        });
    }


    /**
     * Creates a fresh adapter, adds item spacing, listens for the centered broker, scrolls to the
     * saved broker and then applies the country. checkCountry must run after the adapter exists,
     * because setFlagImage fills it. Each call adds one more ItemDecoration to the recycler.
     */
    private void setDataList() {

        adapter = new BrokerListAdapter(this);
        recyclerView.setAdapter(adapter);

        // half of the screen width
        int itemWidth = getResources().getDisplayMetrics().widthPixels / 2;
        // create decoration
        ItemDecoration itemDecoration = new ItemDecoration(itemWidth, itemWidth);
        // On a 1080-pixel-wide screen itemWidth is 540, and it is passed as both arguments.
        recyclerView.addItemDecoration(itemDecoration);

        // Whichever item settles in the center becomes the active broker through
        // changeUILoginByBroker.
        recyclerView.setOnCenterItemChangedListener(new StickyRecyclerView.OnCenterItemChangedListener() {
            @Override
            public void onCenterItemChanged(int adapterPosition) {

                String brokerString = brokerDetailList.get(adapterPosition).getBrokerName().toUpperCase();

                int pos = linearLayoutManager.findFirstVisibleItemPosition();

                // If the first visible item is not the first in the list and the centered name
                // equals the second broker's name, the position is taken as one past the first
                // visible item instead. Example: with first visible position 3 and a match,
                // position 4 and its broker are used. This step needs at least two brokers in the
                // list.
                if (pos != 0 && brokerString.equals(brokerDetailList.get(1).getBrokerName().toUpperCase())) {

                    adapterPosition = pos + 1;
                    brokerString = brokerDetailList.get(adapterPosition).getBrokerName().toUpperCase();
                }


                changeUILoginByBroker(brokerString, brokerDetailList.get(adapterPosition), adapterPosition);

            }
        });

        // Scrolls back to the broker index saved in the user model from an earlier session.
        setBrokerLogo(stockRadarsAPI.getUserModel().getBrokerIndex());

        checkCountry();
    }


    /**
     * Index 0 is already in view, so nothing is scrolled for it. For any other index, it waits 500
     * ms, smooth-scrolls to that index, and 500 ms later calls fling with zero velocity on the
     * StickyRecyclerView. Both delays use Handlers created on the calling thread, which is the
     * main thread.
     */
    private void setBrokerLogo(final int index) {

        if (index != 0) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    recyclerView.smoothScrollToPosition(index);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.fling(0, 0);
                        }
                    }, 500);
                }
            }, 500);
        }
    }


    /**
     * Records the centered broker as both the current and the last broker, together with its
     * index, and shapes the form from the broker's flags. isStockRadars shows the email form,
     * social login row, country flag and forgot-password link. isRegister or isSelectBroker keep
     * the username and password form. A broker with none of the three flags shows only the
     * download button.
     */
    private void changeUILoginByBroker(String broker, BrokerDetail b, int index) {

        //change global broker to hide top layout, usernamepassword,...
        switch (broker.toUpperCase()) {
            case "STOCKRADARS":

                broker = "StockRadars";
                break;
            case "KSS":

                broker = "krungsri";
                break;
            case "YUANTA":

                broker = "yuanta";
                break;
            case "GLOBLEX":
                broker = "Globlex";
                break;
            default:
                break;
        }
        stockRadarsAPI.getUserModel().setLastedBrokerName(broker);
        stockRadarsAPI.getUserModel().setBrokerName(broker);
        stockRadarsAPI.getUserModel().setBrokerIndex(index);

        email_layout.setHint(b.isStockRadars() ? "Email" : "Username");
        layoutAnotherAPI.setVisibility(b.isStockRadars() ? View.VISIBLE : View.INVISIBLE);
        imageCountryFlag.setVisibility(b.isStockRadars() ? View.VISIBLE : View.INVISIBLE);
        // This value is only provisional: each branch below sets the download button's visibility
        // again.
        btnDownload.setVisibility(b.isStockRadars() || b.isRegister() ? View.VISIBLE : View.INVISIBLE);

        checkbox_remember_me.setVisibility((b.isStockRadars() || b.isRegister() || b.isSelectBroker()) ? View.VISIBLE : View.INVISIBLE);
        btnEmailLogin.setVisibility((b.isStockRadars() || b.isRegister() || b.isSelectBroker()) ? View.VISIBLE : View.INVISIBLE);
        email_layout.setVisibility((b.isStockRadars() || b.isRegister() || b.isSelectBroker()) ? View.VISIBLE : View.GONE);
        password_layout.setVisibility((b.isStockRadars() || b.isRegister() || b.isSelectBroker()) ? View.VISIBLE : View.GONE);
        txtForgotPassword.setVisibility(b.isStockRadars() ? View.VISIBLE : View.INVISIBLE);

        // The join button is shown here, then hidden again in the final branch for brokers that
        // are neither the default nor selectable.
        txtJoinNow.setVisibility(View.VISIBLE);
        if (b.isStockRadars()) {

            btnDownload.setVisibility(View.GONE);
            txtJoinNow.setText(getResources().getString(R.string.DONT_HAVE_ACC_SINGUP));
            txtJoinNow.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_green_corner_button));

        } else {

            // Reached only for non-default brokers. With isSelectBroker the join button offers a
            // broker account; otherwise it is hidden and the download button is shown.
            if (!b.isStockRadars() && b.isSelectBroker()) {

                txtJoinNow.setText(getResources().getString(R.string.DONT_HAVE_BROKER_ACC_SINGUP));
                txtJoinNow.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_green_corner_button));
                btnDownload.setVisibility(View.GONE);

            } else {
                btnDownload.setVisibility(View.VISIBLE);
                txtJoinNow.setVisibility(View.GONE);
                txtJoinNow.setText(null);
                txtJoinNow.setBackground(ContextCompat.getDrawable(this, R.drawable.android));
            }
        }

        // Animates the form's background to the dark background color each time the broker
        // changes.
        ColorAnimator.ofBackgroundColor(login_background_color,
                ContextCompat.getColor(this, R.color.background_super_dark)
        ).start();

    }

    /**
     * Stores Facebook profile data in the user model and starts the Facebook login. Gender "male"
     * maps to "0", "female" to "1", and anything else, an empty string included, to "2".
     */
    private void updateUI(String id, String email, String fullName, String sexStr) {

        sex = "";
        if (sexStr.equals("male")) {

            sex = "0";

        } else if (sexStr.equals("female")) {

            sex = "1";

        } else {

            sex = "2";

        }

        try {

            stockRadarsAPI.getUserModel().setSex(sex);

        } catch (Exception e) {
        }

        try {

            stockRadarsAPI.getUserModel().setEmail(email);

        } catch (Exception e) {

            stockRadarsAPI.getUserModel().setEmail("");
        }

        // Splits on runs of whitespace and keeps only the first two parts. Example: "Ann B Lee"
        // gives firstName "Ann" and lastName "B", and because there are three parts,
        // goingToMainPage sends no profile update. A single word becomes firstName with an empty
        // lastName.
        firstAndLast = fullName.split("\\s+");

        if (firstAndLast.length >= 2) {

            stockRadarsAPI.getUserModel().firstName = firstAndLast[0];
            stockRadarsAPI.getUserModel().lastName = firstAndLast[1];

        } else {

            stockRadarsAPI.getUserModel().firstName = fullName;
            stockRadarsAPI.getUserModel().lastName = "";
        }

        // A null or empty id skips the login, so no login result follows.
        if (id != null && id.length() != 0) {

            isFacebook = true;
            fbId = id;

            stockRadarsAPI.loginWithFB(id);
        }
    }

    /**
     * EventBus delivers this while the activity is registered between onResume and onPause. A true
     * status takes the same path as a "Success" login status.
     */
    public void onEvent(MessageLoginUpdate event) {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
        }

        if (event.getStatus()) {
            goingToMainPage();

        } else {
            invalidPassword(event.getReason());
        }
    }

    /**
     * Shows any login message, not only password errors. Text containing "Please update version"
     * gets a non-cancelable dialog whose positive button opens the store listing. Other text goes
     * to the shared dialogFail. If building or showing a dialog fails, the raw reason is shown as
     * a toast.
     */
    private void invalidPassword(String reason) {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
        }

        try {
            if (reason.contains("Please update version")) {

                AlertDialog.Builder builder1 = new AlertDialog.Builder(StockRadarsAPILoginActivity.this, R.style.AlertDialogCustom);
                builder1.setTitle(R.string.app_name)
                        .setMessage(checkResponse(reason))
                        .setCancelable(false)
                        .setNegativeButton(R.string.CANCEL_BUTTON, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                builder1.setPositiveButton(R.string.Call_UPDATE,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                Intent myIntent = new Intent(
                                        Intent.ACTION_VIEW, Uri
                                        .parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars"));
                                startActivity(myIntent);
                            }
                        });

                builder1.setIcon(R.drawable.ic_launcher);

                AlertDialog alert = builder1.create();
                alert.show();
                // Sets the message text size and centering; this runs after show because the
                // message view is looked up on the shown dialog.
                TextView textView = alert.findViewById(android.R.id.message);
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);

            } else {
                // The dialog is built once, and its content is set to the current reason on each
                // call. Later calls only show it again if it is not already showing.
                if (dialogFail == null) {
                    dialogFail = new MaterialDialog.Builder(this)
                            .title(R.string.app_name)
                            .content(checkResponse(reason))
                            .iconRes(R.drawable.ic_launcher)
                            .contentGravity(GravityEnum.CENTER)
                            .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                }
                            })
                            .positiveText(R.string.OK_BUTTON)
                            .build();

                    dialogContent = checkResponse(reason);
                    contentText = dialogFail.getContentView();
                    try {
                        contentText.setTextSize(14);
                    } catch (NullPointerException ignore) {
                    }
                }

                dialogContent = checkResponse(reason);
                dialogFail.setContent(dialogContent);
                if (!dialogFail.isShowing()) {
                    dialogFail.show();
                }
            }
        } catch (Exception ex) {
            Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matches known server texts exactly and maps them to localized strings; only the update
     * notice is matched with contains. Unknown text, including messages that are already
     * localized, is returned unchanged. Example: "Access is Disable" becomes the ACCESS_IS_DISABLE
     * text, and "Email already exist" shares the invalid-login text.
     */
    public String checkResponse(String message) {
        if (message.equals("Invalid Login or Password !!") || message.equals("Invalid username or password") || message.equals("The user name or password is incorrect.") || message.equals("Email already exist")) {
            return getString(R.string.INVALID_USERNAME_PASSWORD);
        } else if (message.equals("No Permission!!") || message.equals("Access is Disable")) {
            return getString(R.string.ACCESS_IS_DISABLE);
        } else if (message.equals("Invalid username")) {
            return getString(R.string.INVALID_USERNAME);
        } else if (message.equals("username already exists")) {
            return getString(R.string.USERNAME_ALREADY);
        } else if (message.equals("account expired")) {
            return getString(R.string.ACCOUNT_EXPIRE);
        } else if (message.equals("Authenticathing...")) {
            return getString(R.string.AUTHENTICATING);
        } else if (message.equals("Login Complete")) {
            return getString(R.string.LOGIN_COMPLETE);
        } else if (message.equals("Creating your account...")) {
            return getString(R.string.CREATING_YOUR_ACCOUNT);
        } else if (message.contains("Please update version")) {
            return getString(R.string.UPDATE_VERSION);
        } else {
            return message;
        }
    }

    /**
     * Success opens MainActivity. Failure shows the realtime error dialog and leaves the user on
     * the login screen.
     */
    public void onEvent(MessageLoginRealtimeUpdate event) {

        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
        }

        if (event.getStatus()) {

            startMainActivity();

        } else {
            invalidRealtimeServer();
        }
    }

    /**
     * Shows a non-cancelable notice that the realtime login failed. If the dialog cannot be shown,
     * a toast with the same text appears instead.
     */
    private void invalidRealtimeServer() {

        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidrealtime)
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setIcon(R.drawable.ic_launcher).show();
        } catch (Exception ex) {
            Toast.makeText(this, R.string.login_invalidrealtime, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Saves the session for later launches and starts the requests that finish the login.
     * MainActivity itself is opened later, from mRequestCallBack or from the realtime event.
     */
    public void goingToMainPage() {

        SharedPreferences.Editor sharedPreferences = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        sharedPreferences.putString("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());
        sharedPreferences.putString("USER_TYPE", stockRadarsAPI.getUserModel().loginType.toString());

        // The saved username depends on the login kind: the Facebook id comes first, then the LINE
        // id together with its picture URL, and otherwise the typed email.
        if (fbId != null && !fbId.equals("")) {
            try {
                sharedPreferences.putString("USER_NAME", fbId);
                stockRadarsAPI.getUserModel().setUsername(fbId);
            } catch (Exception ignore) {
            }
        } else if (mLineId != null && !mLineId.equals("")) {
            try {
                sharedPreferences.putString("USER_NAME", mLineId);
                sharedPreferences.putString("LINE_IMAGE", mLineImage);
                stockRadarsAPI.getUserModel().setUsername(mLineId);
            } catch (Exception ignore) {
            }
        } else {
            sharedPreferences.putString("USER_NAME", edtEmail.getText().toString());
            stockRadarsAPI.getUserModel().setUsername(edtEmail.getText().toString());
        }

        // Automatic login is stored as enabled only when the last broker is the default name;
        // every other broker stores false.
        if (stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars")) {
            sharedPreferences.putBoolean("autoLogin", true);
        } else {
            sharedPreferences.putBoolean("autoLogin", false);
        }

        // apply writes the preferences in the background and does not block the requests that
        // follow.
        sharedPreferences.apply();

        // Favorites are requested first. Only the user-type reply, handled in mRequestCallBack,
        // moves on toward the main screen.
        requestModel.requestFavoriteList();
        requestModel.requestUserType();

        // Example: a LINE login sets firstAndLast to {displayName, ""}, which has length 2, so the
        // update is sent with an empty last name.
        if (firstAndLast != null && firstAndLast.length == 2) {
            if (isFacebook || isLine) {
                //Update profile
                requestModel.requestUpdateUserProfileCompleted(firstAndLast[0], firstAndLast[1], "", 2, "");
            }
        }
    }

    /**
     * Passes the pending quote symbol to MainActivity, clears any activities above it in the task,
     * and finishes this screen.
     */
    private void startMainActivity() {
        StockRadarsAPI.INSTANCE.getUserModel().setBrokerName(stockRadarsAPI.getUserModel().getBrokerName());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("Quote", deeplinkSymbol);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        StockRadarsAPILoginActivity.this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is matched by unregister in onPause, so events and property changes
        // reach this screen only while it is in the foreground.
        mBus.register(this);
        // Logs out of Facebook on every resume, so the Facebook button starts without a cached
        // session.
        LoginManager.getInstance().logOut();

        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            // Re-fetches the request model and points its callback back to this screen each time
            // it resumes.
            stockRadarsAPI.getUserModel().addPropertyChangeListener("loginStatus", mPropertyChangeListenerLogin);
            requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
            requestModel.setOnRequestCallBack(mRequestCallBack);
        } catch (Exception e) {
        }

    }

    @Override
    protected void onPause() {
        // Stops listening so that login results arriving while paused are not handled here.
        super.onPause();
        mBus.unregister(this);

        try {
            if (stockRadarsAPI.getUserModel() != null) {
                stockRadarsAPI.getUserModel().removePropertyChangeListener("loginStatus", mPropertyChangeListenerLogin);
            }
        } catch (Exception e) {
        }
    }

    /**
     * After the default back handling, it also brings up the home screen in a new task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CODE_REGISTER) {
            // A successful registration fills in the user model's username and password and logs
            // in with them, provided both are non-null.
            if (resultCode == RESULT_OK) {
                //Auto login
                if (stockRadarsAPI.getUserModel().getUsername() != null && stockRadarsAPI.getUserModel().getPassword() != null) {
                    edtEmail.setText(stockRadarsAPI.getUserModel().getUsername());
                    edtPassword.setText(stockRadarsAPI.getUserModel().getPassword());
                    checkLoginWithEmail();
                }
            } else if (resultCode == RESULT_CANCELED) {
                Timber.d("Register", "Cancelled");
            }
        } else if (requestCode == CODE_LINE_LOGIN) {
            // Only SUCCESS continues to getLineProfile. A cancel is logged, and any other code
            // logs its error data.
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);

            switch (result.getResponseCode()) {

                case SUCCESS:
                    Timber.d("LOGINLINE", "SUCCESS");
                    LineProfile profile = result.getLineProfile();
                    getLineProfile(profile);
                    break;

                case CANCEL:
                    Timber.e("ERROR", "LINE Login Canceled by user!!");
                    break;

                default:
                    Timber.e("ERROR", "Login FAILED!");
                    Timber.e("ERROR", result.getErrorData().toString());
            }

        } else if (requestCode == TAG_RESULT) {

            // On RESULT_OK or RESULT_CANCELED the first country selection is marked as done. Only
            // OK carries a "result" country to apply.
            if (resultCode == RESULT_OK) {
                //Update country
                getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("firstSelectCountry", false)
                        .apply();
                setFlagImage(data.getStringExtra("result"));
            }

            if (resultCode == RESULT_CANCELED) {

                getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("firstSelectCountry", false)
                        .apply();
            }
        } else {
            // Any other request code goes to callbackManager, which is how the Facebook login
            // result reaches the callback registered in setUpView.
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * ViewPump wraps the base context so that view inflation in this activity passes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {

        // The loading dialog is shown before validation. Every error path in checkLoginWithEmail
        // dismisses it again through invalidPassword.
        if (v == btnEmailLogin) {
            loadingDialog.show();
            checkLoginWithEmail();
        } else if (v == txtForgotPassword) {
            createForgetDialog();
        } else if (v == imageCountryFlag) {
            // The chosen country comes back in onActivityResult under TAG_RESULT.
            startActivityForResult(new Intent(this, SelectCountryActivity.class), TAG_RESULT);
        } else if (v == txtDisclaimer) {
            startActivity(new Intent(this, DisclaimerWebViewActivity.class));
        } else if (v == txtJoinNow) {

            Intent i = new Intent();
            // Brokers other than the three named here open their store link when the entry has
            // one, and otherwise start registration with REGISTER_FROM "stockradars". The three
            // named brokers copy the last broker into brokerName and register with REGISTER_FROM
            // "broker". The index comes from the user model and must lie within brokerDetailList.
            if (!stockRadarsAPI.getUserModel().getLastedBrokerName().equalsIgnoreCase("Globlex") &&
                    !stockRadarsAPI.getUserModel().getLastedBrokerName().equalsIgnoreCase("RHB") &&
                    !stockRadarsAPI.getUserModel().getLastedBrokerName().equalsIgnoreCase("yuanta")) {
                if (brokerDetailList.get(stockRadarsAPI.getUserModel().getBrokerIndex()).getStore_android() != null &&
                        !brokerDetailList.get(stockRadarsAPI.getUserModel().getBrokerIndex()).getStore_android().equals("")) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(brokerDetailList.get(stockRadarsAPI.getUserModel().getBrokerIndex()).getStore_android())));

                } else {

                    i.putExtra("REGISTER_FROM", "stockradars");
                    i.setClass(this, BrokerRegisterActivity.class);
                    startActivity(i);
                }
            } else {
                stockRadarsAPI.getUserModel().setBrokerName(stockRadarsAPI.getUserModel().getLastedBrokerName());
                i.putExtra("REGISTER_FROM", "broker");
                i.setClass(this, BrokerRegisterActivity.class);
                startActivity(i);
            }
        } else if (v == btnDownload) {

            // Opens the current broker's store link; an entry without one does nothing.
            if (brokerDetailList.get(stockRadarsAPI.getUserModel().getBrokerIndex()).getStore_android() != null &&
                    !brokerDetailList.get(stockRadarsAPI.getUserModel().getBrokerIndex()).getStore_android().equals("")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(brokerDetailList.get(stockRadarsAPI.getUserModel().getBrokerIndex()).getStore_android())));
            }

        } else if (v == txtLineLogin) {
            try {

                // Builds the LINE login intent with the channel id string as written. Any failure
                // is only logged, and the screen stays as it is.
                Intent loginIntent = LineLoginApi.getLoginIntent(v.getContext(), "YOUR_LINE_CHANNEL_ID");
                startActivityForResult(loginIntent, CODE_LINE_LOGIN);

            } catch (Exception e) {
                Timber.e("ERROR", e.toString());
            }
        }
    }

    /**
     * Uses a LINE profile only when it has a user id. The display name becomes the single name
     * part with an empty last name, a missing picture URL becomes an empty string, and
     * loginWithLine starts the login.
     */
    private void getLineProfile(LineProfile profile) {
        Timber.d("LineLogin", "Username " + profile.getDisplayName());
        Timber.d("LineLogin", "PictureUrl " + profile.getPictureUrl());
        Timber.d("LineLogin", "mID " + profile.getUserId());
        if (profile.getUserId() != null) {
            firstAndLast = new String[2];
            firstAndLast[0] = profile.getDisplayName();
            firstAndLast[1] = "";

            try {
                mLineImage = profile.getPictureUrl().toString();
            } catch (NullPointerException ex) {
                mLineImage = "";
            }

            isLine = true;
            mLineId = profile.getUserId();
            stockRadarsAPI.loginWithLine(profile.getUserId());
        }
    }

    /**
     * Offers a password reset for an email, pre-filled with the email field's current text.
     */
    private void createForgetDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.FORGOT_PASSWORD_BUTTON))
                .content(getString(R.string.PLEASE_ENTER_EMAIL))
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .input(null, edtEmail.getText().toString(), new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                })
                .positiveText(R.string.OK_BUTTON)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        String emailInput = forgetPasswordInput.getText().toString();
                        // Input that is empty or only whitespace, such as "  ", shows the
                        // invalid-email dialog. Anything else is sent untrimmed.
                        if (emailInput.length() > 0 && emailInput.trim().length() > 0) {
                            requestModel.requestResetPasswordWithEmail(emailInput);
                        } else {
                            createInvalidEmailDialog();
                        }
                    }
                })
                .negativeText(R.string.CANCEL_BUTTON)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();

        // The input field is captured after build so that the positive handler can read it when it
        // runs.
        forgetPasswordInput = dialog.getInputEditText();
        dialog.show();
    }

    private void createInvalidEmailDialog() {
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidemail)
                    .setCancelable(false)
                    .setNegativeButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).setIcon(R.drawable.ic_launcher).show();
        } catch (Exception ex) {

        }
    }

    /**
     * An empty email or an empty password shows the same prompt. Otherwise the email and the
     * remember flag are saved before the login call, so the email is remembered even when the
     * login fails. Whitespace-only input counts as non-empty here.
     */
    private void checkLoginWithEmail() {

        if (edtEmail.getText().toString().length() == 0) {

            invalidPassword(getString(R.string.PLEASE_ENTER_EMAIL_PASSWORD));

        } else if (edtPassword.getText().toString().length() == 0) {

            invalidPassword(getString(R.string.PLEASE_ENTER_EMAIL_PASSWORD));

        } else if (edtEmail.getText().toString().length() != 0) {
            SharedPreferences.Editor sharePreferenceEditor = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
            sharePreferenceEditor.putString("EMAILUSER", edtEmail.getText().toString());
            sharePreferenceEditor.putBoolean("EMAILREMEMBER", checkbox_remember_me.isChecked());
            sharePreferenceEditor.apply();
            try {
                // Clearing both flags and both social ids keeps an earlier social attempt from
                // making goingToMainPage send a profile update or save a social id for an email
                // login.
                isFacebook = false;
                isLine = false;
                fbId = null;
                mLineId = null;

                // The broker sent here is the one changeUILoginByBroker last stored from the
                // picker.
                stockRadarsAPI.loginWithUsernamePassword(edtEmail.getText().toString(), edtPassword.getText().toString(), stockRadarsAPI.getUserModel().getBrokerName());

            } catch (Exception e) {
                // Any exception from the login call sends the user back to the splash screen
                // through logout.
                logout();
            }

        } else {
            invalidPassword(getString(R.string.INVALID_USERNAME_PASSWORD));
        }
    }

    /**
     * Restarts at SplashActivity with "Logout" set to true, clears the activities above it, and
     * finishes this screen.
     */
    public void logout() {

        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Logout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Splits messages the same way as invalidPassword, but builds a new AlertDialog on every call
     * and gives ordinary messages an OK button.
     */
    private void displayErrorDialog(String reason) {
        try {

            if (reason.contains("Please update version")) {

                AlertDialog.Builder builder1 = new AlertDialog.Builder(StockRadarsAPILoginActivity.this, R.style.AlertDialogCustom);
                builder1.setTitle(R.string.app_name)
                        .setMessage(checkResponse(reason))
                        .setCancelable(false)
                        .setNegativeButton(R.string.CANCEL_BUTTON, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                builder1.setPositiveButton(R.string.Call_UPDATE,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                Intent myIntent = new Intent(
                                        Intent.ACTION_VIEW, Uri
                                        .parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars"));
                                startActivity(myIntent);
                            }
                        });

                builder1.setIcon(R.drawable.ic_launcher);

                AlertDialog alert = builder1.create();
                alert.show();
                try {
                    TextView textView = alert.findViewById(android.R.id.message);
                    textView.setTextSize(14);
                    textView.setGravity(Gravity.CENTER);
                } catch (NullPointerException ex) {
                }

            } else {

                AlertDialog.Builder builder1 = new AlertDialog.Builder(StockRadarsAPILoginActivity.this, R.style.AlertDialogCustom);
                builder1.setTitle(R.string.app_name)
                        .setMessage(checkResponse(reason))
                        .setCancelable(false)
                        .setNegativeButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_launcher);

                AlertDialog alert = builder1.create();
                alert.show();
                try {
                    TextView textView = alert.findViewById(android.R.id.message);
                    textView.setTextSize(14);
                    textView.setGravity(Gravity.CENTER);
                } catch (NullPointerException ex) {
                }

            }
        } catch (Exception e) {
            Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable invalid-username notice, or a toast with the same text if the dialog
     * cannot be shown.
     */
    private void invalidUserName() {
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidusername)
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setIcon(R.drawable.ic_launcher).show();
        } catch (Exception ex) {
            Toast.makeText(this, R.string.login_invalidusername, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Neither back nor an outside touch cancels it, so it stays up until a result handler
     * dismisses it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog loadingDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return loadingDialog;

    }

    /**
     * Shows the country's flag, narrows the broker picker by country and sets the login button's
     * text.
     */
    private void setFlagImage(String countryName) {

        try {
            // Removes everything from the first " (" onward and upper-cases the rest, so "Abc (X)"
            // becomes "ABC". Without " (" indexOf returns -1, substring throws, and the whole name
            // is upper-cased instead.
            countryName = countryName.replace(countryName.substring(countryName.indexOf(" (")), "").toUpperCase();
        } catch (IndexOutOfBoundsException ignored) {
            countryName = countryName.toUpperCase();
        }

        // The flag is loaded into the image view from the API's image URL plus /images/flag/ and
        // the upper-cased name with a .png ending.
        Picasso.with(this).load(StockRadarsAPI.INSTANCE.getImageURL() +
                "/images/flag/" + countryName + ".png").into(imageCountryFlag);

        List<BrokerDetail> changedBrokerList = new ArrayList<>();
        // Only THAILAND shows every broker; any other country shows just the first entry, so
        // brokerDetailList must not be empty at this point.
        if (countryName.equals("THAILAND")) {
            changedBrokerList.addAll(brokerDetailList);
        } else {

            changedBrokerList.add(0, brokerDetailList.get(0));
        }

        adapter.setBrokerList(changedBrokerList);

        //set login button text by country code
        if (stockRadarsAPI.getCountryCode().equals("th")) {

            btnEmailLogin.setText(getString(R.string.login_button_th));

        } else {
            btnEmailLogin.setText(getString(R.string.login_button));
        }
    }

    /**
     * Reads json/brokers.json from the assets as UTF-8, joining its lines without line breaks,
     * which JSON parsing does not need.
     */
    private String getBrokerListFromAsset() throws IOException {
        StringBuilder buf = new StringBuilder();
        InputStream json = getAssets().open("json/brokers.json");
        BufferedReader in =
                new BufferedReader(new InputStreamReader(json, "UTF-8"));
        String str;

        while ((str = in.readLine()) != null) {
            buf.append(str);
        }

        in.close();

        return buf.toString();
    }

    /**
     * Required by BrokerListAdapter.BrokerListInterface. Broker choice is handled by the
     * center-item listener set up in setDataList instead.
     */
    @Override
    public void brokerPressed(int position) {

    }

    /**
     * The remember-me state is read when the user logs in, so changes to it need no handling here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
