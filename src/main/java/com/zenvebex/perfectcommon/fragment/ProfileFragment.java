/*
 * Hosts the profile pages in a TabLayout and ViewPager kept in sync both ways, with one child
 * fragment per available page. In layouts that have the c1 container, a detail WebViewFragment
 * also shows the help HTML for the selected page in the current language. Selecting a page marks
 * the news feed read on NEWS, loads that page's help file and turns the diet settings display on
 * only for DIET. The selected tab is saved and restored, and a page requested before the pager
 * exists is kept in toShow and applied in onResume. A native refresh callback is connected in
 * onCreateView and disconnected in onDestroyView.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.WebViewInterface;
import com.zenvebex.perfectcommon.jni.core;

public class ProfileFragment extends BaseFragment {
	private static final String SELECTED_TAB="purei:SelectedProfileTab";

	/**
	 * Each page pairs the help file shown in the detail pane with the tab's title string and icon
	 * drawable.
	 */
	public enum Pages {
		ACCOUNT("account_help.html", R.string.account, R.drawable.icon_profile_account),
		NEWS("news_help.html", R.string.news, R.drawable.icon_profile_news),
		DIET("diet_help.html", R.string.diet, R.drawable.icon_profile_diet),
		SETTINGS("settings_help.html", R.string.settings, R.drawable.icon_profile_settings);

		Pages(String file, int title, int drawable) {
			html_file= file;
			title_res= title;
			drawable_res= drawable;
		}

		final String html_file;
		final int title_res;
		final int drawable_res;
	}

	WebViewFragment detailFragment;
	/**
	 * Pager positions and tab indexes index into this array, not into Pages.values(). For example,
	 * without diet support SETTINGS sits at position 2 instead of 3.
	 */
	Pages[] availablePages= // Without diet support the DIET page is left out
			(AppBehavior.diet_available() ?
				Pages.values() :
				new Pages[] { Pages.ACCOUNT, Pages.NEWS, Pages.SETTINGS }
			);

	ViewPager viewPager;
	TabLayout tlProfile;

	/**
	 * Evaluated when the fragment is constructed: if the news feed was updated, NEWS is opened on
	 * the first resume.
	 */
	Pages toShow= PerfectCommon.coreAppContext.remote_syncer().news_feed_updated() ? Pages.NEWS : null;

	// Remote refresh-all callback
	private long hRefreshAllCallback= 0;

	// Diet refresh callback response
	boolean mDietChanged= false;
	/**
	 * True once the native refresh has called onDietChanged; nothing in this class resets it.
	 */
	public boolean dietChanged() {
		return mDietChanged;
	}
	/**
	 * Called by name from native code, through the "onDietChanged" string passed to
	 * connectRefreshDiets, which is why it looks unused.
	 */
	@SuppressWarnings("unused")
	void onDietChanged() {
		mDietChanged= true;
	}

	/**
	 * Shows the diet settings only when the current pager page is DIET; does nothing before
	 * onCreateView has created the pager.
	 */
	@Override
	public void prepareToDisplay(String link) {
		if(viewPager != null) {
			Pages p= availablePages[viewPager.getCurrentItem()];
			PerfectCommon.coreAppContext.getDietSettings().display(p == Pages.DIET);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		// Do we need to refresh our view after a remote refresh-all?
		hRefreshAllCallback= core.connectRefreshDiets(this, "onDietChanged", PerfectCommon.coreAppContext.getDietSettings());

		View view = inflater.inflate(R.layout.fragment_profile, container, false);

		tlProfile = (TabLayout)view.findViewById(R.id.tlProfile);
		viewPager = (ViewPager)view.findViewById(R.id.viewPager);

		// Tabs are added in availablePages order, so each tab index equals the matching pager
		// position.
		for(Pages p : availablePages)
			addTab(p);

		// This listener and the tab listener added below keep the pager and the tabs following
		// each other in both directions.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlProfile));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// The position is mapped through availablePages, so the lookup stays correct when
				// DIET is left out.
				Pages page= availablePages[position];
				switch(page) {
					case NEWS: {
						PerfectCommon.coreAppContext.remote_syncer().newsFeedRead();
						break;
					}
				}
				if (detailFragment != null) {
					detailFragment.showHtml(
						core.htmlFile(page.html_file, PerfectCommon.getDB().language()));
				}
				PerfectCommon.coreAppContext.getDietSettings().display(page == Pages.DIET);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		tlProfile.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

		// Child fragments are created on demand from the page at each position.
		viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				Fragment fragment;
				switch(availablePages[position]) {
					case NEWS:
						fragment= new WebViewFragment();
						Bundle args= new Bundle();
						args.putSerializable("InterfaceBuilder", new WebViewInterface.Builder("browse/news.html"));
						fragment.setArguments(args);
						break;
					case ACCOUNT:
						fragment= new RemoteSyncFragment();
						break;
					case DIET:
						fragment= new DietFragment();
						break;
					case SETTINGS:
						fragment= new DialogSettings();
						break;
					default:
						fragment= null;
						break;
				}

				return fragment;
			}

			@Override
			public int getCount() {
				return availablePages.length;
			}
		});

		// Only layouts that contain c1 get a detail pane. An existing fragment in the child
		// manager is reused before a new one is added.
		if(view.findViewById(R.id.c1) != null) {
			if(detailFragment == null) {
				detailFragment = (WebViewFragment)getChildFragmentManager().findFragmentById(R.id.c1);
			}

			if(detailFragment == null) {
				detailFragment = new WebViewFragment();
				getChildFragmentManager().beginTransaction().add(R.id.c1, detailFragment).commit();
			}
		}

		// Restores the saved tab index, defaulting to 0. If that tab is already selected, select()
		// would not trigger the page listener, so the help HTML is loaded directly instead.
		int index= 0;
		if (savedInstanceState != null) {
			index = savedInstanceState.getInt(SELECTED_TAB, 0);
		}
		TabLayout.Tab t= tlProfile.getTabAt(index);
		if(t != null && !t.isSelected()) {
			t.select(); // The select() causes the WebView to load
		} else if (detailFragment != null && index >= 0 && index < availablePages.length) {
			detailFragment.showHtml(core.htmlFile(availablePages[index].html_file, PerfectCommon.getDB().language()));
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		if(toShow != null) {
			selectPage(toShow);
			toShow = null;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// When DIET is the current page, the diet display follows the fragment's visibility.
		if(availablePages[viewPager.getCurrentItem()] == Pages.DIET && AppBehavior.diet_available())
			PerfectCommon.coreAppContext.getDietSettings().display(!hidden); // Display the filter buttons when not hidden.
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (tlProfile != null)
			outState.putInt(SELECTED_TAB, tlProfile.getSelectedTabPosition());
	}

	@Override
	public void onDestroyView() {
		// The callback is disconnected before the view goes away, and the handle is replaced by
		// disconnectSlot's return value.
		hRefreshAllCallback= core.disconnectSlot(hRefreshAllCallback);
		super.onDestroyView();
		// The detail fragment is removed only while state is not yet saved, because the fragment
		// manager rejects commits after state has been saved.
		if (!stateIsSaved() && detailFragment != null) {
			getChildFragmentManager().beginTransaction().remove(detailFragment).commit();
			detailFragment = null;
		}
	}

	/**
	 * A page that is not in availablePages is ignored. Before the pager exists, the request is
	 * kept in toShow and onResume applies it.
	 */
	public void selectPage(Pages page) {
		if(viewPager != null) {
			for(int i= 0; i < availablePages.length; ++i)
				if(availablePages[i] == page) { viewPager.setCurrentItem(i); return; }
		} else {
			// Once we're attached, we'll come around again, so just remember this for now.
			toShow= page;
		}
	}


	/**
	 * Each tab uses the tab_main custom view with the page's icon, and the page's title is set as
	 * the tab text.
	 */
	private TabLayout.Tab addTab(Pages page) {
		View v= getActivity().getLayoutInflater().inflate(R.layout.tab_main, tlProfile, false);

		ImageView iv= (ImageView)v.findViewById(R.id.ivImage);
		iv.setImageResource(page.drawable_res);

		TabLayout.Tab t= tlProfile.newTab();
		t.setCustomView(v);
		t.setText(page.title_res);
		tlProfile.addTab(t);

		return t;
	}
}
