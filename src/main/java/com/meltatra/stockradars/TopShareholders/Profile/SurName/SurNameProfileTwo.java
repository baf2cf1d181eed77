/*
 * Lists the members of a surname clan and handles following or unfollowing them. onCreate gets the
 * request model from StockRadarsAPI, stores it in a static field and registers this fragment's
 * callback on it. onCreateView wraps the members array from SurNameActivity into a static list,
 * shows the clan title, attaches a ClanListAdapter and opens ShareHolderActivity when a row is
 * tapped. ClanListAdapter calls the static requestFollow, which needs onCreate to have already set
 * the static request model. Because the members list and the request model are static, every
 * instance shares them and the most recent assignment wins.
 */
package com.meltatra.stockradars.TopShareholders.Profile.SurName;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.Follow;
import com.meltatra.stockradars.TopShareholders.Model.Members;
import com.meltatra.stockradars.TopShareholders.Model.SurNameProfile;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.TopShareholders.Profile.SurNameActivity;
import com.meltatra.stockradars.View.ErrorDialog;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

public class SurNameProfileTwo extends Fragment {
    private static final  String ARG_PARAM1 = "param";
    int index;
    SurNameProfile surNameProfile;
    ClanListAdapter adapter;
    /**
     * Arrays.asList holds the same Members objects as the array, so setFollowing in requestFollow
     * changes them in place.
     */
    static List<Members>  members;
    Follow follow;
    View rootView;
    ListView listView;
    static StockRadarsRequestModel stockRadarsRequestModel;
    TextView txtSurName;
    StockRadarsAPI stockRadarsAPI;
    /**
     * On failure the callback shows an error dialog. If the fragment is detached, getString throws
     * and the error is dropped. On success, both the follow and unfollow actions store the
     * returned Follow, and other actions are ignored.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String action, boolean success, String message, Object object) {
            if(!success)  {
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), message);
                } catch (Exception e) {
                    return;
                }

            } else {

                // The action names must match exactly the strings the request model reports.
                if (action.equals("requestFollowShareholder")) {
                    follow = (Follow) object;
                } else   if (action.equals("requestUnFollowShareholder")) {
                    follow = (Follow) object;
                }
            }
        }
    };
    public SurNameProfileTwo() { }

    public static SurNameProfileTwo newInstance(int param) {
        SurNameProfileTwo fragment = new SurNameProfileTwo();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt(ARG_PARAM1, 0);
        this.stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Each onCreate overwrites the shared static model and points its callback at this
        // instance.
        stockRadarsRequestModel = this.stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final  ViewGroup container, Bundle savedInstanceState) {
        members = Arrays.asList(SurNameActivity.getShareholderProfile().getMembers());
        surNameProfile = SurNameActivity.getShareholderProfile().getSurNameProfileList();
        rootView = inflater.inflate(R.layout.fragment_sur_name_profile_two, container, false);
        setUpView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // This local shadows the static members list and holds only the tapped row's
                // member.
                final Members members = (Members) parent.getItemAtPosition(position);
                // The id is parsed to an int and sent as the "ID" extra, with the row index sent
                // as "POSITION".
                final int memberId = Integer.valueOf(members.getId());
                Intent intent = new Intent(getActivity(), ShareHolderActivity.class);
                intent.putExtra("ID",memberId);
                intent.putExtra("POSITION",position);
                startActivity(intent);
            }
        });
        if (null != members) {
            // The title uses the same format as the header page: the CLAN string, the surname, and
            // the count in parentheses.
            txtSurName.setText(getActivity().getResources().getString(R.string.CLAN) + " " + surNameProfile.getSurname() + " (" + surNameProfile.getCount() + ")") ;
            adapter = new ClanListAdapter(getActivity(), members);
            listView.setAdapter(adapter);
        }
        return rootView;
    }
    private void setUpView() {

        txtSurName = rootView.findViewById(R.id.txtSurName);
        listView = rootView.findViewById(R.id.recyclerView);

        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // apply Theme
    private void applyTheme() {
        txtSurName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The choice depends on the label text. Exactly "Follow" sends a follow request, and any other
     * text sends an unfollow request. The label and the flag change at once without waiting for
     * the callback; for example, "Follow" calls requestFollowShareHolder(memberId), setFollow, and
     * setFollowing(true).
     */
    public static void requestFollow(String follow, int memberId, TextView txtFollow, Members members) throws UnsupportedEncodingException {
        if (follow.equals("Follow")) {
            stockRadarsRequestModel.requestFollowShareHolder(memberId);
            TopShareholder.INSTANCE.setFollow(txtFollow);
            members.setFollowing(true);

        } else {
            stockRadarsRequestModel.requestUnFollowShareHolder(memberId);
            TopShareholder.INSTANCE.setUnFollow(txtFollow);
            members.setFollowing(false);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding the rows recomputes each follow label from the members' current following
        // flags through CheckFollow. Any exception is printed rather than thrown.
        try {
            if (members != null) {
                adapter.notifyDataSetChanged();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Returns the list built by the most recent onCreateView of any instance, or null if none has
     * run.
     */
    public static List<Members> getMembers() {
        return members;
    }

}
