/*
 * A full-width dialog anchored at the bottom of the screen. It switches the shared Browser to its
 * "my menu" listing and shows the items in a horizontal list, or a clickable notice when the list
 * is empty. Core slots connected in onResume and released in onPause keep the highlight and rows
 * in step with the browser. Selection moves by tap or by hardware buttons. Picking an item passes
 * a click listener to the host through MyMenuListener; only when the host runs it does the browser
 * launch and the dialog close. On view destruction the browser goes back and, unless a launch
 * happened, the starting selection is restored.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.adapter.BrowserLayoutAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.standardUpdateBits;

import java.util.ArrayList;

public class MyMenuDialog extends DialogFragment {
	private Browser browser;
	/**
	 * The browser's selection at open time, restored in onDestroyView. It is set to -1 after a
	 * launch so the restore is skipped.
	 */
	private long initialSelected;
	private BrowserLayoutAdapter bla;
	private MyMenuListener myMenuListener;
	private RecyclerView itemsView;
	private LinearLayoutManager linearLayoutManager;
	
	/**
	 * Handles of every slot connected in onResume. All are disconnected and the list cleared in
	 * onPause, so each resume starts empty.
	 */
	private ArrayList<Long> callbacks = new ArrayList<Long>();

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Window w = null;
		if (getDialog() != null) {
			w = getDialog().getWindow();
		}
		if (w != null) {
			w.setGravity(Gravity.BOTTOM);
			w.setBackgroundDrawableResource(R.drawable.blank);
		}

		browser = PerfectCommon.coreAppContext.getBrowser();
		// Read before nav_my_menu changes what the browser lists.
		initialSelected = browser.selected_index();
		browser.nav_my_menu();
		
		
		View v = inflater.inflate(R.layout.popup_my_menu, container);

		View vNotice = v.findViewById(R.id.tvNotice);
		itemsView = (RecyclerView)v.findViewById (R.id.gridItems);
		
		// With no items, bla and linearLayoutManager stay null. onRefreshAll and onItemRefresh
		// check for that.
		if (browser.item_count() == 0) {
			vNotice.setVisibility(View.VISIBLE);
			itemsView.setVisibility(View.GONE);
			getTargetFragment();
			vNotice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (myMenuListener != null) {
						myMenuListener.onNoItemHelp();
					}
				}
			});
		}
		else {
			vNotice.setVisibility(View.GONE);
			
			bla = new BrowserLayoutAdapter(getActivity(), browser);
			itemsView.setAdapter(bla);
			linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
			itemsView.setLayoutManager(linearLayoutManager);
			
			bla.setOnBrowseItemClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					build();
				}
			});
		}
		
		return v;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		if (getDialog() != null && getDialog().getWindow() != null) {
			// Each time the dialog starts, its window is sized to full width and content height.
			getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}
	
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		callbacks.add(core.connectHardwareButton(this, "onHardwareButton", PerfectCommon.scale, true));
		
		callbacks.add(core.connectBrowserItemSelected(this, "onItemSelected", browser));
		callbacks.add(core.connectBrowserRefreshAll(this, "onRefreshAll", browser));
		callbacks.add(core.connectBrowserItemRefresh(this, "onItemRefresh", browser));
	}


	@Override
	public void onPause() {
		super.onPause();
		
		for (Long l : callbacks) {
			core.disconnectSlot(l);
		}
		
		callbacks.clear();
	}

	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// Steps the browser back out of the menu, then restores the saved selection unless it was
		// reset to -1.
		browser.back_button_clicked();
		if (initialSelected >= 0) {
			browser.select(initialSelected);
		}	
	}

	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		
		if (myMenuListener != null) {
			myMenuListener.onDismiss(dialog);
		}
	}
	
	public void setMyMenuListener(MyMenuListener l) {
		myMenuListener = l;
	}

	/**
	 * Launches nothing by itself: the host receives onLoad and decides whether to run it. With no
	 * listener set, nothing happens.
	 */
	private void build() {
		if (myMenuListener != null) {
			myMenuListener.onItemSelected(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					initialSelected = -1;
					browser.launch_button_clicked(0);
					dismiss();
				}
			});
		}
	}
	
	private void moveSelection(int offset) {
		// Clamps the new index to 0..count-1. With 5 items, index 4 plus 1 stays 4, and index 0
		// minus 1 stays 0. With zero items the clamp gives 0.
		long index = Math.max(0, Math.min(browser.item_count() - 1, browser.selected_index() + offset));
		browser.select(index);
	}

	private void onItemSelected(final long index, boolean nav) {
		bla.selectCell(itemsView, (int)index);
		
		if (linearLayoutManager != null) {
			try {
				int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
				int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
				// Scrolls only when the index lies outside the completely visible range, and posts
				// the scroll so it runs after the current work on the view.
				if (index < first || index > last) {
					itemsView.post(new Runnable() {
						@Override
						public void run() {
							itemsView.smoothScrollToPosition((int)index);
						}
					});
				}
			}
			catch (NullPointerException n) {
			}
		}
	}
	
	private void onRefreshAll() {
		if (bla != null){
			bla.notifyDataSetChanged();
		}
	}
	
	private void onItemRefresh(long position) {
		if (bla != null) {
			bla.notifyItemChanged((int)position);
		}
	}
	
	/**
	 * Returns true only on key-down of a mapped button. ON builds, OFF dismisses, BT or L moves
	 * left, and R or TIMER moves right. Key-up and unmapped buttons return false.
	 */
	private boolean onHardwareButton(standardUpdateBits button, boolean down) {
		boolean success = false;
		if (down) {
			success = true;
			switch (button) {
			case UPDATE_ON:
				build();
				break;
				
			case UPDATE_OFF:
				dismiss();
				break;
				
			case UPDATE_BT:
			case UPDATE_L:
				moveSelection(-1);
				break;
				
			case UPDATE_R:
			case UPDATE_TIMER:
				moveSelection(1);
				break;
				
			default:
				success = false;
				break;
			}
		}
		
		return success;
	}
	
	/**
	 * The host's callbacks, which also receive the dialog's dismissal through onDismiss.
	 */
	public interface MyMenuListener extends DialogInterface.OnDismissListener {
		public void onItemSelected(DialogInterface.OnClickListener onLoad);
		public void onNoItemHelp();
	}
	
}
