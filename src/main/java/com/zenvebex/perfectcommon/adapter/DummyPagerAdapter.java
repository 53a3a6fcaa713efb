package com.zenvebex.perfectcommon.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter whose pages are the views the layout already placed inside the ViewPager, in
 * layout order. Pages are never created or removed, so destroyItem leaves them attached.
 */
public class DummyPagerAdapter extends PagerAdapter {

	private ViewPager viewPager;

	public DummyPagerAdapter(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public int getCount() {
		return viewPager.getChildCount();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return viewPager.getChildAt(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
