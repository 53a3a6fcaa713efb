/*
 * Left pane listing topic names from a string array resource. A tap passes its position to the
 * items fragment's showItems and moves the reference pager to page 1 when one exists. selectTopic
 * finds a topic by its translated name and simulates a click on it; before the fragment is added,
 * the name is kept and retried in onResume.
 */
package com.zenvebex.perfectcommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;

public class RefTopicsFragment extends BaseFragment {
	private ListView lvTopics;
	private ReferenceFragment referenceFragment;
	private String toSelect;
	private ArrayAdapter<String> topicAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		View view= inflater.inflate(R.layout.fragment_ref_items, container, false);

		lvTopics= (ListView)view.findViewById(R.id.lvItems);

		// The array order has to follow RefItemsFragment's topic order, because the tapped
		// position is passed on as the topic index.
		String[] topics= getResources().getStringArray(R.array.topics);
		topicAdapter= new ArrayAdapter<>(getActivity(), R.layout.list_item_topic, R.id.tvName, topics);
		lvTopics.setAdapter(topicAdapter);
		lvTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(referenceFragment != null) {
					referenceFragment.getItemsFragment().showItems(position);
					if(referenceFragment.getViewPager() != null)
						referenceFragment.getViewPager().setCurrentItem(1);
				}
			}
		});

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		if(toSelect != null) {
			selectTopic(toSelect);
			toSelect = null;
		}
	}

	public void selectTopic(String topic) {
		if(isAdded()) {
			// The name is translated first because the adapter holds the displayed resource
			// strings; a name with no match selects nothing.
			String s= PerfectCommon.translateString(topic);
			for(int i=0; i < topicAdapter.getCount(); ++i)
				if(s.equals(topicAdapter.getItem(i))) {
					lvTopics.setSelection(i);
					// A null view with the row position runs the listener above, just like a real
					// tap.
					lvTopics.performItemClick(null, i, 0);
					return;
				}
		} else {
			toSelect= topic;
		}
	}

	public void setReferenceFragment(ReferenceFragment rf) {
		referenceFragment= rf;
	}
}
