/*
 * Checks that the launcher opens MainActivity with a BrowserLayoutAdapter grid whose cells name
 * every recipe in catalogue.json. It gathers the texts of the view bound at each adapter position,
 * then intersects them with the catalogue's recipe names.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.zenvebex.perfectcommon.activity.MainActivity;
import com.zenvebex.perfectcommon.adapter.BrowserLayoutAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/** Job S1: the launcher starts the app, which opens the main screen on Browse. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherOpensMainScreenListingTheCataloguesRecipes() throws Exception {
        Activity main = AppLauncher.start();
        assertTrue(main instanceof MainActivity);

        RecyclerView grid = main.findViewById(R.id.gridItems);
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertTrue(adapter instanceof BrowserLayoutAdapter);
        Set<String> shown = new HashSet<>();
        // Walks every adapter position rather than only the child views, using AppLauncher.bound
        // to get a view for each position before collecting its texts.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            shown.addAll(AppLauncher.texts(AppLauncher.bound(grid, i).itemView));
        }
        Set<String> recipes = new HashSet<>();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("catalogue.json")) {
            JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("recipes");
            for (int i = 0; i < list.length(); i++)
                recipes.add(list.getJSONObject(i).getString("name"));
        }
        // Requiring more than one name keeps an empty or single-recipe catalogue from making the
        // set comparison pass trivially.
        assertTrue(recipes.size() > 1);
        // Cells also hold texts that are not recipe names; retainAll drops them, so the equality
        // means every catalogue name appears in some cell, while extra texts never fail the test.
        shown.retainAll(recipes);
        assertEquals(recipes, shown);
    }
}
