/*
 * Shows and edits the shared DietarySettings taken from the app context. It has three parts: a
 * grid of diets the user can toggle, an autocomplete box that searches ingredients to exclude, and
 * a list of current excludes with delete buttons. Each adapter reads its rows from dietarySettings
 * by position and redraws when the native core calls a method by name through a slot connected in
 * the adapter's constructor. User actions are passed straight back to dietarySettings. While the
 * fragment is resumed it also holds a slot that pushes search text into the box, together with
 * display(true); onPause undoes both.
 */
package com.zenvebex.perfectcommon.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.DietarySettings;
import com.zenvebex.perfectcommon.jni.core;

public class DietFragment extends BaseFragment {
	private DietarySettings dietarySettings;
	private GridView gridItems;
	private AutoCompleteTextView acIngredient;

	/**
	 * Handle for the search-string slot. It is set in onResume, and onPause overwrites it with
	 * whatever disconnectSlot returns.
	 */
	private long hDisplayExcludeSearchString = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched in onCreate because every adapter and listener built in onCreateView reads this
		// field.
		dietarySettings = PerfectCommon.coreAppContext.getDietSettings();

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_diet, container, false);


		TextView tvDietText = (TextView)view.findViewById(R.id.tvDietText);
		// When diets are unavailable, both the intro text and the grid are hidden and the grid
		// gets no adapter. onResume still sets its column count.
		if (tvDietText != null && !AppBehavior.diet_available()) {
			tvDietText.setVisibility(View.GONE);
		}
		
		gridItems = (GridView)view.findViewById(R.id.gridItems);
		if (gridItems != null)
		{
			if (AppBehavior.diet_available()) {
				gridItems.setAdapter(new DietAdapter());
				gridItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The grid position is the diet index. This handler redraws nothing
						// itself; the grid changes only when the core fires the RefreshDiets slot
						// held by DietAdapter.
						dietarySettings.diet_toggle(position);
					}
				});
			}
			else {
				gridItems.setVisibility(View.GONE);
			}
		}

		final View clearSearch = view.findViewById(R.id.ivClearSearch);
		acIngredient = (AutoCompleteTextView)view.findViewById(R.id.acIngredient);
		if (acIngredient != null) {
			acIngredient.setAdapter(new ExcludeSearchAdapter());
			acIngredient.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Submits the position in the dropdown, not the core index that getItemId
					// returns for the same row.
					dietarySettings.exclude_search_results_submit(position);
				}
			});
			if (clearSearch != null) {
				acIngredient.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// Keeps the clear icon visible only while the box holds text. The watcher
						// is added only when the icon exists, since it is the only thing the
						// watcher drives.
						clearSearch.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
					}
				});

			}
		}

		if (clearSearch != null) {
			clearSearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This handler does not touch acIngredient's text. Any new text arrives
					// through onDisplayExcludeSearchString.
					dietarySettings.exclude_search_cancel();
				}
			});
			// Starts hidden because the box starts empty and afterTextChanged has not fired yet.
			clearSearch.setVisibility(View.GONE);
		}



		ListView lvExcludes = (ListView)view.findViewById(R.id.lvExcludes);
		if (lvExcludes != null) {
			lvExcludes.setAdapter(new ExcludesAdapter());
		}



		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// The slot is connected before display(true), so a search string sent during that call
		// reaches the box.
		hDisplayExcludeSearchString = core.connectDisplayExcludeSearchString(this, "onDisplayExcludeSearchString", dietarySettings);
		dietarySettings.display(true);
		if (gridItems != null) {
			// The column count comes from the core as a long and is reapplied on every resume.
			gridItems.setNumColumns((int)dietarySettings.diet_columns());
		}

	}


	@Override
	public void onPause() {
		// Steps run in the reverse of onResume's order, and super is called last.
		dietarySettings.display(false);

		hDisplayExcludeSearchString = core.disconnectSlot(hDisplayExcludeSearchString);

		super.onPause();
	}

	/**
	 * Invoked by name from the core. Setting the text also fires the TextWatcher, which shows or
	 * hides the clear icon to match.
	 */
	private void onDisplayExcludeSearchString(String search) {
		if (acIngredient != null) {
			acIngredient.setText(search);
		}
	}
	
	/**
	 * Its filter does no background work: performFiltering returns null and publishResults hands
	 * the typed text to exclude_search. New rows appear only when the core later calls
	 * onDisplayExcludeList.
	 */
	private class ExcludeSearchAdapter extends BaseAdapter implements Filterable {
		private long hDisplayListCallback = 0;

		public ExcludeSearchAdapter() {
			// The slot stays connected for the adapter's whole lifetime and is released only in
			// finalize, when the object is collected.
			hDisplayListCallback = core.connectDisplayExcludeSearchList(this, "onDisplayExcludeList", dietarySettings);
		}

		@Override
		protected void finalize() throws Throwable {
			hDisplayListCallback = core.disconnectSlot(hDisplayListCallback);

			super.finalize();
		}

		@Override
		public int getCount() {
			return (int) dietarySettings.exclude_search_results_count();
		}

		@Override
		public String getItem(int position) {
			return dietarySettings.exclude_search_results_title(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the core's index for the result and can differ from the row position.
			return dietarySettings.exclude_search_results_index(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = (TextView)convertView;
			if (view == null) {
				// A recycled row is reused as is; otherwise simple_list_item_1 is inflated, whose
				// root is a TextView, so the cast holds.
				view = (TextView)getActivity().getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
			}

			view.setText(getItem(position));

			return view;
		}

		@Override
		public Filter getFilter() {
			return new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence charSequence) {
					return null;
				}

				@Override
				protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
					// A null constraint is sent as an empty search string.
					dietarySettings.exclude_search(charSequence == null ? "" : charSequence.toString());
				}
			};
		}

		/**
		 * A false argument leaves the dropdown's current rows in place.
		 */
		private void onDisplayExcludeList(boolean show) {
			if (show) {
				notifyDataSetChanged();
			}
		}
	}

	private class ExcludesAdapter extends BaseAdapter {
		private long hRefreshAllCallback = 0;

		public ExcludesAdapter() {
			// The core calls notifyDataSetChanged by name whenever the exclude list changes.
			hRefreshAllCallback = core.connectRefreshExcludes(this, "notifyDataSetChanged", dietarySettings);
		}

		@Override
		protected void finalize() throws Throwable {
			hRefreshAllCallback = core.disconnectSlot(hRefreshAllCallback);

			super.finalize();
		}

		@Override
		public int getCount() {
			return (int)dietarySettings.exclude_count();
		}

		@Override
		public String getItem(int position) {
			return dietarySettings.exclude_title(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ExcludeHolder h;
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.list_item_exclude, parent, false);
				h = new ExcludeHolder(convertView);
				convertView.setTag(h);
			}
			else {
				h = (ExcludeHolder)convertView.getTag();
			}

			// Must be set on every bind because recycled rows move between positions. The delete
			// listener reads this field at click time.
			h.index = position;
			h.tvName.setText(dietarySettings.exclude_title(position));

			return convertView;

		}

	}

	/**
	 * Created once per inflated row and stored as its tag. The single click listener removes
	 * whichever index the row was last bound to.
	 */
	private class ExcludeHolder {
		public TextView tvName;
		public View btnDelete;
		public long index;

		public ExcludeHolder(View v) {
			tvName = (TextView)v.findViewById(R.id.tvName);

			btnDelete = v.findViewById(R.id.btnDelete);
			if (btnDelete != null) {
				btnDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dietarySettings.exclude_remove(index);
					}
				});
			}
		}
	}

	private class DietAdapter extends BaseAdapter {
		private long hRefreshAllCallback = 0;

		public DietAdapter() {
			hRefreshAllCallback = core.connectRefreshDiets(this, "notifyDataSetChanged", dietarySettings);
		}

		@Override
		protected void finalize() throws Throwable {
			hRefreshAllCallback = core.disconnectSlot(hRefreshAllCallback);
			super.finalize();
		}

		@Override
		public int getCount() {
			return (int) dietarySettings.diet_count();
		}

		@Override
		public Boolean getItem(int position) {
			return dietarySettings.diet_enabled(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CheckedTextView view = (CheckedTextView)convertView;
			if (view == null) {
				view = (CheckedTextView)getActivity().getLayoutInflater().inflate(R.layout.list_item_diet, parent, false);
			}

			view.setText(dietarySettings.diet_title(position));
			// The checked mark is kept in the GridView's item-checked state, not on the row view,
			// and is refreshed from diet_enabled on each bind.
			gridItems.setItemChecked(position, dietarySettings.diet_enabled(position));

			return view;
		}
	}
	
}
