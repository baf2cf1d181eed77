/*
 * Dialog that shows one image, loaded with Glide from an image URL; tapping the image dismisses
 * the dialog and opens a second URL with ACTION_VIEW. Both URLs enter through newInstance, or
 * through Builder, which calls it, as fragment arguments. onCreate reads them from the arguments
 * on first creation and from the state saved in onSaveInstanceState after recreation.
 * onViewCreated binds the image view before setupView loads into it and attaches the click
 * handler. show is overridden so an IllegalStateException from committing is logged instead of
 * thrown.
 */
package com.meltatra.stockradars;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

public class QuoteOfDayDialog extends DialogFragment {

    /**
     * The same keys serve both the arguments bundle and the saved instance state.
     */
    private final static String KEY_URL      = "key_url";
    private final static String KEY_URLIMAGE = "key_urlimage";

    private Context   context;
    private String    url;
    private String    urlImage;
    private ImageView qodImage;

    public QuoteOfDayDialog(){
    }

    /**
     * Putting the URLs in the arguments, not in fields, lets the framework hand them back when it
     * recreates the fragment.
     */
    public static QuoteOfDayDialog newInstance(String url, String urlImage){
        QuoteOfDayDialog dialog = new QuoteOfDayDialog();
        Bundle bundles = new Bundle();
        bundles.putString(KEY_URL, url);
        bundles.putString(KEY_URLIMAGE, urlImage);
        dialog.setArguments(bundles);
        return dialog;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for the analytics call in the click handler.
        context = getContext();

        // A null saved state means first creation, so the values come from the arguments;
        // otherwise from onSaveInstanceState.
        if (savedInstanceState == null) {
            restoreArguments(
                    getArguments()
            );
        } else {
            restoreInstanceState(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qod_dialog, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindView must run first, because setupView uses qodImage.
        bindView(view);
        setupView();

    }

    private void bindView(View rootView){
        qodImage = rootView.findViewById(R.id.image_qod);
    }

    private void setupView(){

        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this)
                .load(urlImage)
                .into(qodImage);

        qodImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the browser or app intent is launched.
                dismiss();
                // If the URL cannot be parsed or no activity handles it, the exception is caught
                // and the tap ends with the dialog already closed.
                try {
                    FirebaseAnalytics.getInstance(context);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            Timber.d("Exception", e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written so the recreation branch in onCreate can read both URLs back.
        outState.putString(KEY_URL, url);
        outState.putString(KEY_URLIMAGE, urlImage);

    }

    private void restoreInstanceState(@NonNull Bundle savedState) {
        url             = savedState.getString(KEY_URL);
        urlImage        = savedState.getString(KEY_URLIMAGE);
    }

    private void restoreArguments(@Nullable Bundle savedState) {
        url = savedState.getString(KEY_URL);
        urlImage = savedState.getString(KEY_URLIMAGE);
    }

    /**
     * Either setter may be skipped, in which case null is passed on for that URL.
     */
    public static class Builder {
        private String urlImage;
        private String url;

        public QuoteOfDayDialog.Builder setImageUrl (String urlImage){
            this.urlImage = urlImage;
            return this;
        }

        public QuoteOfDayDialog.Builder setUrl (String url) {
            this.url = url;
            return this;
        }

        public QuoteOfDayDialog build() {
            // Delegates to newInstance so dialogs from the builder also keep their URLs in the
            // arguments.
            return QuoteOfDayDialog.newInstance(url, urlImage);

        }

    }

}
