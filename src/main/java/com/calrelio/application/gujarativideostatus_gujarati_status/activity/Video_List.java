/*
 * Hosts a five-tab screen: a ViewPager2 holds the Home, Trending, Favourite, Download and Search
 * fragments, and a bottom bar of icons, indicator lines and a title marks which tab is current.
 * onCreate looks up the views, starts the Audience Network SDK, builds and sends a banner request
 * whose listener can fall back to a native banner ad, then builds the pager and registers a page
 * callback. Tabs change by two paths, swiping (onPageSelected) and tapping an icon (onClick). Both
 * repaint the same icon, line and title fields, so the index each path uses must match the order
 * of the fragment list. onBackPressed reads that same index to step back to Home.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import androidx.appcompat.app.AppCompatActivity;

import h.d.b.b.a.c;
import h.d.b.b.a.f_2;
import h.d.b.b.a.l_2;
import app.ui.listeners.VideoListNativeAdListener;
import app.ui.listeners.VideoListMenuListener;
import app.ui.listeners.AnimateLayoutClickListener;
import app.ui.video.VideoPagerAdapter;
import app.ui.HomeFragment;
import app.ui.TrendingFragment;
import app.ui.FavouriteFragment;
import app.ui.DownloadFragment;
import app.ui.SearchFragment;

import java.util.ArrayList;

/**
 * Registered as the click listener of all five bar icons, so onClick receives those views and
 * tells them apart by id.
 */
public class Video_List extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds 0, the index that Home has in the pager's fragment list.
     */
    public static final int START_INDEX = 0;

    /**
     * Installed on the pager in onCreate. Its transformPage does nothing with the page or
     * position, so pages get no per-position effect while swiping.
     */
    public static class NoOpPageTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }

    /**
     * Loaded once in onCreate from R.anim.jump.
     */
    public Animation jumpAnimation;

    /**
     * Each icon pairs with the line at the same place in the bar. The selected tab gets a coloured
     * icon and a line in R.color.selected, and the others get unselected icons and lines in
     * R.color.unselected.
     */
    public ImageView homeIcon, trendingIcon, favIcon,
            downloadIcon, searchIcon;
    public View homeLine, trendingLine, favLine,
            downloadLine, searchLine;

    /**
     * Serves the five fragments in tab order, so the pager index and the tab index are the same
     * number.
     */
    public VideoPagerAdapter pagerAdapter;

    public ViewPager2 viewPager;

    public TextView titleText;

    public NativeAdLayout bannerContainer;
    public AdView adView;

    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        // A back press on any tab except the first returns to the first tab. Only on tab 0 is the
        // press passed to the default back handling.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Audience Network is initialised here, before the fallback below can build any
        // NativeBannerAd.
        AudienceNetworkAds.initialize(Video_List.this);
        // These lookups rely on setContentView having inflated activity_video_list just above. Run
        // before it, they would return null and the listener calls that follow would throw.
        viewPager = findViewById(R.id.view_pager);
        homeIcon = findViewById(R.id.imgHome);
        homeLine = findViewById(R.id.firstline);
        trendingLine = findViewById(R.id.secline);
        favLine = findViewById(R.id.thline);
        downloadLine = findViewById(R.id.fourline);
        searchLine = findViewById(R.id.fiveline);
        trendingIcon = findViewById(R.id.imgtranding);
        favIcon = findViewById(R.id.imgFav);
        downloadIcon = findViewById(R.id.imgDown);
        searchIcon = findViewById(R.id.imgSearch);
        // All five icons share this activity as their listener, and onClick switches on the view
        // id.
        homeIcon.setOnClickListener(this
        );
        trendingIcon.setOnClickListener(this
        );
        favIcon.setOnClickListener(this
        );
        downloadIcon.setOnClickListener(this
        );
        searchIcon.setOnClickListener(this
        );
        // Built with the activity as context and given its message here.
        progressDialog = new ProgressDialog(Video_List.this);
        progressDialog.setMessage("Show Ads...");
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        // The f_2 request is made from a fresh f_2.a builder, and nothing is set on the builder
        // before use.
        f_2.a builder = new f_2.a();

        f_2 adRequest = new f_2(builder);
        // The listener is attached before adView.a is called with the request, so it is in place
        // before that call.
        adView.setAdListener(new c() {
            // loads a native banner ad in its place
            @Override
            public void c(l_2 adError) {
                // The placement id comes from the S_Home_NativeBanner string resource.
                // VideoListNativeAdListener receives both the activity and this ad, and the load
                // config is built to report to that listener.
                NativeBannerAd nativeBannerAd = new NativeBannerAd(Video_List.this, getString(R.string.S_Home_NativeBanner));
                VideoListNativeAdListener videoListNativeAdListener = new VideoListNativeAdListener(Video_List.this, nativeBannerAd);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(videoListNativeAdListener).build());
            }

            // The remaining callbacks are empty, so only c leads to any action.
            @Override
            public void b() {
            }

            @Override
            public void f() {
            }

            @Override
            public void g() {
            }

            @Override
            public void z() {
            }
        });
        adView.a(adRequest);



        // The order of this list fixes the tab index used everywhere else: 0 Home, 1 Trending, 2
        // Favourite, 3 Download, 4 Search, which holds the SearchFragment. Reordering it means
        // changing the page callback, onClick and onBackPressed together.
        ArrayList<Fragment> myFragments = new ArrayList<>();
        myFragments.add(new HomeFragment());
        myFragments.add(new TrendingFragment());
        myFragments.add(new FavouriteFragment());
        myFragments.add(new DownloadFragment());
        // SearchFragment is the only fragment given the activity in its constructor.
        myFragments.add(new SearchFragment(Video_List.this));
        // The pager gets its pages from this list, so the list size fixes the page count at five
        // (indices 0 to 4).
        pagerAdapter = new VideoPagerAdapter(this,
                myFragments);
        // Taps on the navigation layout go to AnimateLayoutClickListener, which is given the same
        // layout it listens on.
        RelativeLayout relativeLayout = findViewById(R.id.lout_navigation);
        relativeLayout.setOnClickListener(new AnimateLayoutClickListener(this, relativeLayout));

        // Paints the starting bar with Home selected. homeIcon is set again a few lines down to
        // coloriconhome, and that later call decides what shows.
        homeIcon.setImageResource(R.drawable.ic_home_sel);
        favIcon.setImageResource(R.drawable.ic_favorite_unsel);
        trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
        downloadIcon.setImageResource(R.drawable.ic_download_usel);
        searchIcon.setImageResource(R.drawable.ic_serach_usel);

        RelativeLayout layout_menu_item = findViewById(R.id.lout_menu_item);
        layout_menu_item.setOnClickListener(new VideoListMenuListener(this));
        homeIcon.setImageResource(R.drawable.coloriconhome);
        homeLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.selected));
        viewPager.setPageTransformer(new NoOpPageTransformer());
        // A new adapter opens on page 0, which matches the Home look painted above before any page
        // callback runs.
        viewPager.setAdapter(pagerAdapter);
        titleText = findViewById(R.id.txt_action_title);
        // keeps the tab icons, indicator lines and title in step with the selected page
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each branch paints one tab as selected and the other four as unselected, then
                // sets the title. For example, a swipe from Home to Trending gives position 1, so
                // trendingIcon becomes coloricontend, trendingLine turns selected and the title
                // reads Trending. A position outside 0 to 4 matches no branch and leaves the bar
                // unchanged.
                if (position == 0) {
                    homeIcon.setImageResource(R.drawable.coloriconhome);
                    homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                    trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    downloadIcon.setImageResource(R.drawable.ic_download_usel);
                    searchIcon.setImageResource(R.drawable.ic_serach_usel);
                    titleText.setText("Home");
                } else if (position == 1) {
                    homeIcon.setImageResource(R.drawable.ic_home_sel);
                    favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    trendingIcon.setImageResource(R.drawable.coloricontend);
                    homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                    favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    downloadIcon.setImageResource(R.drawable.ic_download_usel);
                    searchIcon.setImageResource(R.drawable.ic_serach_usel);
                    titleText.setText("Trending");
                } else
                if (position == 2) {
                    homeIcon.setImageResource(R.drawable.ic_home_sel);
                    favIcon.setImageResource(R.drawable.coloriconfav);
                    homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                    downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    downloadIcon.setImageResource(R.drawable.ic_download_usel);
                    searchIcon.setImageResource(R.drawable.ic_serach_usel);
                    titleText.setText("Favourite");
                } else if (position == 3) {
                    homeIcon.setImageResource(R.drawable.ic_home_sel);
                    favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    downloadIcon.setImageResource(R.drawable.coloricondownload);
                    searchIcon.setImageResource(R.drawable.ic_serach_usel);
                    homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                    searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    titleText.setText("Download");
                } else if (position == 4) {
                    homeIcon.setImageResource(R.drawable.ic_home_sel);
                    favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    downloadIcon.setImageResource(R.drawable.ic_download_usel);
                    searchIcon.setImageResource(R.drawable.ic_seach_sel);
                    homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                    searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                    titleText.setText("Search");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case paints the bar and moves the pager to that tab's fragment index: imgHome 0,
        // imgtranding 1, imgFav 2, imgDown 3, imgSearch 4. When setCurrentItem changes the page,
        // onPageSelected also runs and paints the bar again for that position. An id matching no
        // case is ignored.
        switch (view.getId()) {
            case R.id.imgDown:
                homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                homeIcon.setImageResource(R.drawable.ic_home_sel);
                favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                downloadIcon.setImageResource(R.drawable.coloricondownload);
                // Index 3 must stay the DownloadFragment slot in the list built in onCreate.
                viewPager.setCurrentItem(3);
                titleText.setText("Download");
                break;
            case R.id.imgFav:
                homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                homeIcon.setImageResource(R.drawable.ic_home_sel);
                favIcon.setImageResource(R.drawable.coloriconfav);
                trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                downloadIcon.setImageResource(R.drawable.ic_download_usel);
                // Index 2 is the FavouriteFragment slot.
                viewPager.setCurrentItem(2);
                titleText.setText("Favourite");
                break;
            case R.id.imgHome:
                // In this case the pager moves before the bar is painted. This is the same index
                // onBackPressed returns to.
                viewPager.setCurrentItem(0);
                homeIcon.setImageResource(R.drawable.coloriconhome);
                homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                downloadIcon.setImageResource(R.drawable.ic_download_usel);
                titleText.setText("Home");
                break;
            case R.id.imgSearch:
                // Index 4 is the SearchFragment slot, the last entry in the list.
                viewPager.setCurrentItem(4);
                homeIcon.setImageResource(R.drawable.ic_home_sel);
                favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                downloadIcon.setImageResource(R.drawable.ic_download_usel);
                searchIcon.setImageResource(R.drawable.ic_seach_sel);
                homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                titleText.setText("Search");
                break;
            case R.id.imgtranding:
                homeLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                trendingLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.selected));
                favLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                downloadLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                searchLine.setBackgroundColor(ContextCompat.getColor(Video_List.this, R.color.unselected));
                homeIcon.setImageResource(R.drawable.ic_home_sel);
                favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                trendingIcon.setImageResource(R.drawable.coloricontend);
                downloadIcon.setImageResource(R.drawable.ic_download_usel);
                // Index 1 is the TrendingFragment slot. The title set after the move matches the
                // one onPageSelected writes for position 1.
                viewPager.setCurrentItem(1);
                titleText.setText("Trending");
                break;
        }
    }
}
