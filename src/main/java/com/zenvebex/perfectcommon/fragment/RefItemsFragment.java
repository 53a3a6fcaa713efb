/*
 * Middle pane of a reference browser: one ListView switches between four lists. These are help
 * topics read from a YAML file with a Getting Started entry put first, plus how-to actions,
 * containers and tools queried from the current database. showItems swaps both the adapter and the
 * click listener for the chosen topic. Clicks render HTML into the detail fragment of the
 * ReferenceFragment given by setReferenceFragment, and move its pager to page 2 when it has one.
 * The database adapters are rebuilt in onResume whenever the database object differs from the last
 * one seen. Selections made before the fragment is resumed are kept in curPosition or toSelect and
 * replayed by showItems.
 */
package com.zenvebex.perfectcommon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.WebViewActivity;
import com.zenvebex.perfectcommon.adapter.ReferenceTopicAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.ActionQueryResult;
import com.zenvebex.perfectcommon.jni.ContainerQueryResult;
import com.zenvebex.perfectcommon.jni.GettingStartedWebInterface;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.ReferenceTopic;
import com.zenvebex.perfectcommon.jni.ReferenceTopics;
import com.zenvebex.perfectcommon.jni.ToolQueryResult;
import com.zenvebex.perfectcommon.jni.core;

public class RefItemsFragment extends BaseFragment {
	/**
	 * Ordinal order matters: showItems(int) takes a list position as the ordinal, and the saved
	 * state stores the ordinal.
	 */
	private enum Topic {
		HELP,
		HOWTO,
		WARE,
		TOOLS,
	}

	private static final String CURRENT_POSITION="purei:curPosition";
	private static final String CURRENT_TOPIC="purei:curTopic";

	/**
	 * Database that the three item adapters were filled from; onResume compares it with the
	 * current one to decide whether to rebuild them.
	 */
	private PerfectDB mOldDB;
	private ArrayAdapter<Item> actionAdapter;
	private ArrayAdapter<Item> wareAdapter;
	private ReferenceTopicAdapter helpItemAdapter;
	private ArrayAdapter<Item> toolAdapter;
	private ReferenceTopics helpItems;

	private ListView lvItems;
	/**
	 * -1 means no item is selected; selectItem treats any negative position as a request to show
	 * the main help page.
	 */
	private int curPosition= -1;
	private Topic curTopic= Topic.HELP;
	private ReferenceFragment referenceFragment;
	/**
	 * Item name waiting to be selected; showItems applies it once the fragment is resumed.
	 */
	private String toSelect;

	/**
	 * Shared by the HOWTO, WARE and TOOLS lists. Each position is checked against the current
	 * adapter's count, and HELP falls through to do nothing.
	 */
	private AdapterView.OnItemClickListener itemClickListener= new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Item item= null;
			switch (curTopic) {
				case HOWTO:
					if(position < actionAdapter.getCount())
						item= actionAdapter.getItem(position);
					break;
				case WARE:
					if(position < wareAdapter.getCount())
						item= wareAdapter.getItem(position);
					break;
				case TOOLS:
					if(position < toolAdapter.getCount())
						item= toolAdapter.getItem(position);
					break;
				default:
					break;
			}
			if (item != null) {
				// Stores the position on the outer fragment so it is saved and replayed on resume.
				RefItemsFragment.this.curPosition= position;
				PerfectCommon.checkpoint_hit("Info", "view_reference", item.name());
				referenceFragment.getDetailFragment().showHtml(core.reference_html(item, PerfectCommon.getDB()));
				// Page 2 of the reference pager is brought forward only when the pager exists in
				// this layout.
				if(referenceFragment.getViewPager() != null)
					referenceFragment.getViewPager().setCurrentItem(2);
			}
		}
	};

	private AdapterView.OnItemClickListener helpClickListener= new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Position 0 is the Getting Started entry pushed in front in onCreate. It opens a
			// separate activity, resets the detail pane to the main help and clears the current
			// position.
			if (position == 0) {
				PerfectCommon.checkpoint_hit("Info", "view_reference", "Getting Started");
				// Start the getting started dialog
				Intent intent = new Intent(getActivity(), PerfectCommon.portraitMode ? WebViewActivity.P.class : WebViewActivity.class);
				intent.putExtra("InterfaceBuilder", new GettingStartedWebInterface.Builder());
				startActivity(intent);
				//reset the current page
				referenceFragment.getDetailFragment().showHtml(core.htmlFile("main_help.html", PerfectCommon.getDB().language()));
				curPosition= -1;
			} else if (position < helpItems.size()) {
				// Position 1 is the first topic taken from the YAML file.
				if (position ==1) // What's new reference was clicked, clear the new-version-info flag.
					PerfectCommon.coreAppContext.clearVersionUpgraded();
				curPosition= position;
				String filename= helpItems.getitem(position).getDescription();
				PerfectCommon.checkpoint_hit("Info", "view_reference", filename);

				// A topic that fails to load is reported with a toast; curPosition has already
				// been set to it.
				try {
					String htmlToDisplay = core.topic_html(
							filename, PerfectCommon.scale.currentScale(), PerfectCommon.getDB().language());
					referenceFragment.getDetailFragment().showHtml(htmlToDisplay);
					if(referenceFragment.getViewPager() != null)
						referenceFragment.getViewPager().setCurrentItem(2);

				} catch (RuntimeException e) {
					// Topic could not be loaded
					Toast.makeText(getActivity(), R.string.reference_topic_not_found, Toast.LENGTH_LONG).show();
				}
			}
		}
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The YAML path is made relative to the asset root by cutting off the asset path prefix.
		String yamlFile = Util.getHTMLPath()+"topics/topics.yaml";
		helpItems = ReferenceTopic.from_yaml(yamlFile.substring(Util.getAssetPath().length()));

		ReferenceTopic gettingStarted = new ReferenceTopic(); // New object
		gettingStarted.setTitle(getString(R.string.getting_started)); // new text to display
		gettingStarted.setDescription("getting_started"); // A 'special case' path to show the webview.

		// push_front moves every YAML topic down by one, so those topics occupy positions 1 to
		// size-1.
		helpItems.push_front(gettingStarted); // Stick the Getting Started information up front.

		helpItemAdapter = new ReferenceTopicAdapter(getActivity(), R.layout.list_item_item, R.id.tvName, helpItems);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		View view= inflater.inflate(R.layout.fragment_ref_items, container, false);
		lvItems= (ListView)view.findViewById(R.id.lvItems);

		if (savedInstanceState != null) {
			// Restores the saved topic ordinal and position; the adapters themselves are attached
			// later, in onResume.
			curTopic = Topic.values()[savedInstanceState.getInt(CURRENT_TOPIC, curTopic.ordinal())];
			curPosition = savedInstanceState.getInt(CURRENT_POSITION, curPosition);
		}

		return view;
	}

	@Override
	public void onResume() {
		// On the first resume mOldDB is null, so equals returns false and the adapters are built.
		if(!PerfectCommon.getDB().equals(mOldDB)) { // Populate new adapters when the database has changed.
			mOldDB= PerfectCommon.getDB();

			actionAdapter = new ArrayAdapter<>(getActivity(), R.layout.list_item_item, R.id.tvName);

			// Only actions marked in_reference are listed; containers and tools below use an empty
			// filter.
			ActionQueryResult aqr= mOldDB.allActions("t.in_reference='t'"); // Get only the in_reference actions

			long itemCnt= aqr.count();
			for(long i=0; i < itemCnt; ++i)
				actionAdapter.add(mOldDB.getAction(aqr, i));

			wareAdapter = new ArrayAdapter<>(getActivity(), R.layout.list_item_item, R.id.tvName);

			ContainerQueryResult cqr= mOldDB.allContainers("");

			itemCnt= cqr.count();
			for(long i=0; i < itemCnt; ++i)
				wareAdapter.add(mOldDB.getContainer(cqr, i));

			toolAdapter = new ArrayAdapter<>(getActivity(), R.layout.list_item_item, R.id.tvName);

			ToolQueryResult tqr= mOldDB.allTools("");
			itemCnt= tqr.count();
			for(long i=0; i < itemCnt; ++i)
				toolAdapter.add(mOldDB.getTool(tqr, i));

		}

		// curTopic is cleared so that showItems sees a change and attaches the adapter again for
		// the same topic. For example, resuming on WARE at position 3 re-attaches WARE and selects
		// item 3 again.
		Topic topic= curTopic;
		curTopic= null;
		showItems(topic, curPosition);

		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(CURRENT_TOPIC, curTopic.ordinal());
		outState.putInt(CURRENT_POSITION, curPosition);
	}

	/**
	 * Entry point for a topic list position; out-of-range values are ignored.
	 */
	public void showItems(int topic) {
		if (topic >= 0 && topic < Topic.values().length)
			showItems(Topic.values()[topic], -1);
	}

	/**
	 * Asking for the current topic again does nothing. When the fragment is not resumed, only the
	 * topic and position are recorded, and onResume attaches them.
	 */
	private void showItems(Topic topic, int position) {
		if(topic != null && topic != curTopic) {
			curTopic= topic;
			curPosition= position;
			if(isResumed()) {
				switch (topic) {
					case HELP:
						lvItems.setAdapter(helpItemAdapter);
						lvItems.setOnItemClickListener(helpClickListener);
						helpItemAdapter.notifyDataSetChanged();
						break;
					case HOWTO:
						lvItems.setAdapter(actionAdapter);
						lvItems.setOnItemClickListener(itemClickListener);
						actionAdapter.notifyDataSetChanged();
						break;
					case WARE:
						lvItems.setAdapter(wareAdapter);
						lvItems.setOnItemClickListener(itemClickListener);
						wareAdapter.notifyDataSetChanged();
						break;
					case TOOLS:
						lvItems.setAdapter(toolAdapter);
						lvItems.setOnItemClickListener(itemClickListener);
						toolAdapter.notifyDataSetChanged();
						break;
					default:
						break;
				}
				// A pending name selection takes priority over the stored numeric position.
				if(toSelect != null) {
					selectItem(toSelect);
					toSelect= null;
				} else
					selectItem(curPosition);
			}
		}
	}

	/**
	 * Before resume, the position is only stored. Otherwise performItemClick with a null view runs
	 * the current list's click listener as if the row had been tapped.
	 */
	public void selectItem(int position) {
		if(!isResumed()) {
			curPosition= position;
		} else if(position < 0){ // A negative position simply takes us to home
			if(referenceFragment != null && referenceFragment.getDetailFragment() != null) {
				//reset the current page
				referenceFragment.getDetailFragment().showHtml(core.htmlFile("main_help.html", PerfectCommon.getDB().language()));
			}
		} else {
			lvItems.setSelection(position);
			lvItems.performItemClick(null, position, 0);
		}
	}

	/**
	 * Matches against the lowercase name, or for help topics the lowercase filename without its
	 * extension, so item must already be lowercase; for example, "Knives.html" matches "knives".
	 */
	public void selectItem(String item) {
		if(isResumed()) {
			if (curTopic == Topic.HELP) {
				for (int i = 0; i < helpItems.size(); i++) {
					String filename = helpItems.getitem(i).getDescription();

					int dot = filename.lastIndexOf('.');
					if (dot >= 0) filename = filename.substring(0, dot);

					String lowerFilename = filename.toLowerCase();
					if (lowerFilename.equals(item)) {
						selectItem(i);
						return;
					}
				}
			} else {
				// Every non-help topic uses an ArrayAdapter of Item, which makes this cast line up
				// with showItems.
				@SuppressWarnings("unchecked")
				ArrayAdapter<Item> adapter = (ArrayAdapter<Item>) lvItems.getAdapter();
				for (int i = 0; i < adapter.getCount(); ++i) {
					Item listItem = adapter.getItem(i);
					if (listItem != null && listItem.name().toLowerCase().equals(item)) {
						selectItem(i);
						return;
					}
				}
			}
		} else {
			// Deferred until showItems next runs while the fragment is resumed.
			toSelect= item;
		}
	}

	public void setReferenceFragment(ReferenceFragment rf) {
		referenceFragment= rf;
	}
}
