/*
 * Shows the Data entries as swipeable pages, each with a button that opens PhoneNumberActivity
 * with that page's entry. On create it starts a Remote Config fetch in the background, starts a
 * banner and an interstitial, and covers the screen with a loader for five seconds. Each later
 * page selection shows a new loader and starts a StartApp load whose callback closes it. The
 * adapter reads the activity's arrayList field, so that field has to be set before the adapter is
 * attached. CustomDialogClass is a separate dialog that shows an entry's phone text.
 */
package applications.era.chatapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

    private ArrayList<SubData> arrayList;
    /**
     * Only the fetch callback writes this, so it stays null until the fetch completes.
     */
    private String urlToShow;
    private AdView mBannerAd;
    ViewPager viewPager;
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With developer mode off, fetches follow the library's normal cache expiration rather
        // than refetching every time.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // The fetch is asynchronous, so onCreate carries on before urlToShow is set.
        showUrlAdded();
        // Must run before setAdapter, since getCount and instantiateItem read this field and would
        // throw on null.
        arrayList = new Data().getArrayList();

        viewPager = findViewById(R.id.viewpager);
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this);
        viewPager.setAdapter(customPagerAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Show a loader until the StartApp ad is received or fails
                final CatLoadingView mView = new CatLoadingView();
                mView.show(getSupportFragmentManager(), "");
                // Each selection creates its own loader and its own ad loader, and only that ad
                // loader's callback dismisses that loader.
                new ShowStartAppAds(MainActivity.this,new IAdListenerShow() {
                    @Override
                    public void hideLoder() {
                        mView.dismissAllowingStateLoss();
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // This first loader is not tied to any ad callback; a timer closes it.
        showLoader();
        new ShowInterstitialAds(this);
        showBannerAd();

    }

    /**
     * Shows a loader and posts its dismissal 5000 ms later on a Handler bound to the calling
     * (main) thread. dismissAllowingStateLoss avoids an exception if the activity has already
     * saved its state by then. Any exception while showing is swallowed.
     */
    private void showLoader() {
        try {
            final CatLoadingView mView = new CatLoadingView();
            mView.show(getSupportFragmentManager(), "");

            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {
                    mView.dismissAllowingStateLoss();
                }
            };

            Handler pdCanceller = new Handler();
            pdCanceller.postDelayed(progressRunnable, 5000);
        } catch (Exception e) {

        }
    }

    private void showBannerAd() {

        mBannerAd = findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest);

    }

    /**
     * An inner, non-static class, so it can read the activity's arrayList and start activities;
     * there is one page per list element.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {

            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The layout is inflated without attaching it, then added below. Returning the same
            // object lets isViewFromObject match it by identity.
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_cell, collection, false);

            final SubData subData = arrayList.get(position);

            ImageView imageView = layout.findViewById(R.id.image_view);
            imageView.setImageResource(subData.getImage());

            TextView textView = layout.findViewById(R.id.name);
            textView.setText(subData.getName());

            TextView address = layout.findViewById(R.id.address);
            address.setText(subData.getAddress());

            TextView age = layout.findViewById(R.id.age);
            // Concatenating with "" turns the int into a String; passing an int straight to
            // setText would be read as a string resource id.
            age.setText("" + subData.getAge());

            TextView interest = layout.findViewById(R.id.interest);
            interest.setText("" + subData.getForWhat());

            Button button  = layout.findViewById(R.id.number);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myItent = new Intent(MainActivity.this , PhoneNumberActivity.class);
                    // The subData captured here is this page's entry. putExtra only accepts it if
                    // SubData is Serializable or Parcelable.
                    myItent.putExtra("subData",subData);
                    startActivity(myItent);
                }
            });
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // ViewPager passes back the object that instantiateItem returned, which is the page
            // view itself.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private void showUrlAdded()  {

        mFirebaseRemoteConfig.fetch().addOnCompleteListener(this,  new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // On success, activateFetched makes the fetched values live. On failure
                        // the active values stay as they were. The getString below runs in both
                        // cases.
                        if (task.isSuccessful()) {

                            Toast.makeText(MainActivity.this, "Fetch Succeeded",
                                    Toast.LENGTH_SHORT).show();

                            mFirebaseRemoteConfig.activateFetched();
                        } else {
                            Toast.makeText(MainActivity.this, "Fetch Failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                        urlToShow = mFirebaseRemoteConfig.getString("New_App_to_show");
                    }
                });
    }
    /**
     * A static nested dialog built from an activity and one entry; onCreate removes the title bar
     * and fills in the text.
     */
    public static class CustomDialogClass extends Dialog implements
            View.OnClickListener {
        public Activity activity;

        public Dialog d;
        public TextView txt_dia;
        public Button no;
        public SubData subData ;
        public CustomDialogClass(Activity a, SubData data) {
            super(a);
            this.activity = a;
            this.subData = data;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_cust);
            txt_dia = findViewById(R.id.txt_dia);
            no = findViewById(R.id.btn_no);
            no.setOnClickListener(this);
            // subData must be non-null by the time the dialog is shown, because this dereferences
            // it.
            txt_dia.setText("Real Whatsapp number "+subData.getPhone());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_no:
                    dismiss();
                    break;
                default:
                    break;
            }
            dismiss();
        }
    }


}
