/*
 * Exercises the build screen under Robolectric. Each test reaches a BuildActivity through
 * AppLauncher, either from Browse or with a KitchenScale connected, then taps its buttons, popups
 * and dialog fragments while checking step levels, servings, labels and the WebView pages shown.
 * The current step is found by walking the llRecipe view tree for the selected RecipeStepView, and
 * popups by the latest PopupWindow the shadow application recorded. Scale tests call
 * restartOnScalePhone() before start(), then pour by setting the scale's weight with put() and
 * idling after each reading. Number pickers move through a reflective call so their change
 * listener fires.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.BuildActivity;
import com.zenvebex.perfectcommon.scale.KitchenScale;
import com.zenvebex.perfectcommon.view.RecipeStepView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Jobs K1–K3 and K7: building a recipe step by step, servings and pan, zero/reset/again/resize, My Menu. */
@RunWith(RobolectricTestRunner.class)
public class BuildJobsTest {

    @Test
    public void k1_buildsTheRecipeStepByStepWithNext() throws Exception {
        Activity build = buildFromBrowse("Margarita");
        assertEquals("Margarita", text(build, R.id.tvRecipeName));
        List<String> shown = AppLauncher.texts(build.findViewById(R.id.llRecipe));
        assertTrue(shown.toString(), shown.contains("2 fl oz Tequila"));
        assertTrue(shown.toString(), shown.contains("Strain into the Rocks glass"));
        // Among all texts under llRecipe, "Next" occurs exactly once, so only the current step
        // offers it.
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Next"));

        // with no scale the build says how it goes on; its Help shows the page it names
        View note = build.findViewById(R.id.notification);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertTrue(AppLauncher.texts(note).toString(), AppLauncher.texts(note).get(0).startsWith("No scale connected"));
        note.findViewById(R.id.btnInfo).performClick();
        AppLauncher.idle(200);
        // Help loads its page into the wvRecipe WebView of BuildRecipeCardFragment. webPage reads
        // it back, as it does for the info page and the recipe card below.
        assertTrue(webPage(build, R.id.BuildRecipeCardFragment).contains("Building with the scale"));

        // the arrow from the shaker to the glass shows on each redraw, not only on the first
        View arrows = build.findViewById(R.id.containerArrowView);
        assertTrue(inked(arrows));
        assertTrue(inked(arrows));

        RecipeStepView first = selectedStep(build);
        assertTrue(first.getItem().getText().contains("Ice"));
        // Next fills the step to level 1, shows its ibIcon and moves the selection on to the
        // tequila.
        first.findViewById(R.id.btnNext).performClick();
        AppLauncher.idle(200);
        assertEquals(1f, first.getItem().getLevel(), 0f);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ibIcon).getVisibility());
        assertTrue(selectedStep(build).getItem().getText().contains("Tequila"));

        // the info page (pager page 1) follows the build
        build.findViewById(R.id.btnNav).performClick();
        AppLauncher.idle(200);
        assertTrue(webPage(build, R.id.BuildRecipeCardFragment).contains("1 / 8"));
        // the recipe card is the core's card of the recipe
        build.findViewById(R.id.ibRecipeCard).performClick();
        AppLauncher.idle(200);
        assertTrue(webPage(build, R.id.BuildRecipeCardFragment).contains("Tequila"));

        // Back mid-build asks first
        build.onBackPressed();
        // Back is pressed twice. The leaving_now dialog keeps the activity open until its positive
        // button is tapped.
        build.onBackPressed();
        AppLauncher.idle(100);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(build.getString(R.string.leaving_now), shadowOf(ask).getMessage().toString());
        assertFalse(build.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(100);
        assertTrue(build.isFinishing());
    }

    @Test
    public void k1_withTheScaleEachIngredientFillsAsItIsPouredAndTheBuildAdvances() throws Exception {
        // Called before AppLauncher.start(), the order every scale test here keeps.
        AppLauncher.restartOnScalePhone();
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Margarita");
        View note = build.findViewById(R.id.notification);
        assertEquals(View.VISIBLE, note.getVisibility());

        // the user switches the scale on and connects it from the build's scale button
        KitchenScale bar = new KitchenScale("C0:FF:EE:00:00:05", "Bar Scale", 80);
        // The scale is switched on before the build's selector is opened, and put() later sets the
        // weight it reports.
        bar.switchOn();
        AppLauncher.idle(600);
        build.findViewById(R.id.ibScaleSelect).performClick();
        AppLauncher.idle(1000);
        // The selector is a DialogFragment found by the tag scale_selector. Its first row is
        // tapped to connect, and the longer idles give the connection time before Close.
        View selector = ((DialogFragment) build.getFragmentManager().findFragmentByTag("scale_selector")).getView();
        ListView scales = selector.findViewById(R.id.lvScales);
        scales.performItemClick(scales.getAdapter().getView(0, null, scales), 0, 0);
        AppLauncher.idle(1500);
        selector.findViewById(R.id.btnClose).performClick();
        AppLauncher.idle(200);
        assertTrue(bar.connected());
        assertEquals(View.GONE, note.getVisibility());
        // the build has the empty scale calibrated first
        DialogFragment calibrate = (DialogFragment) build.getFragmentManager().findFragmentByTag("dialog_calibrate");
        calibrate.getView().findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(1100);
        assertFalse(calibrate.isAdded());

        // 5 ice cubes (25 g each): the level follows the pour; at 125 g, once the Next button's
        // clock has run, the build moves on
        RecipeStepView ice = selectedStep(build);
        assertTrue(ice.getItem().getText().contains("Ice"));
        // Full ice is 125 g, so 50, 100 and 125 g give levels of 0.4, 0.8 and 1.0, within 0.01.
        for (float grams : new float[] {50f, 100f, 125f}) {
            bar.put(grams);
            AppLauncher.idle(200);
            assertEquals(grams / 125f, ice.getItem().getLevel(), 0.01f);
        }
        // This idle lets the Next clock run out at 125 g, after which the selection moves to the
        // tequila.
        AppLauncher.idle(3000);
        RecipeStepView tequila = selectedStep(build);
        assertTrue(tequila.getItem().getText().contains("Tequila"));

        // the scale was zeroed for it: half of 60 ml of tequila (57 g) on top of the ice
        bar.put(125f + 28.5f);
        AppLauncher.idle(200);
        assertEquals(0.5f, tequila.getItem().getLevel(), 0.01f);
        assertEquals(1f, ice.getItem().getLevel(), 0.01f);
    }

    @Test
    public void k2_servingsRescaleTheAmountsAndThePanSetsTheServings() throws Exception {
        Activity main = AppLauncher.start();
        Activity build = AppLauncher.openBuild(main, "Moscow Mule");
        build.findViewById(R.id.btnServings).performClick();
        NumberPicker picker = (NumberPicker) popup().getContentView().findViewById(R.id.npServings);
        // Turning the servings picker up one row gives 2, and the Moscow Mule amounts double to 4
        // fl oz vodka and 8 fl oz ginger beer.
        turn(picker, true);
        AppLauncher.idle(200);
        assertEquals("2", text(build, R.id.tvServings));
        List<String> shown = AppLauncher.texts(build.findViewById(R.id.llRecipe));
        assertTrue(shown.toString(), shown.contains("4 fl oz Vodka"));
        assertTrue(shown.toString(), shown.contains("8 fl oz Ginger beer"));
        // a bigger glass each: the portion by volume
        View portions = popup().getContentView().findViewById(R.id.vMultiServingSelector);
        TextView total = portions.findViewById(R.id.tvTotalVolume);
        assertEquals(build.getString(R.string.total_volume, "13 ¼ fl oz"), total.getText().toString());
        // Raising npFluidAmount takes the total from 13¼ to 16 fl oz, and the vodka shown grows
        // from 4 to 5 fl oz with it.
        turn((NumberPicker) portions.findViewById(R.id.npFluidAmount), true);
        AppLauncher.idle(200);
        assertEquals(build.getString(R.string.total_volume, "16 fl oz"), total.getText().toString());
        assertTrue(AppLauncher.texts(build.findViewById(R.id.llRecipe)).contains("5 fl oz Vodka"));
        popup().dismiss();
        // The popup is dismissed and Back pressed on this build before the next one opens from the
        // same main activity.
        build.onBackPressed();

        Activity pan = AppLauncher.openBuild(main, "Jelly Shots");
        // Jelly Shots is sized by pan: an 8.0 × 8.0 inch pan gives 16 servings.
        assertEquals("8.0 × 8.0 inches", text(pan, R.id.tvPanSize));
        assertEquals("16", text(pan, R.id.tvServings));
        pan.findViewById(R.id.btnServings).performClick();
        SeekBar width = (SeekBar) popup().getContentView().findViewById(R.id.sbWidth);
        // Sixteen steps of the width bar take the label from 8.0 to 16.0 inches. The pan's area
        // doubles, and so do the servings, from 16 to 32, with 8 fl oz of vodka shown.
        width.setProgress(width.getProgress() + 16);
        AppLauncher.idle(200);
        assertEquals("16.0 × 8.0 inches", text(pan, R.id.tvPanSize));
        assertEquals("32", text(pan, R.id.tvServings));
        assertTrue(AppLauncher.texts(pan.findViewById(R.id.llRecipe)).contains("8 fl oz Vodka"));
    }

    @Test
    public void k3_zeroResetBuildAgainAndResize() throws Exception {
        Activity build = buildFromBrowse("Moscow Mule");
        RecipeStepView ice = selectedStep(build);
        ice.findViewById(R.id.btnNext).performClick();
        AppLauncher.idle(200);
        RecipeStepView vodka = selectedStep(build);
        // Next on the ice and then on the vodka fills both, leaving the selection past the vodka.
        vodka.findViewById(R.id.btnNext).performClick();
        AppLauncher.idle(200);
        assertEquals(1f, vodka.getItem().getLevel(), 0f);

        // back to the vodka, then Reset (after its confirm) empties it
        vodka.performClick();
        // Tapping the vodka step selects it again, so Reset acts on it: its level drops to 0 while
        // the ice stays full.
        AppLauncher.idle(200);
        build.findViewById(R.id.ibFooterMenu).performClick();
        popup().getContentView().findViewById(R.id.btnReset).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(build.getString(R.string.reset_ingredient), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(200);
        assertEquals(0f, vodka.getItem().getLevel(), 0f);
        assertEquals(1f, ice.getItem().getLevel(), 0f);

        // Build again starts over from the first step
        build.findViewById(R.id.ibFooterMenu).performClick();
        // Build again selects the first step with its level back at 0.
        popup().getContentView().findViewById(R.id.btnBuildAgain).performClick();
        AppLauncher.idle(200);
        RecipeStepView again = selectedStep(build);
        assertTrue(again.getItem().getText().contains("Ice"));
        assertEquals(0f, again.getItem().getLevel(), 0f);

        // Resize sets the servings to what is poured: the ice of one serving, then two servings asked
        again.findViewById(R.id.btnNext).performClick();
        build.findViewById(R.id.btnServings).performClick();
        // Ice for one serving is filled with Next, then 2 servings are asked for. Resize brings
        // the count back to 1, matching what was poured.
        turn((NumberPicker) popup().getContentView().findViewById(R.id.npServings), true);
        popup().dismiss();
        AppLauncher.idle(200);
        assertEquals("2", text(build, R.id.tvServings));
        build.findViewById(R.id.ibFooterMenu).performClick();
        popup().getContentView().findViewById(R.id.btnResize).performClick();
        AppLauncher.idle(200);
        assertEquals("1", text(build, R.id.tvServings));
    }

    /** K1: a scale disconnected mid-build gives the current ingredient the Next button of a build without one. */
    @Test
    public void k1_scaleDisconnectedMidBuildShowsNext() throws Exception {
        AppLauncher.restartOnScalePhone();
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Margarita");
        AppLauncher.connectScale(build, "C0:FF:EE:00:00:06");
        View next = selectedStep(build).findViewById(R.id.btnNext);
        // While the scale is connected, the step's Next is INVISIBLE, so it keeps its place in the
        // layout. After tapFirstScale it is VISIBLE again.
        assertEquals(View.INVISIBLE, next.getVisibility());
        AppLauncher.tapFirstScale(build);
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    /** K3: Reset zeroes the scale with the ingredient, which is weighed from nothing again. */
    @Test
    public void k3_resetZeroesTheScale() throws Exception {
        AppLauncher.restartOnScalePhone();
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Margarita");
        KitchenScale bar = AppLauncher.connectScale(build, "C0:FF:EE:00:00:07");
        RecipeStepView ice = selectedStep(build);
        // Worked numbers: 50 g is on the scale, Reset zeroes it there, and 75 g then reads 25 g
        // net. 25 / 125 gives a level of 0.2.
        bar.put(50f);
        AppLauncher.idle(200);
        build.findViewById(R.id.ibFooterMenu).performClick();
        popup().getContentView().findViewById(R.id.btnReset).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(200);
        bar.put(75f);
        AppLauncher.idle(200);
        assertEquals(25f / 125f, ice.getItem().getLevel(), 0.01f);
    }

    /** K3: Build again after going on with Next has the new build's first step selected. */
    @Test
    public void k3_buildAgainAfterNextSelectsTheFirstStep() throws Exception {
        Activity build = buildFromBrowse("Margarita");
        // The selection has moved past Ice before Build again. The check therefore shows Build
        // again reselects the first step instead of keeping the current one.
        selectedStep(build).findViewById(R.id.btnNext).performClick();
        AppLauncher.idle(200);
        build.findViewById(R.id.ibFooterMenu).performClick();
        popup().getContentView().findViewById(R.id.btnBuildAgain).performClick();
        AppLauncher.idle(200);
        assertTrue(selectedStep(build).getItem().getText().contains("Ice"));
    }

    @Test
    public void k7_picksAnotherRecipeFromMyMenu() throws Exception {
        Activity main = AppLauncher.start();
        // Mojito goes on My Menu through Browse's tag menu, on the same main activity that then
        // opens the Margarita build.
        addToMyMenu(main, "Mojito");
        Activity build = AppLauncher.openBuild(main, "Margarita");

        build.findViewById(R.id.btnMyMenu).performClick();
        AppLauncher.idle(300);
        RecyclerView strip = myMenuStrip(build);
        // The strip holds one entry, Mojito. No step is done before the tap, and the swap to
        // Mojito is asserted at once, with no dialog answered.
        assertEquals(1, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppLauncher.idle(300);
        assertEquals("Mojito", text(build, R.id.tvRecipeName));
        assertTrue(AppLauncher.texts(build.findViewById(R.id.llRecipe)).contains("2 fl oz White rum"));
    }

    /** B4 on the build screen: its tag menu marks the recipe a favorite and puts it on My Menu. */
    @Test
    public void b4_favoriteAndMyMenuFromTheBuildScreen() throws Exception {
        Activity build = buildFromBrowse("Margarita");
        ImageButton favorites = build.findViewById(R.id.ibFavorites);
        // Each tag menu action needs the popup reopened from ibFavorites. The strip's texts
        // afterwards hold only Margarita.
        favorites.performClick();
        popup().getContentView().findViewById(R.id.btnFavorite).performClick();
        assertEquals(R.drawable.favorites_active, shadowOf(favorites.getDrawable()).getCreatedFromResId());
        favorites.performClick();
        popup().getContentView().findViewById(R.id.btnMyMenu).performClick();
        build.findViewById(R.id.btnMyMenu).performClick();
        AppLauncher.idle(300);
        assertEquals(java.util.Arrays.asList("Margarita"), AppLauncher.texts(myMenuStrip(build)));
    }

    @Test
    public void buildRules_unknownRecipeLeavingAndMyMenuMistakes() throws Exception {
        Activity main = AppLauncher.start();
        // an unknown recipe id: the toast, and the screen closes
        Intent unknown = new Intent(main, BuildActivity.P.class)
                .putExtra(BuildActivity.RECIPE_ID_EXTRA, "r-no-such-drink")
                .putExtra(BuildActivity.RECIPE_NAME_EXTRA, "No such drink");
        // BuildActivity.P is created directly with an unknown id. onCreate alone must finish it
        // with RESULT_CANCELED and the recipe_unavailable toast.
        Activity gone = Robolectric.buildActivity(BuildActivity.P.class, unknown).create().get();
        assertTrue(gone.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gone).getResultCode());
        assertEquals(gone.getString(R.string.recipe_unavailable), ShadowToast.getTextOfLatestToast());

        // Back before anything is done leaves at once
        Activity build = AppLauncher.openBuild(main, "Old Fashioned");
        // With no step done, a single Back finishes at once, with no dialog.
        build.onBackPressed();
        assertTrue(build.isFinishing());

        // an empty My Menu shows its notice, whose tap shows the My Menu help
        build = AppLauncher.openBuild(main, "Mojito");
        build.findViewById(R.id.btnMyMenu).performClick();
        AppLauncher.idle(300);
        // The My Menu fragment is tagged "menu". With nothing added, tvNotice shows, and its tap
        // loads the My Menu help into the card fragment.
        View notice = myMenuDialogView(build).findViewById(R.id.tvNotice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        AppLauncher.idle(300);
        assertTrue(webPage(build, R.id.BuildRecipeCardFragment).contains("My Menu is your short list"));

        // picking from My Menu mid-build asks "leaving_now" first; Leave rebuilds
        addToMyMenu(main, "Cosmopolitan");
        // Cosmopolitan was added through main while this build stayed open. Next then does a step,
        // so a switch counts as leaving mid-build.
        selectedStep(build).findViewById(R.id.btnNext).performClick();
        AppLauncher.idle(200);
        build.findViewById(R.id.btnMyMenu).performClick();
        AppLauncher.idle(300);
        myMenuStrip(build).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppLauncher.idle(200);
        // After the tap the build still shows Mojito, because the switch waits for the leaving_now
        // answer. The positive button then loads Cosmopolitan, the strip's only entry.
        assertEquals("Mojito", text(build, R.id.tvRecipeName));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(build.getString(R.string.leaving_now), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(300);
        assertEquals("Cosmopolitan", text(build, R.id.tvRecipeName));
    }

    @Test
    public void servingsRules_lockedPanClampAndResizeRefused() throws Exception {
        Activity build = buildFromBrowse("Jelly Shots");
        // a pan wider than the product allows is clamped back
        build.findViewById(R.id.btnServings).performClick();
        PopupWindow pan = popup();
        SeekBar width = (SeekBar) pan.getContentView().findViewById(R.id.sbWidth);
        // Setting the bar to its maximum is pulled back below it, leaving the width label at 23.5.
        width.setProgress(width.getMax());
        AppLauncher.idle(200);
        assertTrue(width.getProgress() < width.getMax());
        assertEquals("23.5", ((TextView) pan.getContentView().findViewById(R.id.tvWidth)).getText().toString());
        pan.dismiss();

        // Resize with a pan the user sizes is refused
        build.findViewById(R.id.ibFooterMenu).performClick();
        popup().getContentView().findViewById(R.id.btnResize).performClick();
        // With a pan the user sizes, Resize opens a dialog with
        // scale_to_ingredient_disallowed_error instead of resizing.
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(build.getString(R.string.scale_to_ingredient_disallowed_error), shadowOf(refused).getMessage().toString());
        refused.dismiss();

        // while locked, the servings button can't be tapped
        build.findViewById(R.id.ibLock).performClick();
        View servings = build.findViewById(R.id.btnServings);
        assertFalse(servings.isClickable());
        assertEquals(0.6f, servings.getAlpha(), 0.001f);
        build.findViewById(R.id.ibLock).performClick();
        assertTrue(servings.isClickable());
    }

    // ---- helpers -----------------------------------------------------------------------------------

    /** Starts the app, taps the recipe in Browse and its launch button, and follows to the build. */
    private static Activity buildFromBrowse(String recipe) throws Exception {
        return AppLauncher.openBuild(AppLauncher.start(), recipe);
    }

    /** Browse: select the recipe, then "Add to My Menu" in its tag menu. */
    private static void addToMyMenu(Activity main, String recipe) {
        // Uses the AppLauncher.tapCell overload that takes the activity, selecting the recipe in
        // Browse before its tag menu opens.
        AppLauncher.tapCell(main, recipe);
        main.findViewById(R.id.ibFavorites).performClick();
        popup().getContentView().findViewById(R.id.btnMyMenu).performClick();
        AppLauncher.idle(200);
    }

    /** Whether drawing the view now puts any paint on a blank bitmap. */
    private static boolean inked(View v) {
        // The view needs a nonzero laid-out size, since Bitmap.createBitmap rejects a zero width
        // or height. The scan returns at the first pixel with any alpha.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (Color.alpha(b.getPixel(x, y)) != 0)
                    return true;
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // Returns the latest popup recorded even if it no longer shows, so callers open the popup
        // they want just before calling.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(p);
        return p;
    }

    /** The step view that is the current step. */
    private static RecipeStepView selectedStep(Activity build) {
        // Steps are gathered depth-first in tree order, and the first selected one is returned. If
        // none is selected, an AssertionError is thrown.
        List<RecipeStepView> steps = new ArrayList<>();
        collectSteps(build.findViewById(R.id.llRecipe), steps);
        for (RecipeStepView s : steps)
            if (s.isSelected())
                return s;
        throw new AssertionError("no step is selected");
    }

    private static void collectSteps(View v, List<RecipeStepView> out) {
        // A RecipeStepView that is also a ViewGroup is added, and its children are still searched.
        if (v instanceof RecipeStepView)
            out.add((RecipeStepView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collectSteps(((ViewGroup) v).getChildAt(i), out);
    }

    private static String webPage(Activity a, int fragmentId) {
        // findFragmentById gives null for an absent fragment, so a missing card fragment fails
        // here with a NullPointerException.
        WebView wv = a.getFragmentManager().findFragmentById(fragmentId).getView().findViewById(R.id.wvRecipe);
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    private static View myMenuDialogView(Activity build) {
        // The fragment must be added, since its view holds both the strip and the tvNotice.
        android.app.DialogFragment d = (android.app.DialogFragment) build.getFragmentManager().findFragmentByTag("menu");
        assertNotNull(d);
        return d.getView();
    }

    private static RecyclerView myMenuStrip(Activity build) {
        RecyclerView strip = myMenuDialogView(build).findViewById(R.id.gridItems);
        // The strip is measured within 1080 × 600 and laid out so its rows get bound.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, strip.getMeasuredWidth(), strip.getMeasuredHeight());
        return strip;
    }

    /** Moves the number picker by one row and lets it report the change, as the end of a swipe does. */
    private static void turn(NumberPicker picker, boolean up) throws Exception {
        // NumberPicker's public setValue does not notify the change listener, but the private
        // setValueInternal with true does. The new value is the current one plus or minus one.
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(picker, picker.getValue() + (up ? 1 : -1), true);
    }
}
