package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.view.RecipeStepEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Editor jobs E1, E2, E6 and E9: a new recipe from a template, drag and drop, servings and volume, save or leave. */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
    private Activity main;
    private EditActivity edit;
    private RecipeStepEditView dragging;

    /** E1: the New recipe tab opens the editor with the template's steps, a blank name and the template's name as hint. */
    @Test
    public void e1_newRecipeFromTemplateStartsBlankWithTheTemplatesSteps() throws Exception {
        fromTemplate("Shaken");
        TextView name = edit.findViewById(R.id.etRecipeName);
        assertEquals("", name.getText().toString());
        assertEquals("Shaken", name.getHint().toString());
        List<String> steps = AppLauncher.texts(edit.findViewById(R.id.llRecipe));
        assertTrue(steps.toString(), steps.contains("Cocktail shaker") && steps.contains("Martini glass"));
    }

    /** E2: a new ingredient dragged from the palette onto a container's steps (one dragged before) becomes one of them; the strip shows nested glasses from the start. */
    @Test
    public void e2_paletteIngredientDroppedIntoAContainerNestsThere() throws Exception {
        fromTemplate("Stirred");
        assertEquals(List.of("Mixing glass", "Rocks glass"), strip());
        RecipeStepEditView glass = step("Mixing glass");
        assertEquals(1, nest(glass).getChildCount());
        longPress(step("Stir"));
        assertTrue(dragTo(step("Stir")));

        touch(edit.findViewById(R.id.rstvIngredient));
        assertTrue(dragTo(nest(glass).getChildAt(0)));

        assertEquals(2, nest(glass).getChildCount());
        assertEquals("New Ingredient", AppLauncher.texts(nest(glass).getChildAt(0)).get(0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** E6: the servings popup sets the servings, the portion name and a pan's size; the volume popup sets the volume. */
    @Test
    public void e6_servingsPortionPanAndVolumeAreSetFromTheirPopups() throws Exception {
        fromTemplate("Built");
        assertEquals("1", text(R.id.tvServings));
        assertEquals("serving", text(R.id.tvServingsLabel));
        edit.findViewById(R.id.btnServings).performClick();
        View servings = popup().getContentView();
        select(servings, R.id.spServings, 1);
        assertEquals("2", text(R.id.tvServings));
        assertEquals("servings", text(R.id.tvServingsLabel));
        ((TextView) servings.findViewById(R.id.etServingsLabel)).setText("shot");
        assertEquals("shots", text(R.id.tvServingsLabel));
        Spinner containers = servings.findViewById(R.id.spContainer);
        for (int i = 0; i < containers.getCount(); i++)
            if ("Baking pan".equals(String.valueOf(containers.getItemAtPosition(i))))
                select(servings, R.id.spContainer, i);
        ((SeekBar) servings.findViewById(R.id.sbWidth)).setProgress(13);
        assertEquals("10.0 \u00d7 3.5 inches", text(R.id.tvPanSize));
        popup().dismiss();

        assertEquals("Set\nvolume", text(R.id.tvVolumeLabel));
        setVolume("12");
        assertEquals("12", text(R.id.tvVolumeAmount));
        assertEquals("fluid ounces", text(R.id.tvVolumeLabel));
    }

    /** E9: the card previews the recipe, Save puts it in the database, and Browse lists it once the editor is left. */
    @Test
    public void e9_savedRecipeIsListedInBrowse() throws Exception {
        fromTemplate("Blended");
        ((TextView) edit.findViewById(R.id.etRecipeName)).setText("Frozen Sunset");
        edit.findViewById(R.id.ibRecipeCard).performClick();
        AppLauncher.idle(100);
        String card = shadowOf((WebView) edit.findViewById(R.id.wvRecipe)).getLastLoadDataWithBaseURL().data;
        assertTrue(card, card.contains("Frozen Sunset") && card.contains("Blender jar"));

        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("Frozen Sunset was saved.", message());
        answer(DialogInterface.BUTTON_POSITIVE);
        edit.findViewById(R.id.btnBack).performClick();
        assertTrue(edit.isFinishing());
        assertTrue(browseNames().contains("Frozen Sunset"));
    }

    /** E8, C4, E9: an edit outlives the editor's recreation (with a picker or Home over it), through its saved state. */
    @Test
    public void editSurvivesTheEditorBeingRecreated() throws Exception {
        fromTemplate("Stirred");
        touch(edit.findViewById(R.id.rstvIngredient));
        assertTrue(dragTo(nest(step("Mixing glass")).getChildAt(0)));
        edit.findViewById(R.id.btnServings).performClick();
        select(popup().getContentView(), R.id.spServings, 1);
        popup().dismiss();
        edit.recreate();
        edit = (EditActivity) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(edit), "controller")).get();
        AppLauncher.idle(100);
        assertEquals("2", text(R.id.tvServings));
        assertEquals("New Ingredient", AppLauncher.texts(nest(step("Mixing glass")).getChildAt(0)).get(0));
    }

    /** The harmless mistakes: a blank name, a drop where a step can't go, letters for a volume, leaving unsaved. */
    @Test
    public void harmlessMistakesAreTurnedAwayAsTheEditorSays() throws Exception {
        fromTemplate("Shaken");
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("The recipe needs a name", message());
        answer(DialogInterface.BUTTON_POSITIVE);

        // A container can't go inside another container.
        touch(edit.findViewById(R.id.rstvContainer));
        assertFalse(dragTo(step("Shake")));
        assertEquals(edit.getString(R.string.cant_drop_here), ShadowToast.getTextOfLatestToast());
        assertEquals(1, nest(step("Cocktail shaker")).getChildCount());

        setVolume("abc");
        assertEquals("Set\nvolume", text(R.id.tvVolumeLabel));
        assertEquals(View.GONE, edit.findViewById(R.id.tvVolumeAmount).getVisibility());

        ((TextView) edit.findViewById(R.id.etRecipeName)).setText("Half done");
        edit.onBackPressed();
        assertEquals(edit.getString(R.string.changes_not_saved), message());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(edit.isFinishing());
        edit.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(edit.isFinishing());
    }

    /** Dragging off the list deletes a step, but not one that holds steps; the strip's dots show used containers. */
    @Test
    public void draggedOffStepsGoAndContainerDotsShowUse() throws Exception {
        fromTemplate("Shaken");
        longPress(step("Cocktail shaker"));
        dragOff();
        assertNotNull(step("Cocktail shaker"));

        longPress(step("Shake"));
        dragOff();
        assertNull(step("Shake"));
        assertEquals(0, nest(step("Cocktail shaker")).getChildCount());
        ImageView shaker = ReflectionHelpers.getField(step("Cocktail shaker"), "ivContainer");
        assertEquals(R.drawable.edit_container_not_used_dot, shadowOf(shaker.getBackground()).getCreatedFromResId());

        touch(edit.findViewById(R.id.rstvContainer));
        assertTrue(dragTo(edit.findViewById(R.id.llPrep)));
        LinearLayout prep = edit.findViewById(R.id.llPrep);
        assertEquals(1, prep.getChildCount());
        ViewGroup strip = edit.findViewById(R.id.cvContainers);
        List<Integer> dots = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++)
            dots.add(shadowOf(((ImageView) strip.getChildAt(i)).getBackground()).getCreatedFromResId());
        assertTrue(dots.toString(), dots.contains(R.drawable.edit_container_not_used_dot));
        assertTrue(dots.toString(), dots.contains(R.drawable.edit_container_used_dot));
    }

    /** Save with a step still to be chosen: saved with errors, and the editor jumps to that step. */
    @Test
    public void saveJumpsToTheFirstStepInError() throws Exception {
        fromTemplate("Stirred");
        touch(edit.findViewById(R.id.rstvAction));
        assertTrue(dragTo(nest(step("Mixing glass")).getChildAt(0)));
        ((TextView) edit.findViewById(R.id.etRecipeName)).setText("Unfinished Stir");
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("Saved with errors: choose the action of this step", message());
        assertTrue(step("New Action").isSelected());
    }

    /** Editing from Browse: a variation is saved as a new recipe, an edited recipe back into itself. */
    @Test
    public void browseEditsSaveBackOrAsAVariation() throws Exception {
        main = AppLauncher.start();
        openFromBrowse("Margarita", R.id.btnVariation);
        assertEquals("Margarita variation", text(R.id.etRecipeName));
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("Margarita variation was saved.", message());
        answer(DialogInterface.BUTTON_POSITIVE);
        edit.findViewById(R.id.btnBack).performClick();
        List<String> names = browseNames();
        assertTrue(names.toString(), names.contains("Margarita") && names.contains("Margarita variation"));

        openFromBrowse("House Gimlet", R.id.btnEdit);
        edit.findViewById(R.id.btnServings).performClick();
        select(popup().getContentView(), R.id.spServings, 2);
        popup().dismiss();
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("House Gimlet was saved.", message());
        answer(DialogInterface.BUTTON_POSITIVE);
        edit.findViewById(R.id.btnBack).performClick();
        assertEquals(names.size(), browseNames().size());
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Starts the app, opens the New recipe tab from the More menu and picks a template there. */
    private void fromTemplate(String template) throws Exception {
        main = AppLauncher.start();
        edit = AppLauncher.openTemplate(main, template);
    }

    /** Taps a recipe on the Browse grid and a button of its edit menu, and follows to the editor. */
    private void openFromBrowse(String recipe, int button) throws Exception {
        AppLauncher.tapCell((RecyclerView) browse().findViewById(R.id.gridItems), recipe);
        browse().findViewById(R.id.ibEditMenu).performClick();
        AppLauncher.idle(100);
        popup().getContentView().findViewById(button).performClick();
        AppLauncher.idle(100);
        Intent next = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith(EditActivity.class.getName()))
                next = i;
        assertNotNull("Browse opened no editor", next);
        edit = (EditActivity) AppLauncher.follow(next);
    }

    private View browse() {
        return AppLauncher.browse(main);
    }

    /** The names that the Browse grid shows. */
    private List<String> browseNames() {
        AppLauncher.idle(500);
        RecyclerView grid = browse().findViewById(R.id.gridItems);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            out.add(AppLauncher.cellName(grid, i));
        return out;
    }

    /** The containers that the editor's strip shows. */
    private List<String> strip() {
        ViewGroup strip = edit.findViewById(R.id.cvContainers);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++)
            out.add(String.valueOf(strip.getChildAt(i).getTag(R.id.tagContainerId)));
        return out;
    }

    /** The step whose own text (not its nested steps') starts with the text given, or null. */
    private RecipeStepEditView step(String text) {
        return AppLauncher.editStep(edit.findViewById(R.id.svRecipe), text);
    }

    /** The layout that holds a container step's nested steps. */
    private static LinearLayout nest(RecipeStepEditView step) {
        return (LinearLayout) step.getChildAt(0);
    }

    private String text(int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    /** A finger going down on a view (the palette starts its drag on it). */
    private void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        AppLauncher.idle(10);
        pickUp();
    }

    /** A finger held down on a step until it is picked up. */
    private void longPress(ViewGroup step) {
        View own = step.getChildAt(step.getChildCount() - 1);
        step.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4, own.getTop() + own.getHeight() / 2f, 0));
        AppLauncher.idle(1000);
        pickUp();
    }

    /**
     * Starts the drag as the device's drag manager would for View.startDrag: Robolectric's window
     * has no surface, so startDrag stops before it keeps the drag's local state, which is the step
     * that the editor has put in drag mode.
     */
    private void pickUp() {
        dragging = null;
        Map<?, RecipeStepEditView> steps = ReflectionHelpers.getField(edit.getEditRecipeFragment(), "mItems");
        for (RecipeStepEditView s : steps.values())
            if (s.isDragging())
                dragging = s;
        assertNotNull("nothing was picked up", dragging);
        ReflectionHelpers.callInstanceMethod(edit.getWindow().getDecorView().getParent(), "setLocalDragState",
                ReflectionHelpers.ClassParameter.from(Object.class, dragging));
        float[] at = middle(dragging.getParent() != null ? dragging : edit.findViewById(R.id.llTemplates));
        drag(DragEvent.ACTION_DRAG_STARTED, at, false);
    }

    /** Moves the dragged step onto the middle of a view and lets go there; returns whether the drop was taken. */
    private boolean dragTo(View target) {
        float[] at = middle(target);
        drag(DragEvent.ACTION_DRAG_LOCATION, at, false);
        boolean taken = drag(DragEvent.ACTION_DROP, at, false);
        drag(DragEvent.ACTION_DRAG_ENDED, at, taken);
        return taken;
    }

    /** Moves the dragged step over the list, then off it (onto the palette) and lets go there. */
    private void dragOff() {
        drag(DragEvent.ACTION_DRAG_LOCATION, middle(edit.findViewById(R.id.svRecipe)), false);
        float[] off = middle(edit.findViewById(R.id.llTemplates));
        drag(DragEvent.ACTION_DRAG_LOCATION, off, false);
        drag(DragEvent.ACTION_DRAG_ENDED, off, false);
    }

    /** A point on the part of a view that shows (near its top, for a tall one). */
    private float[] middle(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        assertTrue(v.getGlobalVisibleRect(r));
        return new float[]{r.exactCenterX(), r.top + Math.min(r.height() / 2f, 20)};
    }

    /**
     * One drag event to the window, as the system sends it: through the window's root, which sends
     * the entered and exited events; a drop goes straight to the views, for its result.
     */
    private boolean drag(int action, float[] at, boolean result) {
        DragEvent e = DragEventBuilder.newBuilder().setAction(action).setX(at[0]).setY(at[1])
                .setLocalState(dragging).setResult(result).build();
        boolean taken = false;
        if (action == DragEvent.ACTION_DROP)
            taken = edit.getWindow().getDecorView().dispatchDragEvent(e);
        else
            ReflectionHelpers.callInstanceMethod(edit.getWindow().getDecorView().getParent(), "dispatchDragEvent",
                    ReflectionHelpers.ClassParameter.from(DragEvent.class, e));
        AppLauncher.idle(20);
        return taken;
    }

    private static void select(View popup, int spinner, int position) {
        ((Spinner) popup.findViewById(spinner)).setSelection(position);
        AppLauncher.idle(10);
    }

    private void setVolume(String typed) {
        edit.findViewById(R.id.rlVolume).performClick();
        View volume = popup().getContentView();
        ((TextView) volume.findViewById(R.id.etVolume)).setText(typed);
        volume.findViewById(R.id.btnOK).performClick();
        AppLauncher.idle(10);
    }

    private static PopupWindow popup() {
        AppLauncher.idle(10);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p != null && p.isShowing());
        return p;
    }

    private static AlertDialog dialog() {
        AppLauncher.idle(10);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        return d;
    }

    private static void answer(int button) {
        dialog().getButton(button).performClick();
        AppLauncher.idle(10);
    }

    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }
}
