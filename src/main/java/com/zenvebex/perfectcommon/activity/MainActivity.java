/*
 * Runs the app's main screen: a ViewPager of fragments driven by a bottom TabLayout, an overflow
 * popup for the TABS entries that do not fit on the bar, external links for social and buy tabs,
 * and a three-step onboarding overlay. Class loading builds the static TABS table, and its TabInfo
 * constructors fill the static pages list that maps pager positions to tab ids, while the
 * per-instance tabs map sends tab ids to bar positions. Page swipes and tab taps drive each other
 * through two listeners, and syntheticClick marks selections made by code so they are not handled
 * as user clicks. Fragment tags recorded by the pager adapter are saved with the instance state,
 * so fragments can be found again after recreation. Native callbacks are connected in onResume and
 * released in onPause.
 */
package com.zenvebex.perfectcommon.activity;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.BaseFragment;
import com.zenvebex.perfectcommon.fragment.BrowserFragment;
import com.zenvebex.perfectcommon.fragment.CabinetFragment;
import com.zenvebex.perfectcommon.fragment.NewRecipeFragment;
import com.zenvebex.perfectcommon.fragment.ProfileFragment;
import com.zenvebex.perfectcommon.fragment.ReferenceFragment;
import com.zenvebex.perfectcommon.fragment.WebViewFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.AppContext;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.ChickenModeWebInterface;
import com.zenvebex.perfectcommon.jni.RemoteSyncer;
import com.zenvebex.perfectcommon.jni.ShoppingListWebInterface;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.view.ArrowView;
import com.zenvebex.perfectcommon.view.FontButton;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    private static final String LOG_TAG = "MainActivity";
    
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate, whether the bundle is
     * the framework's saved state or one carried in the launching intent.
     */
    private static final String FRAGMENT_TAGS = "purei:FRAGMENT_TAGS";
    private static final String SELECTED_TAB = "purei:SELECTED_TAB";
    private static final String LAST_SKIN = "purei:LAST_SKIN";
    private static final String STARTED_ONBOARDING = "purei:STARTED_ONBOARDING";

    /**
     * Pager position to tab id, filled only by TabInfo constructors with needPage true. It is
     * declared before TABS because static initializers run in textual order; placed after TABS it
     * would still be null when those constructors append to it.
     */
    private static final ArrayList<Integer> pages = new ArrayList<>();

    /**
     * Order matters twice. The first bottom_bar_items entries go on the bar and the rest go in the
     * More popup. The needPage entries take pager pages in order: browse 0, profile 1, cabinet 2,
     * shopping list 3, help 4, new recipe 5, chicken mode 6. The title-0 chicken mode entry must
     * stay the last paged entry and the last row, because the adapter count and MenuAdapter both
     * hide it by dropping one from the end.
     */
    private static final TabInfo[] TABS = new TabInfo[]{
            new TabInfo(R.id.bb_browse, R.string.menu_browse, R.drawable.bottomnav_recipes, true),
            new TabInfo(R.id.bb_profile, R.string.menu_profile, R.drawable.bottomnav_profile, true),
            new TabInfo(R.id.bb_cabinet, R.string.menu_cabinet, R.drawable.bottomnav_cabinet_pantry, true),
            new TabInfo(R.id.bb_shopping_list, R.string.shopping_list, R.drawable.bottomnav_shoppinglist, true),
            new TabInfo(R.id.bb_help, R.string.help, R.drawable.bottomnav_help, true),
            new TabInfo(R.id.bb_new_recipe, R.string.new_recipe, R.drawable.bottomnav_newrecipe, true),
            new TabInfo(R.id.bb_more_recipes, R.string.browse_menu_collections, R.drawable.bottomnav_getmore, false),
            new TabInfo(R.id.bb_buy_now, R.string.buy_now, R.drawable.bottomnav_cart, false),
            new TabInfo(R.id.bb_facebook, R.string.facebook, R.drawable.bottomnav_social_facebook, R.string.social_facebook_native, R.string.social_facebook),
            new TabInfo(R.id.bb_twitter, R.string.twitter, R.drawable.bottomnav_social_twitter, R.string.social_twitter_native, R.string.social_twitter),
            new TabInfo(R.id.bb_pinterest, R.string.pinterest, R.drawable.bottomnav_social_pinterest, R.string.social_pinterest_native, R.string.social_pinterest),
            new TabInfo(R.id.bb_instagram, R.string.instagram, R.drawable.bottomnav_social_instagram, R.string.social_instagram_native, R.string.social_instagram),
            new TabInfo(R.id.bb_youtube, R.string.youtube, R.drawable.bottomnav_social_youtube, R.string.social_youtube_native, R.string.social_youtube),
            new TabInfo(R.id.bb_chickenmode, 0, R.drawable.bottomnav_chicken, true),
    };

    /**
     * One bar or menu entry. A title of 0 marks the chicken mode entry, which gets a literal
     * label. A page of -1 means the entry opens no pager page, and a nativeUrl or remoteUrl of 0
     * means that link is absent.
     */
    private static class TabInfo {
        final int id;
        final int title;
        final int drawable;
        final int nativeUrl;
        final int remoteUrl;
        final int page;

        /**
         * Entries without links; a page is reserved only when needPage is true.
         */
        TabInfo(int id, int title, int drawable, boolean needPage) {
            this(id, title, drawable, 0, 0, needPage);
        }

        /**
         * Link entries never get a pager page; their click opens an external activity instead.
         */
        TabInfo(int id, int title, int drawable, int nativeUrl, int remoteUrl) {
            this(id, title, drawable, nativeUrl, remoteUrl, false);
        }

        /**
         * Each call with needPage true takes the current size of pages as its pager index and
         * appends its id, so creating such a TabInfo at any later time would also add a page. The
         * More entry built in onCreate passes false so it leaves pages unchanged.
         */
        TabInfo(int id, int title, int drawable, int nativeUrl, int remoteUrl, boolean needPage) {
            this.id = id;
            this.title = title;
            this.drawable = drawable;
            this.nativeUrl = nativeUrl;
            this.remoteUrl = remoteUrl;
            if (needPage) {
                this.page = pages.size();
                pages.add(id);
            } else
                this.page = -1;
        }
    }

    /**
     * Fragment tag per pager position, written in instantiateItem and used with findFragmentByTag
     * wherever the fragment for a page is needed. A slot stays null until its page has been
     * instantiated.
     */
    private String[] fragmentTags;

    private ViewPager vpMain;
    private TabLayout tabLayout;
    /**
     * Set just before code selects a tab, so the tab listener skips onMenuItemClick for that
     * selection; both tab callbacks clear it again.
     */
    private boolean syntheticClick = false;
    /**
     * Tab id to bar position. Ids that are not on the bar are absent, and lookups default to the
     * last tab, which is More whenever one was added.
     */
    private final SparseIntArray tabs = new SparseIntArray();
    /**
     * While false, the adapter hides the last page, which is the chicken mode page; the first
     * chicken mode click sets it.
     */
    private boolean chickenmode = false;
    private BrowserFragment browserFragment;
    private ProfileFragment profileFragment;
    private View moreRecipesTab;
    private TextView tvHelpMenuNotice;
    private TextView tvHelpTabNotice;
    private TextView tvProfileMenuNotice;
    private TextView tvProfileTabNotice;
    /**
     * Argument from onScreenRequested for the next page shown; whichever path delivers it to the
     * fragment clears it, so it is used once.
     */
    private String pageArg;

    /**
     * Builds the custom tab view and stores the TabInfo as the tab tag, which the tab listeners
     * read back. The bar position is recorded before addTab, so it equals the index the new tab
     * gets; for example, the first tab maps to 0. The view is returned so the caller can pick out
     * its notice badge.
     */
    private View addTab(TabInfo ti){
        View v = getLayoutInflater().inflate(R.layout.tab_main, tabLayout, false);
        ImageView iv = (ImageView) v.findViewById(R.id.ivImage);
        iv.setImageResource(ti.drawable);
        TabLayout.Tab t = tabLayout.newTab();
        t.setCustomView(v);
        if (ti.title > 0)
            t.setText(ti.title);
        else
            t.setText("ChickenMode");
        t.setTag(ti);
        tabs.append(ti.id, tabLayout.getTabCount());
        tabLayout.addTab(t);
        return v;
    }

    /**
     * Current onboarding overlay, replaced at each step and set to null once the last step has
     * faded out.
     */
    private ShowcaseView sv;
    /**
     * Saved with instance state, so onboarding is not started a second time after the activity is
     * recreated.
     */
    private boolean didStartOnboarding;
    /**
     * Skin seen at the last resume; onResume compares against it to detect a skin change.
     */
    private String lastSkin;
    /**
     * Anchor for the More popup; the popup opens only while this view is attached to a window.
     */
    private View vAnchor;
    /**
     * The open More popup, cleared on dismiss so onItemClick knows whether it still has to dismiss
     * it.
     */
    private ListPopupWindow listPopupWindow;

    @Override
    @SuppressLint("CutPasteId")
    protected void onCreate(Bundle savedInstanceState) {
        // Clears every notification this app has posted whenever the main screen is created.
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.cancelAll();

        super.onCreate(savedInstanceState);

        // If the activity is already finishing after the base setup, none of the layout, tabs or
        // overlays are built.
        if (isFinishing())
            return;

        // With no framework state, a bundle passed in the launching intent is used the same way.
        if (savedInstanceState == null)
            savedInstanceState = getIntent().getBundleExtra("purei:savedInstance");
        if (savedInstanceState != null) {
            fragmentTags = savedInstanceState.getStringArray(FRAGMENT_TAGS);
            lastSkin = savedInstanceState.getString(LAST_SKIN);
            didStartOnboarding = savedInstanceState.getBoolean(STARTED_ONBOARDING);
        }
        // On a fresh start there is one empty tag slot per page, seven with the table as it
        // stands.
        if (fragmentTags == null)
            fragmentTags = new String[pages.size()];
        // The first run records the current skin, so onResume does not treat it as a change.
        if (lastSkin == null)
            lastSkin = PerfectCommon.coreAppContext.appSkin();

        setContentView(R.layout.activity_main);

        // After recreation, FragmentPagerAdapter reuses the fragment it finds by tag and skips
        // getItem. Reusing that instance here keeps this field pointing at the fragment actually
        // on screen rather than at a detached copy.
        browserFragment = (BrowserFragment) findFragmentByTabId(R.id.bb_browse);
        if (browserFragment == null)
            browserFragment = new BrowserFragment();

        profileFragment = (ProfileFragment) findFragmentByTabId(R.id.bb_profile);
        if (profileFragment == null)
            profileFragment = new ProfileFragment();

        vpMain = (ViewPager) findViewById(R.id.vpMain);
        vpMain.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment f;
                // Maps the tab id at this position to a fragment. Browse and profile return the
                // held instances, and the others are created on demand. Shopping list and chicken
                // mode both use WebViewFragment, told apart only by the interface builder in their
                // arguments. An id with no case gets null.
                switch (pages.get(position)) {
                    case R.id.bb_browse:
                        f = browserFragment;
                        break;
                    case R.id.bb_profile:
                        f = profileFragment;
                        break;
                    case R.id.bb_cabinet:
                        f = new CabinetFragment();
                        break;
                    case R.id.bb_help:
                        f = new ReferenceFragment();
                        break;
                    case R.id.bb_shopping_list:
                        f = new WebViewFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("InterfaceBuilder", new ShoppingListWebInterface.Builder());
                        f.setArguments(args);
                        break;
                    case R.id.bb_new_recipe:
                        f = new NewRecipeFragment();
                        break;
                    case R.id.bb_chickenmode:
                        f = new WebViewFragment();
                        args = new Bundle();
                        args.putSerializable("InterfaceBuilder", new ChickenModeWebInterface.Builder());
                        f.setArguments(args);
                        break;
                    default:
                        f = null;
                }
                return f;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The base call returns the existing fragment or the one from getItem; its tag is
                // stored per position for later lookups and for saving.
                Fragment f = (Fragment) super.instantiateItem(container, position);
                // record the fragment tag here.
                fragmentTags[position] = f.getTag();
                return f;
            }

            @Override
            public int getCount() {
                // For example, with seven pages this is 6 until chicken mode is switched on and 7
                // afterwards. It works only because the chicken mode page is the last entry in
                // pages.
                return pages.size() - (chickenmode ? 0 : 1);
            }
        });

        vAnchor = findViewById(R.id.vAnchor);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            // Only this many TABS entries are considered for the bar. The title-0 chicken mode
            // entry is shown on the bar only in debug builds.
            int items = getResources().getInteger(R.integer.bottom_bar_items);
            for (int i = 0; i < items && i < TABS.length; i++) {
                TabInfo ti = TABS[i];
                if (ti.title > 0 || PerfectCommon.isDebugBuild()) {
                    // Create the tab view
                    View v = addTab(ti);

                    // Keeps the badge views for profile and help, and the more-recipes tab view
                    // that the last onboarding step points an arrow at.
                    switch (ti.id){
                        case R.id.bb_profile:
                            tvProfileTabNotice = (TextView) v.findViewById(R.id.tvNotice);
                            break;
                        case R.id.bb_help:
                            tvHelpTabNotice = (TextView) v.findViewById(R.id.tvNotice);
                            break;
                        case R.id.bb_more_recipes:
                            moreRecipesTab = v;
                            break;
                    }
                }
            }
            // When not every TABS entry fits, a More tab goes last. Its id is not in TABS and it
            // has no page, so any page whose tab is off the bar lights up More through the default
            // lookup.
            if (items < TABS.length) {
                View v = addTab(new TabInfo(R.id.bb_more, R.string.more, R.drawable.bottomnav_more, false));

                // The More tab stands in for whichever of these views has no tab of its own. It
                // takes the profile badge if profile is off the bar, and otherwise the help badge.
                if (moreRecipesTab == null)
                    moreRecipesTab = v;

                if (tvProfileTabNotice == null)
                    tvProfileTabNotice = (TextView) v.findViewById(R.id.tvNotice);
                else if (tvHelpTabNotice == null)
                    tvHelpTabNotice = (TextView) v.findViewById(R.id.tvNotice);
            }
            // The badge text is fixed here and its initial visibility follows the current news
            // state.
            if (tvProfileTabNotice != null){
                tvProfileTabNotice.setText(R.string.new_news_badge_text);
                onNewsStatusChanged(PerfectCommon.coreAppContext.remote_syncer().news_feed_updated());
            }
            // Same for the help badge, whose visibility follows whether the version was upgraded.
            if (tvHelpTabNotice != null){
                tvHelpTabNotice.setText(R.string.whats_new_badge_text);
                updateWhatsNewBadge();
            }

            // Keeps the tab bar in step with the pager, translating pager positions into bar
            // positions, since the two differ once pages sit behind More.
            vpMain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
                private int lastPage = -1;
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Map position to tab position
                    super.onPageScrolled(tabs.get(pages.get(position), tabLayout.getTabCount() - 1), positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int page) {
                    // When the user leaves the profile page after changing the diet, the diet
                    // settings are displayed again. On the first call lastPage is -1, so this is
                    // skipped.
                    if (lastPage >= 0){
                        if (pages.get(lastPage) == R.id.bb_profile && profileFragment.dietChanged())
                            PerfectCommon.coreAppContext.getDietSettings().display(false);
                    }
                    // Hands any pending pageArg to the newly shown fragment, then drops it so it
                    // is used only once.
                    Fragment f = getFragmentManager().findFragmentByTag(fragmentTags[page]);
                    if (f instanceof BaseFragment)
                        ((BaseFragment) f).prepareToDisplay(pageArg);
                    pageArg = null;
                    int more = tabLayout.getTabCount() - 1;
                    int tab = tabs.get(pages.get(page), more);
                    // The flag is set only when More is about to become selected. The base
                    // listener selects a tab only when it differs from the current one, so setting
                    // the flag in other cases would leave it set and swallow the user's next tap.
                    // Without it, swiping onto a page behind More would open the popup.
                    syntheticClick = tab == more && tabLayout.getSelectedTabPosition() != tab;
                    super.onPageSelected(tab);
                    lastPage = page;
                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // User selections run the tab's action. The tag check skips tabs without a
                    // TabInfo, and the flag is cleared on every selection, synthetic or not.
                    if (!syntheticClick && tab.getTag() != null) {
                        onMenuItemClick((TabInfo) tab.getTag());
                    }
                    syntheticClick = false;
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // A reselect is treated as an action only for More, which reopens the popup,
                    // and for browse, which resets the browser to its all filter.
                    TabInfo ti = (TabInfo) tab.getTag();
                    // need to explicitly handle tab reselect on the more menu as onTabSelected won't be called in that case
                    if (!syntheticClick && ti != null && ti.id == R.id.bb_more)
                        onMenuItemClick(ti);
                    // reset browse back to the top when it is reselected
                    if (!syntheticClick && ti != null && ti.id == R.id.bb_browse) {
                        Browser b = PerfectCommon.coreAppContext.getBrowser();
                        b.filter_select(b.all_filter());
                    }
                    syntheticClick = false;
                }
            });
            // Restores the saved bar position, with a bounds check because the restored index may
            // not exist on the current bar. The first tab is already selected once added, so
            // selecting index 0 arrives as a reselect.
            int index;
            if (savedInstanceState != null)
                index = savedInstanceState.getInt(SELECTED_TAB, 0);
            else
                index = 0;
            TabLayout.Tab t = index < tabLayout.getTabCount() ? tabLayout.getTabAt(index) : null;
            if (t != null)
                t.select();
        }

        // While onboarding is pending, a touch-blocking overlay with no target and no button
        // covers the screen. The first onboarding step hides it.
        if (doOnboarding()) {
            sv = new ShowcaseView.Builder(this).setShowcaseDrawer(new ShowcaseDrawer(this))
                    .setStyle(R.style.ShowcaseView_Perfect)
                    .blockAllTouches().build();
            sv.hideButton();
        }
    }

    /**
     * Bar position of the last tab whose action ran. It is not updated when More opens, so it is
     * still there to restore after external links or a dismissed popup. It is saved as
     * SELECTED_TAB.
     */
    private int currentTabPosition;

    /**
     * Handles of the native slot connections, 0 until onResume connects them; onPause replaces
     * each with the result of disconnectSlot.
     */
    private long hNewsUpdated = 0;
    private long hUpgradeCleared = 0;
    private long hServerAPIChangedCallback = 0;

    @Override
    public void onResume() {
        super.onResume();

        // The strings name methods of this class, so renaming onNewsStatusChanged,
        // updateWhatsNewBadge or serverAPIStatusSlot also means changing these strings.
        hNewsUpdated = core.connectNewsStatusChanged(this, "onNewsStatusChanged",
                                                          PerfectCommon.coreAppContext.remote_syncer());
        hUpgradeCleared = core.connectUpgradeCleared(this, "updateWhatsNewBadge",
                PerfectCommon.coreAppContext);
        hServerAPIChangedCallback = core.connectServerAPIStatus(this, "serverAPIStatusSlot",
                                                                PerfectCommon.coreAppContext.remote_syncer());

        // When the skin changed since the last resume, no onboarding is pending and the product is
        // the blend product, the blender selection screen opens. lastSkin is updated right after,
        // so this happens once per change.
        if (!doOnboarding()
                && !PerfectCommon.coreAppContext.appSkin().equals(lastSkin)
                && AppBehavior.PRODUCT().equals(AppBehavior.getAT_BLEND())) {
            Intent intent = new Intent(this, PerfectCommon.portraitMode ? BlenderSelectActivity.P.class : BlenderSelectActivity.class);
            startActivity(intent);
        }
        lastSkin = PerfectCommon.coreAppContext.appSkin();

        // Shows any message that applies to the current server API status each time the screen
        // resumes.
        Util.popupAPIMessageIfAppropriate(PerfectCommon.coreAppContext.remote_syncer().api_status(), this);
    }

    @Override
    protected void onPause(){
        // Each connection made in onResume is released here, so callbacks stop while the screen is
        // paused.
        hNewsUpdated =
                core.disconnectSlot(hNewsUpdated);
        hUpgradeCleared =
                core.disconnectSlot(hUpgradeCleared);
        hServerAPIChangedCallback =
                core.disconnectSlot(hServerAPIChangedCallback);

        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tag array keeps its per-position layout, so the same indexes still find the same
        // fragments after restore.
        outState.putStringArray(FRAGMENT_TAGS, fragmentTags);
        outState.putInt(SELECTED_TAB, currentTabPosition);
        outState.putString(LAST_SKIN, lastSkin);
        outState.putBoolean(STARTED_ONBOARDING, didStartOnboarding);
    }

    @Override
    public void onBackPressed() {
        // The current page's fragment gets the back press first. If it does not use it, back
        // returns to browse from any other page, and only from browse does it leave the activity.
        boolean handled = false;
        Fragment current = getFragmentManager().findFragmentByTag(fragmentTags[vpMain.getCurrentItem()]);
        if (current != null && current instanceof BaseFragment) {
            handled = ((BaseFragment)current).onBackPressed();
        }
        if (!handled) {
            if (pages.get(vpMain.getCurrentItem()) != R.id.bb_browse)
                selectMenuItem(R.id.bb_browse);
            else
                super.onBackPressed();
        }
    }

    @Override
    protected boolean processDeepLink(String deep_link){
        boolean ret;
        // The browser's displaying flag is true only while the base class handles a link on the
        // browse page, and it is reset to false right after.
        if (pages.get(vpMain.getCurrentItem()) == R.id.bb_browse){
            // Set the flag that indicates we are ready to display.
            Browser browser = PerfectCommon.coreAppContext.getBrowser();
            browser.set_displaying(true);
            ret = super.processDeepLink(deep_link);
            // Reset the displaying flag.
            browser.set_displaying(false);
        }
        else
            ret = super.processDeepLink(deep_link);
        return ret;
    }

    @Override
    protected void onScreenRequested(AppContext.ScreenType screen_type, String item_val, int item_id){
        // A positive item id goes to the base class. Otherwise pageArg is set before the tab
        // switch, so onPageSelected, or the default branch of onMenuItemClick for a page already
        // shown, can hand it to the fragment.
        if (item_id > 0)
            super.onScreenRequested(screen_type, item_val, item_id);
        else {
            pageArg = item_val;
            switch (screen_type) {
                case stBrowse:
                    selectMenuItem(R.id.bb_browse);
                    break;
                case stMyAccount:
                    selectMenuItem(R.id.bb_profile);
                    // My account opens the profile page and then the account section inside it.
                    profileFragment.selectPage(ProfileFragment.Pages.ACCOUNT);
                    break;
                case stCabinet:
                    selectMenuItem(R.id.bb_cabinet);
                    break;
                case stHelp:
                    selectMenuItem(R.id.bb_help);
                    break;
                case stShoppingList:
                    selectMenuItem(R.id.bb_shopping_list);
                    break;
                case stNew:
                    selectMenuItem(R.id.bb_new_recipe);
                    break;
                case stChickenMode:
                    selectMenuItem(R.id.bb_chickenmode);
                    break;
                // No page here takes pageArg for other screen types, so it is cleared before the
                // base class handles them.
                default:
                    pageArg = null;
                    super.onScreenRequested(screen_type, item_val, item_id);
            }
        }

    }

    /**
     * Starts the chain scale, then categories, then packs. The flags are set before the overlays
     * appear, so leaving midway does not show onboarding again.
     */
    public void startOnboarding(){
        if (doOnboarding()) {
            didStartOnboarding = true;
            showRequestLocationPermission();
            // set a flag now to suppress onboarding.
            PerfectCommon.coreAppContext.onboardingDidDisplay(true);
            // wait until layout for first pass of onboarding
            vpMain.post(new Runnable() {
                @Override
                public void run() {
                    onboardingScaleOverlay();
                }
            });
        }
    }

    /**
     * Onboarding runs only if this activity has not started it, the core has not recorded it as
     * shown, and the user has not chosen to skip it.
     */
    private boolean doOnboarding(){
        return !didStartOnboarding
                && !PerfectCommon.coreAppContext.onboardingDidDisplay()
                && !PerfectCommon.coreAppContext.getPreferences().getMSuppressOnboarding();
    }

    /**
     * Finds the live fragment for a tab through its recorded tag. It returns null for an unknown
     * id or for a tab with no page.
     */
    private Fragment findFragmentByTabId(int tabId){
        Fragment f = null;
        for (TabInfo i : TABS){
            if (i.id == tabId){
                if (i.page >= 0)
                    f = getFragmentManager().findFragmentByTag(fragmentTags[i.page]);
                break;
            }
        }
        return f;
    }

    /**
     * Selects a tab from code and then runs that entry's action directly. syntheticClick keeps the
     * tab listener from running the action a second time. An id not on the bar selects the last
     * tab instead; for example, with five bar items bb_new_recipe selects More at 5, and the
     * action moves the pager to page 5. An id missing from TABS, such as bb_more, only selects the
     * tab.
     */
    private void selectMenuItem(int tabID){
        int index = tabs.get(tabID, -1);
        syntheticClick = true;
        if (index >= 0 && index < tabLayout.getTabCount()) {
        } else
            index = tabLayout.getTabCount() - 1;
        TabLayout.Tab t = tabLayout.getTabAt(index);
        if (t != null)
            t.select();
        for (TabInfo i : TABS){
            if (i.id == tabID){
                onMenuItemClick(i);
                break;
            }
        }
    }

    /**
     * Runs a tab's action. Link tabs open an external activity and put the previous tab back, more
     * recipes switches the browse filter, More opens the popup, and the rest move the pager.
     */
    private void onMenuItemClick(TabInfo ti){
        Intent i = null;

        switch (ti.id){
            case R.id.bb_facebook:
            case R.id.bb_twitter:
            case R.id.bb_pinterest:
            case R.id.bb_instagram:
            case R.id.bb_youtube:
            case R.id.bb_buy_now:
                switch (ti.id) {
                    case R.id.bb_buy_now:
                        // The buy link is a format string filled with the product name. This entry
                        // has no remote URL, so it gets no second attempt.
                        String link = String.format(getString(R.string.buy_now_link_s_app), AppBehavior.PRODUCT());
                        i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        break;
                    case R.id.bb_facebook:
                        try {
                            // With the Facebook app at or above this version code, the web page
                            // opens through the facewebmodal link. Older versions get a page link
                            // built from the last path segment of the remote URL.
                            if (getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                                link = "fb://facewebmodal/f?href=" + getString(ti.remoteUrl);
                                i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            } else {
                                Uri u = Uri.parse(getString(ti.remoteUrl));
                                u = Uri.parse("fb://page/" + u.getLastPathSegment());
                                i = new Intent(Intent.ACTION_VIEW, u);
                            }
                            break;
                        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
                            // fall back to the web link.
                            i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(ti.remoteUrl)));
                            break;
                        }
                    default:
                        // Other social entries start with their native link.
                        if (ti.nativeUrl != 0)
                            i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(ti.nativeUrl)));
                        break;
                }
                // Up to two attempts. If no activity takes the first intent, the remote URL is
                // tried once, and if that fails too, a warning is logged. For example, a twitter
                // native link with no app to handle it falls back to the web link.
                boolean usingFallback = false;
                while (i != null){
                    try {
                        startActivity(i);
                        i = null;
                    }
                    catch (ActivityNotFoundException e){
                        if (!usingFallback && ti.remoteUrl != 0) {
                            i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(ti.remoteUrl)));
                            usingFallback = true;
                        } else {
                            Log.w(LOG_TAG, "Couldn't load external link", e);
                            i = null;
                        }
                    }
                }
                // Link tabs have no page, so the previous tab is selected again, with
                // syntheticClick set so its action does not run.
                TabLayout.Tab t = tabLayout.getTabAt(currentTabPosition);
                if (t != null) {
                    syntheticClick = true;
                    t.select();
                }
                break;
            case R.id.bb_more_recipes:
                // Switches the browser to the collection filter, then selects browse in a posted
                // task, so the switch runs after the current selection callback returns.
                Browser b = PerfectCommon.coreAppContext.getBrowser();
                b.filter_select(b.collection_filter());
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        selectMenuItem(R.id.bb_browse);
                    }
                });
                break;
            case R.id.bb_more:
                // The popup needs an attached anchor, so nothing opens while vAnchor has no window
                // token.
                if (vAnchor.getWindowToken() != null) {
                    listPopupWindow = new ListPopupWindow(this);
                    // The popup background comes from the theme's popup_background attribute, when
                    // the theme defines one, and the attribute array is always recycled.
                    TypedArray ta = obtainStyledAttributes(new int[]{R.attr.popup_background});
                    try {
                        int bg = ta.getResourceId(0, -1);
                        if (bg != -1)
                            listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, bg));
                    } finally {
                        ta.recycle();
                    }
                    listPopupWindow.setAdapter(new MenuAdapter());
                    listPopupWindow.setAnchorView(vAnchor);
                    listPopupWindow.setModal(true);
                    // In portrait the popup spans the screen width minus both horizontal margins;
                    // otherwise it has a fixed menu width.
                    listPopupWindow.setWidth(PerfectCommon.portraitMode ? getResources().getDisplayMetrics().widthPixels - (int) getResources().getDimension(R.dimen.activity_horizontal_margin) * 2 : (int) getResources().getDimension(R.dimen.category_menu_width));
                    // One listener object handles both clicks and dismissal, so the click can
                    // cancel the tab restore that dismissal would otherwise perform.
                    PopupMenuListener pml = new PopupMenuListener();
                    listPopupWindow.setOnItemClickListener(pml);
                    listPopupWindow.setOnDismissListener(pml);
                    listPopupWindow.show();
                    interceptKeys(listPopupWindow.getListView());
                    Util.darkenBackground(listPopupWindow);
                }
                break;
            case R.id.bb_chickenmode:
                // The first chicken mode click adds the hidden last page and notifies the adapter.
                // There is no break, so control falls into the default branch, which moves the
                // pager to that page.
                if (!chickenmode){
                    chickenmode = true;
                    vpMain.getAdapter().notifyDataSetChanged();
                }
            default:
                // setCurrentItem does nothing for the page already shown, so that page gets
                // pageArg here, as onPageSelected gives it to a newly selected page.
                if (ti.page >= 0 && ti.page == vpMain.getCurrentItem() && pageArg != null) {
                    Fragment f = getFragmentManager().findFragmentByTag(fragmentTags[ti.page]);
                    if (f instanceof BaseFragment)
                        ((BaseFragment) f).prepareToDisplay(pageArg);
                    pageArg = null;
                }
                else if (ti.page >= 0)
                    vpMain.setCurrentItem(ti.page);
                break;
        }
        // More is never recorded, so the position stays on the last real tab and can be restored
        // when the popup closes unused.
        if (ti.id != R.id.bb_more)
            currentTabPosition = tabLayout.getSelectedTabPosition();
    }

    /**
     * Called at setup and as a native slot. It shows or hides the news badge on the profile tab
     * and on the profile menu row; either view may be null.
     */
    protected void onNewsStatusChanged(boolean updated){
        int visibility = updated ? View.VISIBLE : View.GONE;
        if (tvProfileTabNotice != null)
            tvProfileTabNotice.setVisibility(visibility);
        if (tvProfileMenuNotice != null)
            tvProfileMenuNotice.setVisibility(visibility);
    }

    /**
     * Same as the news badge, for the help tab and the help menu row, keyed on whether the core
     * reports a version upgrade.
     */
    protected void updateWhatsNewBadge(){
        int visibility = PerfectCommon.coreAppContext.versionUpgraded() ? View.VISIBLE : View.GONE;
        if (tvHelpTabNotice != null)
            tvHelpTabNotice.setVisibility(visibility);
        if (tvHelpMenuNotice != null)
            tvHelpMenuNotice.setVisibility(visibility);
    }

    /**
     * Native slot for API status changes; it logs the status and shows the matching message, if
     * any.
     */
    protected void serverAPIStatusSlot(RemoteSyncer.api_status_t status){
        Log.w(LOG_TAG, "API Status: " + status);
        Util.popupAPIMessageIfAppropriate(status, this);
    }

    /**
     * Replaces the current overlay with one onboarding step. The spotlight targets the first
     * non-null view, and the drawer receives all the views. A blinking arrow is placed at each
     * non-null view. The step's layout is centered, and its next or done button sits at the
     * bottom, raised by the overlay button elevation.
     */
    private void onboardingShowcaseView(int xtra_layout, boolean done_button,
                                        View... viewElts) {
        // Hiding the old overlay also fires its listener, so each step clears its own listener
        // before it calls this.
        if (sv != null)
            sv.hide();

        FontButton replace = (FontButton) getLayoutInflater().inflate(
                done_button ? R.layout.button_overlay_done : R.layout.button_overlay_next, null);
        ShowcaseView.Builder svb = new ShowcaseView.Builder(this);
        for (View v : viewElts) {
            if (v != null) {
                svb.setTarget(new ViewTarget(v));
                break;
            }
        }
        sv = svb
                .setShowcaseDrawer(new ShowcaseDrawer(this, viewElts))
                .setStyle(R.style.ShowcaseView_Perfect)
                .blockAllTouches()
                .replaceEndButton(replace)
                .build();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(
                R.dimen.overlay_button_elevation));
        sv.setButtonPosition(lp);

        View inner_view = getLayoutInflater().
                inflate(xtra_layout, sv, false);
        RelativeLayout.LayoutParams lp_inner_view = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_inner_view.addRule(RelativeLayout.CENTER_IN_PARENT);
        inner_view.setLayoutParams(lp_inner_view);
        sv.addView(inner_view);

       Animation blink = AnimationUtils.loadAnimation(this,
                R.anim.blink_1s);

        int [] loc_offset = new int [] {0, 0};
        // The arrows are laid out inside the overlay, so the window offset of the overlay is
        // subtracted from each view's global rectangle.
        sv.getLocationInWindow(loc_offset);

        int arrow_w = getResources().getDimensionPixelSize(
                R.dimen.overlay_arrow_width);
        int arrow_h = getResources().getDimensionPixelSize(
                R.dimen.overlay_arrow_height);
        int arrow_spacing =
                getResources().getDimensionPixelOffset(R.dimen.overlay_arrow_spacer);

        Rect r = new Rect();
        for (View v : viewElts) {
            if (v == null)
                continue;
            v.getGlobalVisibleRect(r);
            // offset by position of root
            r.offset(-loc_offset[0], -loc_offset[1]);
            ArrowView av = new ArrowView(this);
            av.setAnimation(blink);
            RelativeLayout.LayoutParams alp = new RelativeLayout.LayoutParams(
                    arrow_w, arrow_h);
            alp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            alp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            int margin_left =
                    r.centerX() - arrow_w/2;
            int margin_top;
            // Views in the lower half get a flipped arrow placed above them; the others get one
            // below. For example, with a rectangle of top 1450 and center (200, 1500) on a
            // 1920-pixel display, and an arrow 40 by 60 with spacing 10, the arrow is flipped,
            // margin_left is 180 and margin_top is 1450 - 60 - 10 = 1380.
            if (r.centerY() >
                    getResources().getDisplayMetrics().heightPixels/2) {
                av.setScaleY(-1);
                margin_top =
                        r.top - arrow_h - arrow_spacing;
            } else {
                margin_top =
                        r.bottom + arrow_spacing;
            }
            alp.setMargins(margin_left, margin_top, 0, 0);
            av.setLayoutParams(alp);

            sv.addView(av);
        }
    }

    /**
     * First step, pointing at the scale button of the browse items.
     */
    private void onboardingScaleOverlay(){
        onboardingShowcaseView(
                R.layout.overlay_scale_connect,
                false,
                browserFragment.getBrowseItemsFragment().getScaleButton());

        sv.setOnShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewHide(ShowcaseView showcaseView) {
                // Cleared before moving on, because the next step hides this overlay, which would
                // otherwise call this method again.
                showcaseView.setOnShowcaseEventListener(null);
                onboardingCategoryOverlay();
            }

            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseViewShow(ShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

            }
        });
    }

    /**
     * Second step, pointing at the filter button; hiding it leads to the third step in the same
     * way.
     */
    public void onboardingCategoryOverlay(){
        onboardingShowcaseView(
                R.layout.overlay_categories,
                false,
                browserFragment.getBrowseItemsFragment().getFilterButton());

        sv.setOnShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewHide(ShowcaseView showcaseView) {
                showcaseView.setOnShowcaseEventListener(null);
                onboardingPackOverlay();
            }

            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseViewShow(ShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

            }
        });
    }

    /**
     * Last step, with a done button and arrows at the more-recipes tab, or at More standing in for
     * it, and at the browse screen's more-recipes button.
     */
    public void onboardingPackOverlay(){
        onboardingShowcaseView(
                R.layout.overlay_get_packs,
                true,
                moreRecipesTab, browserFragment.getBrowseItemsFragment().getMoreRecipesButton());

        // Have to hang onto these for the onShowcaseViewDidHide override.
        final Button obSkipButton =
                (Button) getLayoutInflater().inflate(R.layout.button_overlay_skip, null);
        obSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping hides the overlay, which still ends in onShowcaseViewDidHide, and
                // stores the suppression preference.
                if (sv != null) {
                    sv.hide();
                    // remember that the user skipped onboarding.
                    PerfectCommon.coreAppContext.getPreferences().setMSuppressOnboarding(true);
                    PerfectCommon.coreAppContext.getPreferences().save();
                }
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        obSkipButton.setLayoutParams(lp);
        sv.addView(obSkipButton);

        sv.setOnShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewHide(ShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
                // This runs after the fade-out, whether the user tapped done or skip. It ends
                // onboarding and records it as shown.
                showcaseView.setOnShowcaseEventListener(null);
                obSkipButton.setEnabled(false);
                // get rid of the view during the fade out, we are not going back.
                sv = null;

                // Record that we showed the onboarding and that we want to suppress it.
                PerfectCommon.coreAppContext.onboardingDidDisplay(true);

                // If we're showing Blend and have never set Blender options before,
                // raise that up so you can actually do something.
                if (AppBehavior.PRODUCT().equals(AppBehavior.getAT_BLEND())) {
                    // For the blend product, a user who has never picked a blender model is sent
                    // to the blender selection screen.
                    if (PerfectCommon.coreAppContext.getPreferences().
                            getMLastBlenderModel().isEmpty()) {
                        Intent intent = new Intent(MainActivity.this, PerfectCommon.portraitMode ? BlenderSelectActivity.P.class : BlenderSelectActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onShowcaseViewShow(ShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

            }
        });
    }

    /**
     * Rows of the More popup: the TABS entries from bottom_bar_items onward. Release builds drop
     * the last entry, chicken mode. For example, with 14 entries and 5 bar items, the popup shows
     * 9 rows in release and 10 in debug builds.
     */
    private class MenuAdapter extends BaseAdapter {
        final int start = getResources().getInteger(R.integer.bottom_bar_items);
        final int count = TABS.length - start - (PerfectCommon.isDebugBuild() ? 0 : 1);
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public TabInfo getItem(int position) {
            return TABS[start + position];
        }

        @Override
        public long getItemId(int position) {
            // The tab's resource id serves as the row id.
            return getItem(position).id;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and every field of the row is set again below.
            if (convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.list_item_more_menu, parent, false);
            TextView tv = (TextView) convertView.findViewById(R.id.tvTitle);
            TabInfo ti = getItem(position);
            if (ti.title != 0) tv.setText(ti.title);
            else tv.setText("ChickenMode");
            ImageView iv = (ImageView) convertView.findViewById(R.id.ivImage);
            iv.setImageResource(ti.drawable);
            tv = (TextView) convertView.findViewById(R.id.tvNotice);
            // The help and profile rows hand their notice views to the same fields the badge
            // callbacks update, so badges change while the popup is open. Dismissal clears these
            // fields. Other rows hide their notice.
            switch (ti.id){
                case R.id.bb_help:
                    tvHelpMenuNotice = tv;
                    if (tvHelpMenuNotice != null){
                        tvHelpMenuNotice.setText(R.string.whats_new_badge_text);
                        updateWhatsNewBadge();
                    }
                    break;
                case R.id.bb_profile:
                    tvProfileMenuNotice = tv;
                    if (tvProfileMenuNotice != null){
                        tvProfileMenuNotice.setText(R.string.new_news_badge_text);
                        onNewsStatusChanged(PerfectCommon.coreAppContext.remote_syncer().news_feed_updated());
                    }
                    break;
                default:
                    tv.setVisibility(View.GONE);
                    break;
            }
            return convertView;
        }
    }

    /**
     * Remembers the bar position to restore if the popup closes without a choice. The value is -1
     * when the selected tab already is the recorded one, for example when the page shown belongs
     * to More, so dismissal leaves the selection alone.
     */
    private class PopupMenuListener implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener{
        int tabPosition = currentTabPosition != tabLayout.getSelectedTabPosition() ? currentTabPosition : -1;

        @Override
        public void onDismiss() {
            // Reset tab if no selection happened
            if (tabPosition >= 0){
                TabLayout.Tab t = tabLayout.getTabAt(tabPosition);
                if (t != null)
                    t.select();
            }
            // Drops the popup and its badge views, so later badge updates touch only the bar tabs.
            listPopupWindow = null;
            tvHelpMenuNotice = null;
            tvProfileMenuNotice = null;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A chosen row cancels the restore, so the tab selected by the click stays. The action
            // runs before dismissal.
            tabPosition = -1;
            TabInfo ti = (TabInfo) parent.getItemAtPosition(position);
            onMenuItemClick(ti);
            if (listPopupWindow != null)
                listPopupWindow.dismiss();
        }
    }

    /**
     * Adds nothing; it runs the same code as MainActivity under its own class name.
     */
    public static class P extends MainActivity {
    }
}
