/*
 * Shows the browser's selected item in a web view, with a header of action buttons and a launch
 * button that each forward to the shared Browser object. Core signals are connected in onResume
 * and disconnected in onPause. Their handlers, named by string, start build or edit activities,
 * show a shopping-list dialog or a share chooser, or refresh the view. update() reads the
 * Browser's current state into button labels, enablement, visibility and icons. It runs on resume,
 * on reload, on saved preferences and when the selected item is refreshed. The edit and tag popups
 * are built lazily and reset to null on dismiss.
 */
package com.zenvebex.perfectcommon.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BaseActivity;
import com.zenvebex.perfectcommon.activity.BuildActivity;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.AddToShoppingListWebInterface;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.BrowserInfoWebInterface;
import com.zenvebex.perfectcommon.jni.BrowserItem;
import com.zenvebex.perfectcommon.jni.Recipe;
import com.zenvebex.perfectcommon.jni.RecipeShoppingList;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.Tag;
import com.zenvebex.perfectcommon.jni.core;

public class BrowseInfoFragment extends WebViewFragment {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = BrowseInfoFragment.class.getSimpleName();

    private Browser browser;
    /**
     * Both system tags are looked up when the fragment instance is constructed, so the database
     * from PerfectCommon must already be available then. favTag is toggled from the favorites
     * button or the tag menu; menuTag only from the tag menu.
     */
    private Tag favTag = Tag.system(PerfectCommon.getDB(), Tag.system_t.FAVORITE);
    private Tag menuTag = Tag.system(PerfectCommon.getDB(), Tag.system_t.MENU);
    private View btnBack;
    private PopupWindow pwTagMenu;
    private ImageButton ibFavorites;
    private ImageButton ibShoppingList;
    private ImageButton ibShare;
    private LinearLayout llHeader;
    private PopupWindow pwEditMenu;
    private ImageButton ibEditMenu;
    private ImageButton ibScaleSelect;
    private Button btnLaunch;
    /**
     * Connection handles returned by core.connect*; 0 means not connected. onPause stores whatever
     * disconnectSlot returns back into each field, so the handles are ready to be reconnected on
     * the next onResume.
     */
    private long hBuildTriggeredCallback = 0;
    private long hEditTriggeredCallback = 0;
    private long hShopTriggeredCallback = 0;
    private long hShareTriggeredCallback = 0;
    private long hRefreshItemCalback = 0;
    private long hDisplayBrowserCallback = 0;
    /**
     * Stays 0 when the layout has no scale selector button, because onResume connects this signal
     * only when that button exists.
     */
    private long hScaleStatusCallback = 0;
    private long hPrefsSaved = 0;
    private BrowserFragment browserFragment;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {     
        // The layout and web interface are assigned ahead of super.onCreate, so they are already
        // set if the base fragment reads them during its own onCreate.
        mLayout = R.layout.fragment_browse_info;
        mWebViewInterface = new BrowserInfoWebInterface();
        super.onCreate(savedInstanceState);
        browser = PerfectCommon.getBrowser();
        ((BrowserInfoWebInterface) mWebViewInterface).set_browser(browser);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // With LOAD_CACHE_ELSE_NETWORK the web view uses a cached copy whenever one exists, even
        // an expired one, and goes to the network only when nothing is cached. The app cache is
        // placed in the application's cache directory.
        WebSettings ws = wvContent.getSettings();
        ws.setAppCachePath(PerfectCommon.getAppContext().getCacheDir().getAbsolutePath());
        ws.setAppCacheEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        llHeader = (LinearLayout) v.findViewById(R.id.llHeader);
        btnBack = v.findViewById(R.id.btnBack);
        // Optional views are null-checked because some layouts leave them out; any action missing
        // from the layout simply has no button.
        if( btnBack != null ) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        ibFavorites = (ImageButton) v.findViewById(R.id.ibFavorites);
        // When the my-menu feature is unavailable, a tap toggles the favorite tag on the selected
        // item directly. Otherwise it opens the tag popup, which offers both favorite and my-menu
        // toggles.
        if( ibFavorites != null )
        	if(!AppBehavior.my_menu_available()) {
                ibFavorites.setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v)
	                { browser.toggle_tag(browser.selected_index(), favTag); }
                });
			}
            else
		    {
                ibFavorites.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v)
                    { showTagMenu(); }
                });
			}
        ibShoppingList = (ImageButton) v.findViewById(R.id.ibShoppingList);
        if( ibShoppingList != null ) {
            ibShoppingList.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v)
              { browser.shop_for(browser.selected_index()); }
            });
        }
        ibShare = (ImageButton) v.findViewById(R.id.ibShare);
        if( ibShare != null ) {
            ibShare.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v)
              { browser.share_selected(); }
            });
        }
        ibEditMenu = (ImageButton) v.findViewById(R.id.ibEditMenu);
        if( ibEditMenu != null ) {
            ibEditMenu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v)
                { showEditMenu(); }
            });
        }
        ibScaleSelect = (ImageButton)v.findViewById(R.id.ibScaleSelect);
        if( ibScaleSelect != null ) {
            ibScaleSelect.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v)
              {
                  DialogScaleSelector d = new DialogScaleSelector();
                  // Registers this fragment as the dialog's target with request code -1, so the
                  // dialog can reach back to it. The checkpoint is logged before the dialog is
                  // shown.
                  d.setTargetFragment(BrowseInfoFragment.this, -1);
                  PerfectCommon.checkpoint_hit("Config", "scale_select_hit", "browser");
                  d.show(getFragmentManager(), "scale_selector");
              }
            });
        }
        btnLaunch = (Button)v.findViewById(R.id.btnBuild);
        // Unlike the other views, this button is not null-checked, so every layout used here must
        // contain btnBuild.
        btnLaunch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The button is disabled at once so a second tap cannot launch twice; update()
                // sets it enabled again from enable_launch_button.
                v.setEnabled(false);
                browser.launch_button_clicked(0L);
            }
        });
        return v;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The screen view is recorded only when the fragment is visible, so a hidden instance
        // being resumed is not counted.
        if (this.isVisible()) PerfectCommon.checkpoint_screenview("browse_info");
        hBuildTriggeredCallback = core.connectBuildTriggered(this, "onBuildTriggered", 
                PerfectCommon.coreAppContext);
        hEditTriggeredCallback = core.connectEditTriggered(this, "onEditTriggered", 
                PerfectCommon.coreAppContext);
        hShopTriggeredCallback = core.connectShopTriggered(this, "onShopTriggered", 
                PerfectCommon.coreAppContext);
        hRefreshItemCalback = core.connectBrowserItemRefresh(this, "onItemRefresh", browser);
        hDisplayBrowserCallback = core.connectBrowserDisplayBrowser(this, "onDisplayBrowser", 
                browser);
        // A saved-preferences signal calls update() directly, so label and visibility changes show
        // up without a reload.
        hPrefsSaved = (core
                .connectPreferencesSaved(this, "update", 
                        PerfectCommon.coreAppContext.getPreferences()));

        hShareTriggeredCallback = core.connectShareTriggered(this, "onShareTriggered",
            PerfectCommon.coreAppContext);
        // The status handler uses ibScaleSelect without a null check, so the signal is connected
        // only when that button exists.
        if (ibScaleSelect != null) {
            hScaleStatusCallback = core.connectScaleManagerStatusChanged(this, 
                    "onScaleStatusChanged", PerfectCommon.scale);
        }
        // Refreshing after connecting picks up any change made to the Browser while the fragment
        // was paused and not listening.
        update();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        hBuildTriggeredCallback =       core.disconnectSlot(hBuildTriggeredCallback);
        hEditTriggeredCallback =        core.disconnectSlot(hEditTriggeredCallback);
        hShopTriggeredCallback =        core.disconnectSlot(hShopTriggeredCallback);
        hShareTriggeredCallback =       core.disconnectSlot(hShareTriggeredCallback);
        hRefreshItemCalback =           core.disconnectSlot(hRefreshItemCalback);
        hDisplayBrowserCallback =       core.disconnectSlot(hDisplayBrowserCallback);
        hPrefsSaved =                   core.disconnectSlot(hPrefsSaved);
        hScaleStatusCallback =          core.disconnectSlot(hScaleStatusCallback);
    }
    
	@Override
	public void onHiddenChanged(boolean hidden) {
	    super.onHiddenChanged(hidden);
        // Hiding disables every view in the fragment and replaces the web view's page. Showing it
        // again re-enables the views and records a screen view, but does not call update().
        Util.setAllEnabled(getView(), !hidden);
	    if( !hidden ) PerfectCommon.checkpoint_screenview("browse_info");
	    else Util.loadHTML(wvContent, "");
	}

    @Override
    public void onReload() {
        super.onReload();
        update();
    }

	/**
	 * Steps the parent browser's pager back one page and consumes the event. Example: on page 2 it
	 * moves to page 1 and returns true. On page 0, or with no BrowserFragment set, it returns
	 * false so the caller handles back itself.
	 */
	public boolean onBackPressed() {
        if( browserFragment != null ) {
            ViewPager viewPager = browserFragment.getViewPager();
            if( viewPager != null && viewPager.getCurrentItem() > 0 ) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return true;
            }
        }
        return false;
    }
    
    private void update() {
        // Skipped while hidden; the next onResume or reload brings the view up to date.
        if( isHidden() ) return;
        // Open popups are dismissed because their buttons were set up for the item that was
        // selected when they opened.
        closeTagMenu();
        closeEditMenu();
        // May be null. The favorites icon then shows inactive, and the shopping and share buttons
        // keep their previous visibility.
        BrowserItem item = browser.selected_item();
        if( btnLaunch != null ) {
            btnLaunch.setText(browser.launch_button_title(0L));
            btnLaunch.setEnabled(browser.enable_launch_button(0L));
            btnLaunch.setVisibility(browser.show_launch_button(0L)
                    ?View.VISIBLE
                    :View.GONE);
        }
        if (llHeader != null) llHeader.setVisibility(browser.show_menubar()
                ?View.VISIBLE
                :View.GONE);
        if( ibFavorites != null )ibFavorites.setImageResource(
                (item != null && item.has_tag(favTag))
                    ?R.drawable.favorites_active
                    :R.drawable.favorites_inactive);
        if( item != null && ibShoppingList != null ) {
            if (item.can_shop_for())
                ibShoppingList.setVisibility(View.VISIBLE);
            else
                ibShoppingList.setVisibility(View.GONE);
        }
        if( item != null && ibShare != null ) {
            if( item.can_share() ) ibShare.setVisibility(View.VISIBLE);
            else ibShare.setVisibility(View.GONE);
        }
        // Connected shows image level 3, while disconnected and unsupported both show level 0. Any
        // other status leaves the icon unchanged. The status signal handler instead sets the
        // enum's raw value as the level.
        if( ibScaleSelect != null ) {
            Scale currentScale = PerfectCommon.scale.currentScale();
            if (currentScale != null) {
                Scale.scale_status_t status =
                        PerfectCommon.scale.currentScale().status();
                switch (status) {
                    case SCALE_CONNECTED:
                        ibScaleSelect.setImageLevel(3);
                        break;
                    case SCALE_DISCONNECTED:
                        ibScaleSelect.setImageLevel(0);
                        break;
                    case SCALE_UNSUPPORTED:
                        ibScaleSelect.setImageLevel(0);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Links back to the pager host so onBackPressed can page backwards; until this is called, back
     * is never consumed here.
     */
    public void setBrowserFragment(BrowserFragment bf) {
        browserFragment = bf;
    }

    /**
     * A null recipe is ignored. Portrait mode selects the P subclass of BuildActivity, and the
     * recipe's name and remote id travel as extras.
     */
    private void onBuildTriggered(Recipe r) {
        if( r != null ) {
            Intent intent = new Intent(getActivity(),
                    PerfectCommon.portraitMode
                            ?BuildActivity.P.class:BuildActivity.class);
            intent.putExtra("purei:RECIPE_NAME_EXTRA", r.name());
            intent.putExtra("purei:RECIPE_ID_EXTRA", r.remote_id());
            startActivity(intent);
        }
    }
    
    /**
     * An original edit opens the recipe as EXISTING; otherwise it opens as a VARIATION. The recipe
     * is used without a null check.
     */
    private void onEditTriggered(Recipe r, boolean original) {
        Intent intent = new Intent(getActivity(),
                PerfectCommon.portraitMode
                        ?EditActivity.P.class:EditActivity.class);
        intent.putExtra("purei:RECIPE_NAME_EXTRA", r.name());
        intent.putExtra("purei:RECIPE_ID_EXTRA", r.remote_id());
        intent.putExtra("purei:EDIT_MODE_EXTRA",
                original?EditActivity.EditMode.EXISTING:EditActivity.EditMode.VARIATION);
        startActivity(intent);
    }
    
    /**
     * The shopping list is wrapped in a serializable builder under the "InterfaceBuilder"
     * argument. A plain WebViewFragment is then shown as a dialog to present it.
     */
    private void onShopTriggered(RecipeShoppingList list) {
        Bundle args = new Bundle();
        args.putSerializable("InterfaceBuilder", new AddToShoppingListWebInterface.Builder(list));
        WebViewFragment dialog = new WebViewFragment();
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), null);
    }
    
    /**
     * Sends the url as plain text through the system chooser, so the user picks the target app.
     */
    private void onShareTriggered(String url, String browserID) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share"));
    }
    
    /**
     * Refreshes for a refresh of the selected position only; changes to other items are ignored.
     */
    private void onItemRefresh(long position) {
        if( position == browser.selected_index() ) update();
    }
    
    /**
     * Reuses the back button's listener, so this pages back exactly like a tap. It does nothing
     * when the layout has no back button.
     */
    private void onDisplayBrowser() {
        if( btnBack != null ) btnBack.performClick();
    }
    
    private void onScaleStatusChanged(Scale.scale_status_t status) {
        // ibScaleSelect is non-null here because onResume connects this handler only when the
        // button exists.
        ibScaleSelect.setImageLevel(status.swigValue());
    }
    
    @SuppressLint("InflateParams") 
    private void showEditMenu() {
        // A new popup is built only when none is open. The dismiss listener sets the field back to
        // null, so every opening rebuilds the buttons for the current item.
        if( pwEditMenu == null ) {
            View view = getActivity().getLayoutInflater().inflate(
                    R.layout.popup_edit_menu, null);
            if( view != null ) {
                pwEditMenu = new PopupWindow(view,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true);
                pwEditMenu.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                                getActivity(), R.drawable.blank));
                pwEditMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() { pwEditMenu = null; }
                });
                // The item is read once to decide which buttons appear. The click handlers look up
                // the selected index again at click time.
                BrowserItem item = browser.selected_item();
                Button b = (Button) view.findViewById(R.id.btnEdit);
                if( b != null ) {
                    if( item != null && item.can_edit() ) {
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                browser.edit(browser.selected_index());
                                closeEditMenu();
                            }
                        });
                    } else {
                        b.setVisibility(View.GONE);
                    }
                }
                b = (Button) view.findViewById(R.id.btnVariation);
                if( b != null ) {
                    if( item != null && item.can_edit_copy() ) {
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                browser.edit_copy(browser.selected_index());
                                closeEditMenu();
                            }
                        });
                    } else {
                        b.setVisibility(View.GONE);
                    }
                }
                b = (Button) view.findViewById(R.id.btnDelete);
                if( b != null ) {
                    if( item != null && item.can_destroy() ) {
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The confirmation names the item, and the destroy call uses the
                                // index selected when OK is pressed. The popup closes at once
                                // while the dialog stays open.
                                BrowserItem item = browser.selected_item();
                                String message = String.format(
                                        getString(R.string.delete_s), item.title());
                                new AlertDialog.Builder(getActivity())
                                    .setMessage(message)
                                    .setPositiveButton(R.string.ok,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    browser.destroy(browser.selected_index());
                                                }
                                            })
                                    .setNegativeButton(R.string.cancel, null)
                                    .show();
                                closeEditMenu();
                            }
                        });
                    } else {
                        b.setVisibility(View.GONE);
                    }
                }
                // Key interception must be set up on the content view before the popup is shown.
                // The background is darkened only after it is on screen.
                beforePopupShow(pwEditMenu);
                pwEditMenu.showAsDropDown(ibEditMenu);
                Util.darkenBackground(pwEditMenu);
            }
        }
    }
    
    private void closeEditMenu() {
        if( pwEditMenu != null ) pwEditMenu.dismiss();
    }
    
    @SuppressLint("InflateParams") 
    private void showTagMenu() {
        // Same lifecycle as the edit menu: built only when no tag popup is open, and cleared by
        // its dismiss listener.
        if( pwTagMenu == null ) {
            View view = getActivity().getLayoutInflater().inflate(
                    R.layout.popup_tag_menu, null);
            if( view != null ) {
                pwTagMenu = new PopupWindow(view,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true);
                pwTagMenu.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                                getActivity(), R.drawable.blank));
                pwTagMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() { pwTagMenu = null; }
                });
                Button b = (Button) view.findViewById(R.id.btnFavorite);
                if( b != null ) {
                    b.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            browser.toggle_tag(browser.selected_index(), favTag);
                            closeTagMenu();
                        }
                    });
                }
                b = (Button) view.findViewById(R.id.btnMyMenu);
                if( b != null ) {
                    // Without a selected item the my-menu button is hidden. Otherwise its label
                    // reads minus when the item already carries the menu tag, and plus when it
                    // does not.
                    BrowserItem item = browser.selected_item();
                    if (item != null) {
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                browser.toggle_tag(browser.selected_index(), menuTag);
                                closeTagMenu();
                            }
                        });
                        b.setText(item.has_tag(menuTag) ?
                                R.string.my_menu_minus :
                                R.string.my_menu_plus);
                    }
                    else
                        b.setVisibility(View.GONE);
                }

                beforePopupShow(pwTagMenu);
                pwTagMenu.showAsDropDown(ibFavorites);

                Util.darkenBackground(pwTagMenu);
            }
        }
    }
    
    private void closeTagMenu() {
        if( pwTagMenu != null ) pwTagMenu.dismiss();
    }

    private void beforePopupShow(PopupWindow pw) {
        // Only BaseActivity hosts route key events to the popup's content view. Other hosts show
        // the popup without that interception.
        if( getActivity() instanceof BaseActivity ) {
            BaseActivity activity = (BaseActivity)getActivity();
            activity.interceptKeys(pw.getContentView());
        }
    }
}
