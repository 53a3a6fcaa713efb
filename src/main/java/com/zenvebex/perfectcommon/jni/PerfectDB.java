/*
 * Gives Java code access to a native recipe database through the static coreJNI bridge. Each
 * PerfectDB holds a raw native handle, and nearly every method sends that handle, the wrapper
 * itself and its arguments to one coreJNI function. Any native pointer that comes back is wrapped
 * in a Java object of the matching type, created as the owner of that native memory. A zero
 * pointer from a single-entity lookup becomes null. delete() frees owned memory once and zeroes
 * the handle, and finalize() calls it when the wrapper is collected; the nested record,
 * transaction and update-stage types follow the same handle scheme or map stages to consecutive
 * integers.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.Date;

/**
 * Equality, hashing and every instance call depend only on swigCPtr, so two wrappers around the
 * same native address behave as the same database from Java's side.
 */
public class PerfectDB {
  /**
   * Native address of the database object, kept as a long. Zero means there is no object, either
   * because delete() already ran or because the wrapper was built around a null pointer. It is
   * transient, so Java serialization would not carry the address along.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object in delete(). The public constructor and
   * every method here that wraps a returned pointer pass true, so each such wrapper owns what it
   * holds.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address as it is, without allocating anything. cMemoryOwn decides
   * whether delete() will later free the object or leave it to another owner.
   */
  protected PerfectDB(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a wrapper so its address can be handed to coreJNI. A null wrapper yields address 0, so
   * a call such as copy_user_data(null, ...) passes a zero pointer to native code instead of
   * failing here with a NullPointerException.
   */
  protected static long getCPtr(PerfectDB obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the garbage collector finds the wrapper unreachable and releases an owned native
   * object through delete(). The collector decides the timing, so code that needs prompt release
   * should call delete() itself.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer thread cannot both pass the checks
   * below and free the same native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native free, so no later path through this
        // method can reach coreJNI's delete again for this object.
        swigCMemOwn = false;
        coreJNI.delete_PerfectDB(swigCPtr);
      }
      // Zeroed even when the wrapper did not own the object, so a borrowed native object is left
      // alive for its real owner. After this, every instance method sends 0 as the handle.
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    // Compares native addresses, not Java identity: two wrappers of the same pointer are equal,
    // and any two deleted wrappers, both holding 0, are equal as well.
    if (obj instanceof PerfectDB)
      equal = ((PerfectDB)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * Keeps only the low 32 bits of the address, which agrees with equals() but lets distinct
   * addresses collide; for example 0x100000010 and 0x10 both hash to 16.
   */
  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * Static helper that needs no database handle: the string goes straight to coreJNI and the
   * string it returns is passed back unchanged. escape below works the same way.
   */
  public static String quote(String v) {
    return coreJNI.PerfectDB_quote(v);
  }

  public static String escape(String v) {
    return coreJNI.PerfectDB_escape(v);
  }

  /**
   * Allocates a new native database from the two strings and takes ownership of it, so this
   * wrapper frees it on delete() or finalization. Both strings are forwarded untouched.
   */
  public PerfectDB(String database, String user_author_name) {
    this(coreJNI.new_PerfectDB(database, user_author_name), true);
  }

  /**
   * Instance methods from here on share one pattern: send swigCPtr together with this, which keeps
   * the wrapper reachable for the whole native call so the finalizer cannot free the handle
   * mid-call, then return the native result.
   */
  public void export_for_user() {
    coreJNI.PerfectDB_export_for_user(swigCPtr, this);
  }

  public String file() {
    return coreJNI.PerfectDB_file(swigCPtr, this);
  }

  /**
   * Forwards close to native code but leaves swigCPtr and swigCMemOwn as they are, so the native
   * object is still freed later through delete() or finalization.
   */
  public void close() {
    coreJNI.PerfectDB_close(swigCPtr, this);
  }

  /**
   * The boolean comes straight from native code; this wrapper adds no exception or check of its
   * own around the call.
   */
  public boolean migrate() {
    return coreJNI.PerfectDB_migrate(swigCPtr, this);
  }

  public void absolutize_ingredient_sort_and_depth() {
    coreJNI.PerfectDB_absolutize_ingredient_sort_and_depth(swigCPtr, this);
  }

  public void update_recipe_filters() {
    coreJNI.PerfectDB_update_recipe_filters(swigCPtr, this);
  }

  public void apply_diet() {
    coreJNI.PerfectDB_apply_diet(swigCPtr, this);
  }

  /**
   * Both databases go over as handle plus wrapper, so source_db also stays reachable while the
   * call runs. A null source_db becomes address 0 through getCPtr. The author name and
   * old_schema_version are forwarded unchanged.
   */
  public boolean copy_user_data(PerfectDB source_db, String local_author, int old_schema_version) {
    return coreJNI.PerfectDB_copy_user_data(swigCPtr, this, PerfectDB.getCPtr(source_db), source_db, local_author, old_schema_version);
  }

  /**
   * Like copy_user_data, the second database is passed by its native address, and this wrapper
   * neither checks nor changes it.
   */
  public void convert_orphan_pack_assets(PerfectDB source_db) {
    coreJNI.PerfectDB_convert_orphan_pack_assets(swigCPtr, this, PerfectDB.getCPtr(source_db), source_db);
  }

  /**
   * The no-argument overload below calls a separate native entry point, so what stands in for
   * new_parent_action when it is omitted is decided on the native side. The same holds for every
   * shorter overload in this class.
   */
  public void move_finish_nodes_to_main(String new_parent_action) {
    coreJNI.PerfectDB_move_finish_nodes_to_main__SWIG_0(swigCPtr, this, new_parent_action);
  }

  public void move_finish_nodes_to_main() {
    coreJNI.PerfectDB_move_finish_nodes_to_main__SWIG_1(swigCPtr, this);
  }

  public void create_ingredient_substitutions() {
    coreJNI.PerfectDB_create_ingredient_substitutions(swigCPtr, this);
  }

  public int schema_version() {
    return coreJNI.PerfectDB_schema_version(swigCPtr, this);
  }

  /**
   * Returns the native integer unchanged; any value that marks an unknown name comes from native
   * code, not from this wrapper.
   */
  public int author_id(String name) {
    return coreJNI.PerfectDB_author_id(swigCPtr, this, name);
  }

  /**
   * A zero address from native code means there is no parent and becomes null. Any other address
   * becomes a new Java Recipe wrapper that owns the returned native object.
   */
  public Recipe variation_parent(Recipe recipe) {
    long cPtr = coreJNI.PerfectDB_variation_parent(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public String variation_parent_remote_id(Recipe recipe) {
    return coreJNI.PerfectDB_variation_parent_remote_id(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  /**
   * Query results are wrapped without a zero check, so this always returns a non-null
   * RecipeQueryResult. Rows can be read one at a time with getRecipe(result, index) further down.
   */
  public RecipeQueryResult variation_children(Recipe recipe) {
    return new RecipeQueryResult(coreJNI.PerfectDB_variation_children(swigCPtr, this, Recipe.getCPtr(recipe), recipe), true);
  }

  public RecipeQueryResult variation_with_children(Recipe recipe) {
    return new RecipeQueryResult(coreJNI.PerfectDB_variation_with_children(swigCPtr, this, Recipe.getCPtr(recipe), recipe), true);
  }

  /**
   * The two add_variation overloads differ only in how the parent is named: by loaded Recipe
   * wrapper or by remote id string. Both hand the child and the author name to native code.
   */
  public void add_variation(Recipe parent, Recipe child, String author_name) {
    coreJNI.PerfectDB_add_variation__SWIG_0(swigCPtr, this, Recipe.getCPtr(parent), parent, Recipe.getCPtr(child), child, author_name);
  }

  public void add_variation(String parent_remote_id, Recipe child, String author_name) {
    coreJNI.PerfectDB_add_variation__SWIG_1(swigCPtr, this, parent_remote_id, Recipe.getCPtr(child), child, author_name);
  }

  /**
   * Only the child is given; native code decides which variation links of that recipe are removed.
   */
  public void remove_variations(Recipe child) {
    coreJNI.PerfectDB_remove_variations(swigCPtr, this, Recipe.getCPtr(child), child);
  }

  public void add_link(Recipe parent, Recipe child) {
    coreJNI.PerfectDB_add_link(swigCPtr, this, Recipe.getCPtr(parent), parent, Recipe.getCPtr(child), child);
  }

  /**
   * children is overloaded on Tag and on Ingredient with different result types: a Tag gives a
   * TagQueryResult, an Ingredient gives an IngredientDeque. Both results are owned by the returned
   * wrapper.
   */
  public TagQueryResult children(Tag tag) {
    return new TagQueryResult(coreJNI.PerfectDB_children__SWIG_0(swigCPtr, this, Tag.getCPtr(tag), tag), true);
  }

  /**
   * The one-argument overload below calls its own native entry point, so the include_system value
   * used when it is left out is set natively.
   */
  public TagQueryResult tags(Recipe recipe, boolean include_system) {
    return new TagQueryResult(coreJNI.PerfectDB_tags__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe, include_system), true);
  }

  public TagQueryResult tags(Recipe recipe) {
    return new TagQueryResult(coreJNI.PerfectDB_tags__SWIG_1(swigCPtr, this, Recipe.getCPtr(recipe), recipe), true);
  }

  /**
   * Returns an owning TagDeque rather than a query result. The wrapper is built without a zero
   * check, so it is never null.
   */
  public TagDeque recipe_tags(boolean include_system) {
    return new TagDeque(coreJNI.PerfectDB_recipe_tags__SWIG_0(swigCPtr, this, include_system), true);
  }

  public TagDeque recipe_tags() {
    return new TagDeque(coreJNI.PerfectDB_recipe_tags__SWIG_1(swigCPtr, this), true);
  }

  /**
   * The three recipes overloads drop showExclusions and then sortString; the tag and strings pass
   * through as given, and a null tag reaches native code as address 0.
   */
  public RecipeQueryResult recipes(Tag tag, String sortString, boolean showExclusions) {
    return new RecipeQueryResult(coreJNI.PerfectDB_recipes__SWIG_0(swigCPtr, this, Tag.getCPtr(tag), tag, sortString, showExclusions), true);
  }

  public RecipeQueryResult recipes(Tag tag, String sortString) {
    return new RecipeQueryResult(coreJNI.PerfectDB_recipes__SWIG_1(swigCPtr, this, Tag.getCPtr(tag), tag, sortString), true);
  }

  public RecipeQueryResult recipes(Tag tag) {
    return new RecipeQueryResult(coreJNI.PerfectDB_recipes__SWIG_2(swigCPtr, this, Tag.getCPtr(tag), tag), true);
  }

  /**
   * Four overloads narrow the search by dropping, in turn, showExclusions, sortOrder and the tag.
   * The last one takes only the name text.
   */
  public RecipeQueryResult recipes_name_or_ingredient_like(String name, Tag tag, String sortOrder, boolean showExclusions) {
    return new RecipeQueryResult(coreJNI.PerfectDB_recipes_name_or_ingredient_like__SWIG_0(swigCPtr, this, name, Tag.getCPtr(tag), tag, sortOrder, showExclusions), true);
  }

  public RecipeQueryResult recipes_name_or_ingredient_like(String name, Tag tag, String sortOrder) {
    return new RecipeQueryResult(coreJNI.PerfectDB_recipes_name_or_ingredient_like__SWIG_1(swigCPtr, this, name, Tag.getCPtr(tag), tag, sortOrder), true);
  }

  public RecipeQueryResult recipes_name_or_ingredient_like(String name, Tag tag) {
    return new RecipeQueryResult(coreJNI.PerfectDB_recipes_name_or_ingredient_like__SWIG_2(swigCPtr, this, name, Tag.getCPtr(tag), tag), true);
  }

  public RecipeQueryResult recipes_name_or_ingredient_like(String name) {
    return new RecipeQueryResult(coreJNI.PerfectDB_recipes_name_or_ingredient_like__SWIG_3(swigCPtr, this, name), true);
  }

  /**
   * Returns nothing itself. The caller's StringVector is passed by native address, so native code
   * works on that same vector and the caller keeps ownership of it.
   */
  public void recipe_ingredients(Recipe recipe, StringVector ingredient_strings) {
    coreJNI.PerfectDB_recipe_ingredients(swigCPtr, this, Recipe.getCPtr(recipe), recipe, StringVector.getCPtr(ingredient_strings), ingredient_strings);
  }

  public boolean cabinet_empty() {
    return coreJNI.PerfectDB_cabinet_empty(swigCPtr, this);
  }

  public int count_built_recipes() {
    return coreJNI.PerfectDB_count_built_recipes(swigCPtr, this);
  }

  /**
   * A tag may be named by its local numeric id and by its remote id string at once. Both go to
   * native code, and this wrapper does not check that they agree.
   * count_collections_of_type_with_tag below takes the same pair.
   */
  public int count_items_with_tag(String item_type, int tag_id, String tag_remote_id) {
    return coreJNI.PerfectDB_count_items_with_tag(swigCPtr, this, item_type, tag_id, tag_remote_id);
  }

  public int count_collections_of_type_with_tag(String collection_type, int tag_id, String tag_remote_id) {
    return coreJNI.PerfectDB_count_collections_of_type_with_tag(swigCPtr, this, collection_type, tag_id, tag_remote_id);
  }

  /**
   * has_tag, add_tag and remove_tag each come in a generic form taking an item type, item ids and
   * tag ids, and a Recipe/Tag form. add_tag has both forms with and without author_id, giving four
   * overloads.
   */
  public boolean has_tag(String item_type, int item_id, String item_remote_id, int tag_id, String tag_remote_id) {
    return coreJNI.PerfectDB_has_tag__SWIG_0(swigCPtr, this, item_type, item_id, item_remote_id, tag_id, tag_remote_id);
  }

  public boolean has_tag(Recipe recipe, Tag tag) {
    return coreJNI.PerfectDB_has_tag__SWIG_1(swigCPtr, this, Recipe.getCPtr(recipe), recipe, Tag.getCPtr(tag), tag);
  }

  public void add_tag(String item_type, int item_id, String item_remote_id, int tag_id, String tag_remote_id, int author_id) {
    coreJNI.PerfectDB_add_tag__SWIG_0(swigCPtr, this, item_type, item_id, item_remote_id, tag_id, tag_remote_id, author_id);
  }

  public void add_tag(String item_type, int item_id, String item_remote_id, int tag_id, String tag_remote_id) {
    coreJNI.PerfectDB_add_tag__SWIG_1(swigCPtr, this, item_type, item_id, item_remote_id, tag_id, tag_remote_id);
  }

  public void add_tag(Recipe recipe, Tag tag, int author_id) {
    coreJNI.PerfectDB_add_tag__SWIG_2(swigCPtr, this, Recipe.getCPtr(recipe), recipe, Tag.getCPtr(tag), tag, author_id);
  }

  public void add_tag(Recipe recipe, Tag tag) {
    coreJNI.PerfectDB_add_tag__SWIG_3(swigCPtr, this, Recipe.getCPtr(recipe), recipe, Tag.getCPtr(tag), tag);
  }

  public void remove_tag(String item_type, int item_id, String item_remote_id, int tag_id, String tag_remote_id) {
    coreJNI.PerfectDB_remove_tag__SWIG_0(swigCPtr, this, item_type, item_id, item_remote_id, tag_id, tag_remote_id);
  }

  public void remove_tag(Recipe recipe, Tag tag) {
    coreJNI.PerfectDB_remove_tag__SWIG_1(swigCPtr, this, Recipe.getCPtr(recipe), recipe, Tag.getCPtr(tag), tag);
  }

  /**
   * Two overloads identify the author either by numeric id or by name string. The item is
   * identified the same way as in add_tag.
   */
  public void clear_tags_for_author(int author_id, String item_type, int item_id, String item_remote_id) {
    coreJNI.PerfectDB_clear_tags_for_author__SWIG_0(swigCPtr, this, author_id, item_type, item_id, item_remote_id);
  }

  public void clear_tags_for_author(String author, String item_type, int item_id, String item_remote_id) {
    coreJNI.PerfectDB_clear_tags_for_author__SWIG_1(swigCPtr, this, author, item_type, item_id, item_remote_id);
  }

  /**
   * Returns the native boolean unchanged. The wrapper keeps no copy of the tag state before or
   * after the call.
   */
  public boolean toggle_tag(Recipe recipe, Tag tag) {
    return coreJNI.PerfectDB_toggle_tag(swigCPtr, this, Recipe.getCPtr(recipe), recipe, Tag.getCPtr(tag), tag);
  }

  public void remove_tag_from_all_recipes(Tag tag) {
    coreJNI.PerfectDB_remove_tag_from_all_recipes(swigCPtr, this, Tag.getCPtr(tag), tag);
  }

  /**
   * The one-argument overload uses a separate native entry point, so the parent used when
   * parent_id is left out is chosen natively.
   */
  public int tag_id_by_name_and_parent_id(String name, int parent_id) {
    return coreJNI.PerfectDB_tag_id_by_name_and_parent_id__SWIG_0(swigCPtr, this, name, parent_id);
  }

  public int tag_id_by_name_and_parent_id(String name) {
    return coreJNI.PerfectDB_tag_id_by_name_and_parent_id__SWIG_1(swigCPtr, this, name);
  }

  /**
   * With overwrite_existing omitted, the one-argument overload below reaches its own native entry
   * point rather than passing a fixed value from here.
   */
  public void populate_recipe_steps(Recipe recipe, boolean overwrite_existing) {
    coreJNI.PerfectDB_populate_recipe_steps__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe, overwrite_existing);
  }

  public void populate_recipe_steps(Recipe recipe) {
    coreJNI.PerfectDB_populate_recipe_steps__SWIG_1(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  public int build_count(Recipe recipe) {
    return coreJNI.PerfectDB_build_count(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  /**
   * The first overload works from a loaded Recipe and a local meal plan id. The second names the
   * recipe, the build and the meal plan by remote id strings and also carries the synced and
   * created Dates.
   */
  public void build_add(Recipe recipe, int active_meal_plan_id, String meal_plan_meal_id, String buildInfo) {
    coreJNI.PerfectDB_build_add__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe, active_meal_plan_id, meal_plan_meal_id, buildInfo);
  }

  public void build_add(String recipe_remote_id, String build_remote_id, Date build_synced_at, Date build_created_at, String active_meal_plan_remote_id, String meal_plan_meal_id, String buildInfo) {
    coreJNI.PerfectDB_build_add__SWIG_1(swigCPtr, this, recipe_remote_id, build_remote_id, build_synced_at, build_created_at, active_meal_plan_remote_id, meal_plan_meal_id, buildInfo);
  }

  /**
   * Updates a build found by local id with its remote id and sync time; all three values are
   * forwarded unchanged.
   */
  public void build_update_remote_info(int build_id, String build_remote_id, Date build_synced_at) {
    coreJNI.PerfectDB_build_update_remote_info(swigCPtr, this, build_id, build_remote_id, build_synced_at);
  }

  public int user_ingredient_count() {
    return coreJNI.PerfectDB_user_ingredient_count(swigCPtr, this);
  }

  public void user_ingredients_clear() {
    coreJNI.PerfectDB_user_ingredients_clear(swigCPtr, this);
  }

  public void update_recipe_cabinet_matches() {
    coreJNI.PerfectDB_update_recipe_cabinet_matches__SWIG_0(swigCPtr, this);
  }

  /**
   * Passing an IngredientDeque hands over its native address, and the caller keeps ownership of
   * the deque. The no-argument overload above uses a different native entry point.
   */
  public void update_recipe_cabinet_matches(IngredientDeque with_ingredients) {
    coreJNI.PerfectDB_update_recipe_cabinet_matches__SWIG_1(swigCPtr, this, IngredientDeque.getCPtr(with_ingredients), with_ingredients);
  }

  /**
   * Both flags are forwarded unchanged; whether parents or children count as present is decided by
   * native code.
   */
  public boolean in_user_ingredients(Ingredient ingredient, boolean include_children, boolean include_parent) {
    return coreJNI.PerfectDB_in_user_ingredients(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient, include_children, include_parent);
  }

  public boolean children_in_user_ingredients(Ingredient ingredient) {
    return coreJNI.PerfectDB_children_in_user_ingredients(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient);
  }

  /**
   * With recurse omitted, the one-argument overload below calls its own native entry point.
   */
  public IngredientDeque children(Ingredient ingredient, boolean recurse) {
    return new IngredientDeque(coreJNI.PerfectDB_children__SWIG_1(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient, recurse), true);
  }

  public IngredientDeque children(Ingredient ingredient) {
    return new IngredientDeque(coreJNI.PerfectDB_children__SWIG_2(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient), true);
  }

  /**
   * Returns an owning IngredientDeque, built without a zero check, so it is never null.
   */
  public IngredientDeque user_ingredients() {
    return new IngredientDeque(coreJNI.PerfectDB_user_ingredients(swigCPtr, this), true);
  }

  /**
   * The one-argument overload below leaves include_parent to its own native entry point.
   */
  public void update_cabinet_status(Recipe recipe, boolean include_parent) {
    coreJNI.PerfectDB_update_cabinet_status__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe, include_parent);
  }

  public void update_cabinet_status(Recipe recipe) {
    coreJNI.PerfectDB_update_cabinet_status__SWIG_1(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  /**
   * photo is overloaded for Recipe and Item. Each returns the native string as it is.
   */
  public String photo(Recipe recipe) {
    return coreJNI.PerfectDB_photo__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  public String photo(Item item) {
    return coreJNI.PerfectDB_photo__SWIG_1(swigCPtr, this, Item.getCPtr(item), item);
  }

  public boolean photo_exists_with_path(String path) {
    return coreJNI.PerfectDB_photo_exists_with_path(swigCPtr, this, path);
  }

  /**
   * type and id name the owner of the photo as strings; photo_remove_all and photo_paths below
   * take the same pair.
   */
  public void photo_add(String type, String id, String local_path) {
    coreJNI.PerfectDB_photo_add(swigCPtr, this, type, id, local_path);
  }

  public void photo_remove_all(String type, String id) {
    coreJNI.PerfectDB_photo_remove_all(swigCPtr, this, type, id);
  }

  /**
   * Returns an owning StringVector, never null, since no zero check is made.
   */
  public StringVector photo_paths(String type, String id) {
    return new StringVector(coreJNI.PerfectDB_photo_paths(swigCPtr, this, type, id), true);
  }

  /**
   * The first overload takes a Container and a long flags value that is forwarded unchanged. The
   * second takes a RecipeNode instead.
   */
  public String container_photo(Container container, long flags) {
    return coreJNI.PerfectDB_container_photo__SWIG_0(swigCPtr, this, Container.getCPtr(container), container, flags);
  }

  public String container_photo(RecipeNode cn) {
    return coreJNI.PerfectDB_container_photo__SWIG_1(swigCPtr, this, RecipeNode.getCPtr(cn), cn);
  }

  /**
   * populate_photo is overloaded for Recipe and Item and returns nothing. Native code works on the
   * object found at the given address.
   */
  public void populate_photo(Recipe recipe) {
    coreJNI.PerfectDB_populate_photo__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  public void populate_photo(Item item) {
    coreJNI.PerfectDB_populate_photo__SWIG_1(swigCPtr, this, Item.getCPtr(item), item);
  }

  /**
   * The single-entity lookups from here through tag() share one shape: a zero address from native
   * code means no match and becomes null. Any other address becomes an owning wrapper, to be
   * released with delete() or left to the finalizer.
   */
  public Recipe recipe(int id) {
    long cPtr = coreJNI.PerfectDB_recipe(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  /**
   * The where and order_by strings pass through unchanged; this wrapper neither checks nor alters
   * them. The one-argument overload uses a separate native entry point.
   */
  public Action action_where(String where, String order_by) {
    long cPtr = coreJNI.PerfectDB_action_where__SWIG_0(swigCPtr, this, where, order_by);
    return (cPtr == 0) ? null : new Action(cPtr, true);
  }

  public Action action_where(String where) {
    long cPtr = coreJNI.PerfectDB_action_where__SWIG_1(swigCPtr, this, where);
    return (cPtr == 0) ? null : new Action(cPtr, true);
  }

  public Action action(int id) {
    long cPtr = coreJNI.PerfectDB_action(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Action(cPtr, true);
  }

  public Container container_where(String where, String order_by) {
    long cPtr = coreJNI.PerfectDB_container_where__SWIG_0(swigCPtr, this, where, order_by);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Container container_where(String where) {
    long cPtr = coreJNI.PerfectDB_container_where__SWIG_1(swigCPtr, this, where);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Container container(int id) {
    long cPtr = coreJNI.PerfectDB_container(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Ingredient ingredient(int id) {
    long cPtr = coreJNI.PerfectDB_ingredient(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Ingredient ingredient_where(String where, String order_by) {
    long cPtr = coreJNI.PerfectDB_ingredient_where__SWIG_0(swigCPtr, this, where, order_by);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Ingredient ingredient_where(String where) {
    long cPtr = coreJNI.PerfectDB_ingredient_where__SWIG_1(swigCPtr, this, where);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Tool tool(int id) {
    long cPtr = coreJNI.PerfectDB_tool(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Tool(cPtr, true);
  }

  public Unit unit_where(String where, String order_by) {
    long cPtr = coreJNI.PerfectDB_unit_where__SWIG_0(swigCPtr, this, where, order_by);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public Unit unit_where(String where) {
    long cPtr = coreJNI.PerfectDB_unit_where__SWIG_1(swigCPtr, this, where);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public Unit unit(int id) {
    long cPtr = coreJNI.PerfectDB_unit(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public Tag tag(int id) {
    long cPtr = coreJNI.PerfectDB_tag__SWIG_0(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  /**
   * Looks a tag up by the strings in parent_to_child. Only the deque's native address is sent, so
   * the caller keeps ownership of it.
   */
  public Tag tag(StringDeque parent_to_child) {
    long cPtr = coreJNI.PerfectDB_tag__SWIG_1(swigCPtr, this, StringDeque.getCPtr(parent_to_child), parent_to_child);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  /**
   * Returns the native integer unchanged, without a lookup on the Java side.
   */
  public int ingredient_parent_id(int id) {
    return coreJNI.PerfectDB_ingredient_parent_id(swigCPtr, this, id);
  }

  /**
   * Returns an owning StringPairList, wrapped without a zero check.
   */
  public StringPairList portion_names() {
    return new StringPairList(coreJNI.PerfectDB_portion_names(swigCPtr, this), true);
  }

  /**
   * Unlike most lookups it takes an explicit allow_categories flag with no shorter overload. A
   * zero result still becomes null.
   */
  public Ingredient ingredient_with_name(String str, boolean allow_categories) {
    long cPtr = coreJNI.PerfectDB_ingredient_with_name(swigCPtr, this, str, allow_categories);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  /**
   * save is overloaded for Recipe, Action, Collection, Container, Ingredient, Tool, Unit and Tag,
   * and each type reaches its own native entry point. Six of them take update_existing; Collection
   * and Tag take no flag. Only Recipe also takes update_cabinet.
   */
  public void save(Recipe recipe, boolean update_existing, boolean update_cabinet) {
    coreJNI.PerfectDB_save__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe, update_existing, update_cabinet);
  }

  /**
   * Unlike save(Recipe, ...), this call sends only the recipe. The wrapper adds no flags of its
   * own.
   */
  public void save_tags(Recipe recipe) {
    coreJNI.PerfectDB_save_tags(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  public void save(Action action, boolean update_existing) {
    coreJNI.PerfectDB_save__SWIG_1(swigCPtr, this, Action.getCPtr(action), action, update_existing);
  }

  public void save(Collection collection) {
    coreJNI.PerfectDB_save__SWIG_2(swigCPtr, this, Collection.getCPtr(collection), collection);
  }

  public void save(Container container, boolean update_existing) {
    coreJNI.PerfectDB_save__SWIG_3(swigCPtr, this, Container.getCPtr(container), container, update_existing);
  }

  public void save(Ingredient ingredient, boolean update_existing) {
    coreJNI.PerfectDB_save__SWIG_4(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient, update_existing);
  }

  public void save(Tool tool, boolean update_existing) {
    coreJNI.PerfectDB_save__SWIG_5(swigCPtr, this, Tool.getCPtr(tool), tool, update_existing);
  }

  public void save(Unit unit, boolean update_existing) {
    coreJNI.PerfectDB_save__SWIG_6(swigCPtr, this, Unit.getCPtr(unit), unit, update_existing);
  }

  public void save(Tag tag) {
    coreJNI.PerfectDB_save__SWIG_7(swigCPtr, this, Tag.getCPtr(tag), tag);
  }

  public void save_user_state(Ingredient ingredient) {
    coreJNI.PerfectDB_save_user_state(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient);
  }

  /**
   * Sends the node by address, plus the recipe's local id and the update_remote_dirty flag, all
   * unchanged.
   */
  public void save_user_amounts(RecipeNode node, int recipe_id, boolean update_remote_dirty) {
    coreJNI.PerfectDB_save_user_amounts(swigCPtr, this, RecipeNode.getCPtr(node), node, recipe_id, update_remote_dirty);
  }

  public int user_amounts(int recipe_id) {
    return coreJNI.PerfectDB_user_amounts(swigCPtr, this, recipe_id);
  }

  /**
   * Returns the percentage as a double straight from native code, without rounding or clamping
   * here.
   */
  public double cabinet_match_percent(Recipe r) {
    return coreJNI.PerfectDB_cabinet_match_percent(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public void reload_amounts(RecipeNode node) {
    coreJNI.PerfectDB_reload_amounts(swigCPtr, this, RecipeNode.getCPtr(node), node);
  }

  /**
   * Forwards to native code; no Java-side state is held here that would need clearing.
   */
  public void clearCache() {
    coreJNI.PerfectDB_clearCache(swigCPtr, this);
  }

  public int create_description(String value) {
    return coreJNI.PerfectDB_create_description(swigCPtr, this, value);
  }

  public void clear_user_remote_sync_info() {
    coreJNI.PerfectDB_clear_user_remote_sync_info(swigCPtr, this);
  }

  public boolean recipe_pack_has_subscription_info(String uuid) {
    return coreJNI.PerfectDB_recipe_pack_has_subscription_info(swigCPtr, this, uuid);
  }

  /**
   * The two-argument overload below uses a separate native entry point, so the name used when it
   * is left out is set natively.
   */
  public void recipe_pack_subscription(String uuid, boolean subscribe, String name) {
    coreJNI.PerfectDB_recipe_pack_subscription__SWIG_0(swigCPtr, this, uuid, subscribe, name);
  }

  public void recipe_pack_subscription(String uuid, boolean subscribe) {
    coreJNI.PerfectDB_recipe_pack_subscription__SWIG_1(swigCPtr, this, uuid, subscribe);
  }

  public boolean recipe_pack_subscribed(String uuid) {
    return coreJNI.PerfectDB_recipe_pack_subscribed(swigCPtr, this, uuid);
  }

  public void recipe_pack_subscribe(String uuid) {
    coreJNI.PerfectDB_recipe_pack_subscribe(swigCPtr, this, uuid);
  }

  public void recipe_pack_unsubscribe(String uuid) {
    coreJNI.PerfectDB_recipe_pack_unsubscribe(swigCPtr, this, uuid);
  }

  /**
   * destroy is overloaded for Recipe, Ingredient, Tag and Collection. Recipe, Ingredient and
   * Collection each have a form with and without remote_synced, while Tag has only the one form.
   */
  public void destroy(Recipe recipe, boolean remote_synced) {
    // Destroying the native record does not delete the Java wrapper passed in; its handle stays
    // set and it is still freed through its own delete() or finalizer.
    coreJNI.PerfectDB_destroy__SWIG_0(swigCPtr, this, Recipe.getCPtr(recipe), recipe, remote_synced);
  }

  public void destroy(Recipe recipe) {
    coreJNI.PerfectDB_destroy__SWIG_1(swigCPtr, this, Recipe.getCPtr(recipe), recipe);
  }

  public void destroy(Ingredient ingredient, boolean remote_synced) {
    coreJNI.PerfectDB_destroy__SWIG_2(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient, remote_synced);
  }

  public void destroy(Ingredient ingredient) {
    coreJNI.PerfectDB_destroy__SWIG_3(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient);
  }

  public void destroy(Tag tag) {
    coreJNI.PerfectDB_destroy__SWIG_4(swigCPtr, this, Tag.getCPtr(tag), tag);
  }

  public void destroy_items_with_deleted_tag(boolean remote_synced) {
    coreJNI.PerfectDB_destroy_items_with_deleted_tag__SWIG_0(swigCPtr, this, remote_synced);
  }

  public void destroy_items_with_deleted_tag() {
    coreJNI.PerfectDB_destroy_items_with_deleted_tag__SWIG_1(swigCPtr, this);
  }

  public void destroy(Collection collection, boolean remote_synced) {
    coreJNI.PerfectDB_destroy__SWIG_5(swigCPtr, this, Collection.getCPtr(collection), collection, remote_synced);
  }

  public void destroy(Collection collection) {
    coreJNI.PerfectDB_destroy__SWIG_6(swigCPtr, this, Collection.getCPtr(collection), collection);
  }

  /**
   * Returns an owning IngredientQueryResult, never null. Rows can be read with
   * getIngredient(result, index).
   */
  public IngredientQueryResult ingredients_sorted(String name_filter, boolean display_in_cabinet_only) {
    return new IngredientQueryResult(coreJNI.PerfectDB_ingredients_sorted(swigCPtr, this, name_filter, display_in_cabinet_only), true);
  }

  public StringDeque supported_languages() {
    return new StringDeque(coreJNI.PerfectDB_supported_languages(swigCPtr, this), true);
  }

  /**
   * language is overloaded as a setter taking a string and a getter below returning one, each
   * through its own native entry point.
   */
  public void language(String v) {
    coreJNI.PerfectDB_language__SWIG_0(swigCPtr, this, v);
  }

  public String language() {
    return coreJNI.PerfectDB_language__SWIG_1(swigCPtr, this);
  }

  public void add_translation(String language_code, String table_name, String field_name, int resource_id, String value) {
    coreJNI.PerfectDB_add_translation(swigCPtr, this, language_code, table_name, field_name, resource_id, value);
  }

  public String user_author_name() {
    return coreJNI.PerfectDB_user_author_name(swigCPtr, this);
  }

  /**
   * The table_name and id strings are forwarded as given. The following remote id helpers take the
   * same table_name string with either a remote id or a local id.
   */
  public boolean remote_id_exists_in_table(String table_name, String id) {
    return coreJNI.PerfectDB_remote_id_exists_in_table(swigCPtr, this, table_name, id);
  }

  public int local_id_from_remote_id_in_table(String table_name, String remote_id) {
    return coreJNI.PerfectDB_local_id_from_remote_id_in_table(swigCPtr, this, table_name, remote_id);
  }

  public String remote_id_from_local_id_in_table(String table_name, int id) {
    return coreJNI.PerfectDB_remote_id_from_local_id_in_table(swigCPtr, this, table_name, id);
  }

  public boolean resource_synced_in_table(String table_name, String remote_id) {
    return coreJNI.PerfectDB_resource_synced_in_table(swigCPtr, this, table_name, remote_id);
  }

  /**
   * The Date is returned as produced by the native side; no conversion or null check happens here.
   */
  public Date resource_updated_at_in_table(String table_name, String remote_id) {
    return coreJNI.PerfectDB_resource_updated_at_in_table(swigCPtr, this, table_name, remote_id);
  }

  public boolean resource_deleted_in_table(String table_name, String remote_id) {
    return coreJNI.PerfectDB_resource_deleted_in_table(swigCPtr, this, table_name, remote_id);
  }

  /**
   * syncs_remote_id is both getter and setter: the one-argument form reads the stored id, and the
   * three-argument form below writes an id with its creation date.
   */
  public String syncs_remote_id(String syncs_type) {
    return coreJNI.PerfectDB_syncs_remote_id__SWIG_0(swigCPtr, this, syncs_type);
  }

  public void syncs_remote_id(String syncs_type, String remote_id, Date remote_created_at) {
    coreJNI.PerfectDB_syncs_remote_id__SWIG_1(swigCPtr, this, syncs_type, remote_id, remote_created_at);
  }

  public void syncs_mark_dirty(String syncs_type) {
    coreJNI.PerfectDB_syncs_mark_dirty(swigCPtr, this, syncs_type);
  }

  public boolean syncs_is_synced(String syncs_type) {
    return coreJNI.PerfectDB_syncs_is_synced(swigCPtr, this, syncs_type);
  }

  public void syncs_mark_synced(String syncs_type, Date update_time) {
    coreJNI.PerfectDB_syncs_mark_synced(swigCPtr, this, syncs_type, update_time);
  }

  public Date syncs_updated_at(String syncs_type) {
    return coreJNI.PerfectDB_syncs_updated_at(swigCPtr, this, syncs_type);
  }

  /**
   * Returns an owning IntDeque, built without a zero check, so it is never null.
   */
  public IntDeque recipes_with_unsynced_user_settings() {
    return new IntDeque(coreJNI.PerfectDB_recipes_with_unsynced_user_settings(swigCPtr, this), true);
  }

  public String recipe_user_settings_remote_id(int recipe_id) {
    return coreJNI.PerfectDB_recipe_user_settings_remote_id(swigCPtr, this, recipe_id);
  }

  public void recipe_user_settings_mark_dirty(int recipe_id) {
    coreJNI.PerfectDB_recipe_user_settings_mark_dirty(swigCPtr, this, recipe_id);
  }

  public boolean recipe_user_settings_is_synced(int recipe_id) {
    return coreJNI.PerfectDB_recipe_user_settings_is_synced(swigCPtr, this, recipe_id);
  }

  /**
   * The three-argument overload below leaves the update time to its own native entry point.
   */
  public void recipe_user_settings_create_or_update(int recipe_id, String remote_id, Date created_at, Date update_at) {
    coreJNI.PerfectDB_recipe_user_settings_create_or_update__SWIG_0(swigCPtr, this, recipe_id, remote_id, created_at, update_at);
  }

  public void recipe_user_settings_create_or_update(int recipe_id, String remote_id, Date created_at) {
    coreJNI.PerfectDB_recipe_user_settings_create_or_update__SWIG_1(swigCPtr, this, recipe_id, remote_id, created_at);
  }

  /**
   * Overloaded on the key: a local integer recipe id or a remote id string.
   */
  public Date recipe_user_settings_updated_at_with_id(int recipe_id) {
    return coreJNI.PerfectDB_recipe_user_settings_updated_at_with_id__SWIG_0(swigCPtr, this, recipe_id);
  }

  public Date recipe_user_settings_updated_at_with_id(String remote_id) {
    return coreJNI.PerfectDB_recipe_user_settings_updated_at_with_id__SWIG_1(swigCPtr, this, remote_id);
  }

  public boolean recipe_user_settings_exists_with_remote_id(String remote_id) {
    return coreJNI.PerfectDB_recipe_user_settings_exists_with_remote_id(swigCPtr, this, remote_id);
  }

  /**
   * A zero address means there is no active meal plan and becomes null; otherwise the caller owns
   * the returned wrapper.
   */
  public ActiveMealPlan current_active_mealplan() {
    long cPtr = coreJNI.PerfectDB_current_active_mealplan(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveMealPlan(cPtr, true);
  }

  /**
   * Returns the native integer unchanged; it is the value end_active_mealplan and the other
   * local-id calls below take as active_meal_plan_id.
   */
  public int create_new_active_mealplan(int meal_plan_id, Date startDate) {
    return coreJNI.PerfectDB_create_new_active_mealplan(swigCPtr, this, meal_plan_id, startDate);
  }

  public void end_active_mealplan(int active_meal_plan_id) {
    coreJNI.PerfectDB_end_active_mealplan(swigCPtr, this, active_meal_plan_id);
  }

  public void add_new_active_mealplan(String plan_remote_id, Date start_date, boolean active, String remote_id, Date remote_created, Date remote_updated, boolean remote_synced) {
    coreJNI.PerfectDB_add_new_active_mealplan(swigCPtr, this, plan_remote_id, start_date, active, remote_id, remote_created, remote_updated, remote_synced);
  }

  public void update_active_mealplan(int active_meal_plan_id, String plan_remote_id, Date start_date, boolean active, String remote_id, Date remote_created, Date remote_updated, boolean remote_synced) {
    coreJNI.PerfectDB_update_active_mealplan(swigCPtr, this, active_meal_plan_id, plan_remote_id, start_date, active, remote_id, remote_created, remote_updated, remote_synced);
  }

  /**
   * The first overload takes the fields from an ActiveMealPlan wrapper by address. The second
   * takes the id and each field as separate arguments.
   */
  public void update_active_mealplan_sync(ActiveMealPlan amp) {
    coreJNI.PerfectDB_update_active_mealplan_sync__SWIG_0(swigCPtr, this, ActiveMealPlan.getCPtr(amp), amp);
  }

  public void update_active_mealplan_sync(int active_mealplan_id, boolean active, String remote_id, Date remote_created, Date remote_updated, boolean remote_synced) {
    coreJNI.PerfectDB_update_active_mealplan_sync__SWIG_1(swigCPtr, this, active_mealplan_id, active, remote_id, remote_created, remote_updated, remote_synced);
  }

  /**
   * Wraps the result without a zero check, so this always returns a NutritionInfo that owns its
   * native object.
   */
  public NutritionInfo nutrition_for_completed_mealplan_meal(int active_meal_plan_id, String mealPlanMealId) {
    return new NutritionInfo(coreJNI.PerfectDB_nutrition_for_completed_mealplan_meal(swigCPtr, this, active_meal_plan_id, mealPlanMealId), true);
  }

  public void add_user_event(String category, String action, String label, int value, String json) {
    coreJNI.PerfectDB_add_user_event(swigCPtr, this, category, action, label, value, json);
  }

  /**
   * Always returns a new owning user_events_t; it is then handed back to clear_user_events by
   * address.
   */
  public PerfectDB.user_events_t get_user_events() {
    return new PerfectDB.user_events_t(coreJNI.PerfectDB_get_user_events(swigCPtr, this), true);
  }

  public void clear_user_events(PerfectDB.user_events_t events) {
    coreJNI.PerfectDB_clear_user_events(swigCPtr, this, PerfectDB.user_events_t.getCPtr(events), events);
  }

  /**
   * Returns the native boolean unchanged, without a Java-side check for duplicates.
   */
  public boolean add_user_resource(String resourceType, String resourceId) {
    return coreJNI.PerfectDB_add_user_resource(swigCPtr, this, resourceType, resourceId);
  }

  /**
   * Unlike the entity lookups, this wraps the returned address without a zero check, so callers
   * always get a wrapper object. A wrapper whose handle is 0 is possible, and its accessors would
   * then send 0 to native code.
   */
  public PerfectDB.user_installed_resource_t get_next_user_resource_to_install() {
    return new PerfectDB.user_installed_resource_t(coreJNI.PerfectDB_get_next_user_resource_to_install(swigCPtr, this), true);
  }

  public void clear_user_resource(PerfectDB.user_installed_resource_t resource) {
    coreJNI.PerfectDB_clear_user_resource(swigCPtr, this, PerfectDB.user_installed_resource_t.getCPtr(resource), resource);
  }

  public void destroy_cached_resources() {
    coreJNI.PerfectDB_destroy_cached_resources(swigCPtr, this);
  }

  public boolean recipe_available(Recipe r) {
    return coreJNI.PerfectDB_recipe_available(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  /**
   * Returns a single string from native code. Both StringVectors go by native address and stay
   * owned by the caller. The shorter overloads drop order_by and then where_clause.
   */
  public String select(String from, StringVector selects, StringVector joins, String where_clause, String order_by) {
    return coreJNI.PerfectDB_select__SWIG_0(swigCPtr, this, from, StringVector.getCPtr(selects), selects, StringVector.getCPtr(joins), joins, where_clause, order_by);
  }

  public String select(String from, StringVector selects, StringVector joins, String where_clause) {
    return coreJNI.PerfectDB_select__SWIG_1(swigCPtr, this, from, StringVector.getCPtr(selects), selects, StringVector.getCPtr(joins), joins, where_clause);
  }

  public String select(String from, StringVector selects, StringVector joins) {
    return coreJNI.PerfectDB_select__SWIG_2(swigCPtr, this, from, StringVector.getCPtr(selects), selects, StringVector.getCPtr(joins), joins);
  }

  /**
   * The row index is a Java long. A zero address from native code becomes null, any other an
   * owning Recipe. The getAction through getUnit methods below work the same way for their result
   * types.
   */
  public Recipe getRecipe(RecipeQueryResult result, long index) {
    long cPtr = coreJNI.PerfectDB_getRecipe(swigCPtr, this, RecipeQueryResult.getCPtr(result), result, index);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public Action getAction(ActionQueryResult result, long index) {
    long cPtr = coreJNI.PerfectDB_getAction(swigCPtr, this, ActionQueryResult.getCPtr(result), result, index);
    return (cPtr == 0) ? null : new Action(cPtr, true);
  }

  public Container getContainer(ContainerQueryResult result, long index) {
    long cPtr = coreJNI.PerfectDB_getContainer(swigCPtr, this, ContainerQueryResult.getCPtr(result), result, index);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Ingredient getIngredient(IngredientQueryResult result, long index) {
    long cPtr = coreJNI.PerfectDB_getIngredient(swigCPtr, this, IngredientQueryResult.getCPtr(result), result, index);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Tool getTool(ToolQueryResult result, long index) {
    long cPtr = coreJNI.PerfectDB_getTool(swigCPtr, this, ToolQueryResult.getCPtr(result), result, index);
    return (cPtr == 0) ? null : new Tool(cPtr, true);
  }

  public Unit getUnit(UnitQueryResult result, long index) {
    long cPtr = coreJNI.PerfectDB_getUnit(swigCPtr, this, UnitQueryResult.getCPtr(result), result, index);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  /**
   * Each all* method comes as a pair: with a where_clause string, or with none through a separate
   * native entry point. Results are owning wrappers and never null.
   */
  public RecipeQueryResult allRecipes(String where_clause) {
    return new RecipeQueryResult(coreJNI.PerfectDB_allRecipes__SWIG_0(swigCPtr, this, where_clause), true);
  }

  public RecipeQueryResult allRecipes() {
    return new RecipeQueryResult(coreJNI.PerfectDB_allRecipes__SWIG_1(swigCPtr, this), true);
  }

  public ActionQueryResult allActions(String where_clause) {
    return new ActionQueryResult(coreJNI.PerfectDB_allActions__SWIG_0(swigCPtr, this, where_clause), true);
  }

  public ActionQueryResult allActions() {
    return new ActionQueryResult(coreJNI.PerfectDB_allActions__SWIG_1(swigCPtr, this), true);
  }

  public ContainerQueryResult allContainers(String where_clause) {
    return new ContainerQueryResult(coreJNI.PerfectDB_allContainers__SWIG_0(swigCPtr, this, where_clause), true);
  }

  public ContainerQueryResult allContainers() {
    return new ContainerQueryResult(coreJNI.PerfectDB_allContainers__SWIG_1(swigCPtr, this), true);
  }

  /**
   * Returns a ContainerDeque rather than a ContainerQueryResult, and takes no where_clause.
   */
  public ContainerDeque allContainersDeque() {
    return new ContainerDeque(coreJNI.PerfectDB_allContainersDeque(swigCPtr, this), true);
  }

  public IngredientQueryResult allIngredients(String where_clause) {
    return new IngredientQueryResult(coreJNI.PerfectDB_allIngredients__SWIG_0(swigCPtr, this, where_clause), true);
  }

  public IngredientQueryResult allIngredients() {
    return new IngredientQueryResult(coreJNI.PerfectDB_allIngredients__SWIG_1(swigCPtr, this), true);
  }

  public ToolQueryResult allTools(String where_clause) {
    return new ToolQueryResult(coreJNI.PerfectDB_allTools__SWIG_0(swigCPtr, this, where_clause), true);
  }

  public ToolQueryResult allTools() {
    return new ToolQueryResult(coreJNI.PerfectDB_allTools__SWIG_1(swigCPtr, this), true);
  }

  public UnitQueryResult allUnits(String where_clause) {
    return new UnitQueryResult(coreJNI.PerfectDB_allUnits__SWIG_0(swigCPtr, this, where_clause), true);
  }

  public UnitQueryResult allUnits() {
    return new UnitQueryResult(coreJNI.PerfectDB_allUnits__SWIG_1(swigCPtr, this), true);
  }

  /**
   * Each where* family has seven overloads in two branches. One branch passes a joins vector and
   * then optional order, distinct and group_by. The other skips joins and passes order and
   * distinct. Each overload reaches its own native entry point.
   */
  public RecipeQueryResult whereRecipe(String where_clause, StringVector joins, String order, boolean distinct, String group_by) {
    return new RecipeQueryResult(coreJNI.PerfectDB_whereRecipe__SWIG_0(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct, group_by), true);
  }

  public RecipeQueryResult whereRecipe(String where_clause, StringVector joins, String order, boolean distinct) {
    return new RecipeQueryResult(coreJNI.PerfectDB_whereRecipe__SWIG_1(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct), true);
  }

  public RecipeQueryResult whereRecipe(String where_clause, StringVector joins, String order) {
    return new RecipeQueryResult(coreJNI.PerfectDB_whereRecipe__SWIG_2(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order), true);
  }

  public RecipeQueryResult whereRecipe(String where_clause, StringVector joins) {
    return new RecipeQueryResult(coreJNI.PerfectDB_whereRecipe__SWIG_3(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins), true);
  }

  public RecipeQueryResult whereRecipe(String where_clause, String order, boolean distinct) {
    return new RecipeQueryResult(coreJNI.PerfectDB_whereRecipe__SWIG_4(swigCPtr, this, where_clause, order, distinct), true);
  }

  public RecipeQueryResult whereRecipe(String where_clause, String order) {
    return new RecipeQueryResult(coreJNI.PerfectDB_whereRecipe__SWIG_5(swigCPtr, this, where_clause, order), true);
  }

  public RecipeQueryResult whereRecipe(String where_clause) {
    return new RecipeQueryResult(coreJNI.PerfectDB_whereRecipe__SWIG_6(swigCPtr, this, where_clause), true);
  }

  /**
   * Same overload layout as whereRecipe, producing an owning ActionQueryResult.
   */
  public ActionQueryResult whereAction(String where_clause, StringVector joins, String order, boolean distinct, String group_by) {
    return new ActionQueryResult(coreJNI.PerfectDB_whereAction__SWIG_0(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct, group_by), true);
  }

  public ActionQueryResult whereAction(String where_clause, StringVector joins, String order, boolean distinct) {
    return new ActionQueryResult(coreJNI.PerfectDB_whereAction__SWIG_1(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct), true);
  }

  public ActionQueryResult whereAction(String where_clause, StringVector joins, String order) {
    return new ActionQueryResult(coreJNI.PerfectDB_whereAction__SWIG_2(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order), true);
  }

  public ActionQueryResult whereAction(String where_clause, StringVector joins) {
    return new ActionQueryResult(coreJNI.PerfectDB_whereAction__SWIG_3(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins), true);
  }

  public ActionQueryResult whereAction(String where_clause, String order, boolean distinct) {
    return new ActionQueryResult(coreJNI.PerfectDB_whereAction__SWIG_4(swigCPtr, this, where_clause, order, distinct), true);
  }

  public ActionQueryResult whereAction(String where_clause, String order) {
    return new ActionQueryResult(coreJNI.PerfectDB_whereAction__SWIG_5(swigCPtr, this, where_clause, order), true);
  }

  public ActionQueryResult whereAction(String where_clause) {
    return new ActionQueryResult(coreJNI.PerfectDB_whereAction__SWIG_6(swigCPtr, this, where_clause), true);
  }

  /**
   * Same overload layout as whereRecipe, producing an owning ContainerQueryResult.
   */
  public ContainerQueryResult whereContainer(String where_clause, StringVector joins, String order, boolean distinct, String group_by) {
    return new ContainerQueryResult(coreJNI.PerfectDB_whereContainer__SWIG_0(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct, group_by), true);
  }

  public ContainerQueryResult whereContainer(String where_clause, StringVector joins, String order, boolean distinct) {
    return new ContainerQueryResult(coreJNI.PerfectDB_whereContainer__SWIG_1(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct), true);
  }

  public ContainerQueryResult whereContainer(String where_clause, StringVector joins, String order) {
    return new ContainerQueryResult(coreJNI.PerfectDB_whereContainer__SWIG_2(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order), true);
  }

  public ContainerQueryResult whereContainer(String where_clause, StringVector joins) {
    return new ContainerQueryResult(coreJNI.PerfectDB_whereContainer__SWIG_3(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins), true);
  }

  public ContainerQueryResult whereContainer(String where_clause, String order, boolean distinct) {
    return new ContainerQueryResult(coreJNI.PerfectDB_whereContainer__SWIG_4(swigCPtr, this, where_clause, order, distinct), true);
  }

  public ContainerQueryResult whereContainer(String where_clause, String order) {
    return new ContainerQueryResult(coreJNI.PerfectDB_whereContainer__SWIG_5(swigCPtr, this, where_clause, order), true);
  }

  public ContainerQueryResult whereContainer(String where_clause) {
    return new ContainerQueryResult(coreJNI.PerfectDB_whereContainer__SWIG_6(swigCPtr, this, where_clause), true);
  }

  /**
   * Same overload layout as whereRecipe, producing an owning IngredientQueryResult.
   */
  public IngredientQueryResult whereIngredient(String where_clause, StringVector joins, String order, boolean distinct, String group_by) {
    return new IngredientQueryResult(coreJNI.PerfectDB_whereIngredient__SWIG_0(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct, group_by), true);
  }

  public IngredientQueryResult whereIngredient(String where_clause, StringVector joins, String order, boolean distinct) {
    return new IngredientQueryResult(coreJNI.PerfectDB_whereIngredient__SWIG_1(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct), true);
  }

  public IngredientQueryResult whereIngredient(String where_clause, StringVector joins, String order) {
    return new IngredientQueryResult(coreJNI.PerfectDB_whereIngredient__SWIG_2(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order), true);
  }

  public IngredientQueryResult whereIngredient(String where_clause, StringVector joins) {
    return new IngredientQueryResult(coreJNI.PerfectDB_whereIngredient__SWIG_3(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins), true);
  }

  public IngredientQueryResult whereIngredient(String where_clause, String order, boolean distinct) {
    return new IngredientQueryResult(coreJNI.PerfectDB_whereIngredient__SWIG_4(swigCPtr, this, where_clause, order, distinct), true);
  }

  public IngredientQueryResult whereIngredient(String where_clause, String order) {
    return new IngredientQueryResult(coreJNI.PerfectDB_whereIngredient__SWIG_5(swigCPtr, this, where_clause, order), true);
  }

  public IngredientQueryResult whereIngredient(String where_clause) {
    return new IngredientQueryResult(coreJNI.PerfectDB_whereIngredient__SWIG_6(swigCPtr, this, where_clause), true);
  }

  /**
   * Same overload layout as whereRecipe, producing an owning ToolQueryResult.
   */
  public ToolQueryResult whereTool(String where_clause, StringVector joins, String order, boolean distinct, String group_by) {
    return new ToolQueryResult(coreJNI.PerfectDB_whereTool__SWIG_0(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct, group_by), true);
  }

  public ToolQueryResult whereTool(String where_clause, StringVector joins, String order, boolean distinct) {
    return new ToolQueryResult(coreJNI.PerfectDB_whereTool__SWIG_1(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct), true);
  }

  public ToolQueryResult whereTool(String where_clause, StringVector joins, String order) {
    return new ToolQueryResult(coreJNI.PerfectDB_whereTool__SWIG_2(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order), true);
  }

  public ToolQueryResult whereTool(String where_clause, StringVector joins) {
    return new ToolQueryResult(coreJNI.PerfectDB_whereTool__SWIG_3(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins), true);
  }

  public ToolQueryResult whereTool(String where_clause, String order, boolean distinct) {
    return new ToolQueryResult(coreJNI.PerfectDB_whereTool__SWIG_4(swigCPtr, this, where_clause, order, distinct), true);
  }

  public ToolQueryResult whereTool(String where_clause, String order) {
    return new ToolQueryResult(coreJNI.PerfectDB_whereTool__SWIG_5(swigCPtr, this, where_clause, order), true);
  }

  public ToolQueryResult whereTool(String where_clause) {
    return new ToolQueryResult(coreJNI.PerfectDB_whereTool__SWIG_6(swigCPtr, this, where_clause), true);
  }

  /**
   * Same overload layout as whereRecipe, producing an owning UnitQueryResult.
   */
  public UnitQueryResult whereUnit(String where_clause, StringVector joins, String order, boolean distinct, String group_by) {
    return new UnitQueryResult(coreJNI.PerfectDB_whereUnit__SWIG_0(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct, group_by), true);
  }

  public UnitQueryResult whereUnit(String where_clause, StringVector joins, String order, boolean distinct) {
    return new UnitQueryResult(coreJNI.PerfectDB_whereUnit__SWIG_1(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order, distinct), true);
  }

  public UnitQueryResult whereUnit(String where_clause, StringVector joins, String order) {
    return new UnitQueryResult(coreJNI.PerfectDB_whereUnit__SWIG_2(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins, order), true);
  }

  public UnitQueryResult whereUnit(String where_clause, StringVector joins) {
    return new UnitQueryResult(coreJNI.PerfectDB_whereUnit__SWIG_3(swigCPtr, this, where_clause, StringVector.getCPtr(joins), joins), true);
  }

  public UnitQueryResult whereUnit(String where_clause, String order, boolean distinct) {
    return new UnitQueryResult(coreJNI.PerfectDB_whereUnit__SWIG_4(swigCPtr, this, where_clause, order, distinct), true);
  }

  public UnitQueryResult whereUnit(String where_clause, String order) {
    return new UnitQueryResult(coreJNI.PerfectDB_whereUnit__SWIG_5(swigCPtr, this, where_clause, order), true);
  }

  public UnitQueryResult whereUnit(String where_clause) {
    return new UnitQueryResult(coreJNI.PerfectDB_whereUnit__SWIG_6(swigCPtr, this, where_clause), true);
  }

  /**
   * Four overloads drop translated_name, then allow_deleted, then case_sensitive. The findByName
   * and findUnitByName families below follow the same layout.
   */
  public boolean nameExistsRecipe(String name, boolean case_sensitive, boolean allow_deleted, boolean translated_name) {
    return coreJNI.PerfectDB_nameExistsRecipe__SWIG_0(swigCPtr, this, name, case_sensitive, allow_deleted, translated_name);
  }

  public boolean nameExistsRecipe(String name, boolean case_sensitive, boolean allow_deleted) {
    return coreJNI.PerfectDB_nameExistsRecipe__SWIG_1(swigCPtr, this, name, case_sensitive, allow_deleted);
  }

  public boolean nameExistsRecipe(String name, boolean case_sensitive) {
    return coreJNI.PerfectDB_nameExistsRecipe__SWIG_2(swigCPtr, this, name, case_sensitive);
  }

  public boolean nameExistsRecipe(String name) {
    return coreJNI.PerfectDB_nameExistsRecipe__SWIG_3(swigCPtr, this, name);
  }

  /**
   * A zero address means no recipe matched and becomes null. Otherwise the caller receives an
   * owning Recipe.
   */
  public Recipe findByNameRecipe(String name, boolean case_sensitive, boolean allow_deleted, boolean translated_name) {
    long cPtr = coreJNI.PerfectDB_findByNameRecipe__SWIG_0(swigCPtr, this, name, case_sensitive, allow_deleted, translated_name);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public Recipe findByNameRecipe(String name, boolean case_sensitive, boolean allow_deleted) {
    long cPtr = coreJNI.PerfectDB_findByNameRecipe__SWIG_1(swigCPtr, this, name, case_sensitive, allow_deleted);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public Recipe findByNameRecipe(String name, boolean case_sensitive) {
    long cPtr = coreJNI.PerfectDB_findByNameRecipe__SWIG_2(swigCPtr, this, name, case_sensitive);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public Recipe findByNameRecipe(String name) {
    long cPtr = coreJNI.PerfectDB_findByNameRecipe__SWIG_3(swigCPtr, this, name);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public Recipe findByRemoteIdRecipe(String id) {
    long cPtr = coreJNI.PerfectDB_findByRemoteIdRecipe(swigCPtr, this, id);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  /**
   * Despite the find-or-create shape, a zero address from native code still becomes null, so
   * callers must handle a null Tag.
   */
  public Tag findOrCreateByNameTag(String name, boolean case_sensitive) {
    long cPtr = coreJNI.PerfectDB_findOrCreateByNameTag__SWIG_0(swigCPtr, this, name, case_sensitive);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public Tag findOrCreateByNameTag(String name) {
    long cPtr = coreJNI.PerfectDB_findOrCreateByNameTag__SWIG_1(swigCPtr, this, name);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public Container findByNameContainer(String name, boolean case_sensitive, boolean allow_deleted, boolean translated_name) {
    long cPtr = coreJNI.PerfectDB_findByNameContainer__SWIG_0(swigCPtr, this, name, case_sensitive, allow_deleted, translated_name);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Container findByNameContainer(String name, boolean case_sensitive, boolean allow_deleted) {
    long cPtr = coreJNI.PerfectDB_findByNameContainer__SWIG_1(swigCPtr, this, name, case_sensitive, allow_deleted);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Container findByNameContainer(String name, boolean case_sensitive) {
    long cPtr = coreJNI.PerfectDB_findByNameContainer__SWIG_2(swigCPtr, this, name, case_sensitive);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Container findByNameContainer(String name) {
    long cPtr = coreJNI.PerfectDB_findByNameContainer__SWIG_3(swigCPtr, this, name);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Ingredient findByNameIngredient(String name, boolean case_sensitive, boolean allow_deleted, boolean translated_name) {
    long cPtr = coreJNI.PerfectDB_findByNameIngredient__SWIG_0(swigCPtr, this, name, case_sensitive, allow_deleted, translated_name);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Ingredient findByNameIngredient(String name, boolean case_sensitive, boolean allow_deleted) {
    long cPtr = coreJNI.PerfectDB_findByNameIngredient__SWIG_1(swigCPtr, this, name, case_sensitive, allow_deleted);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Ingredient findByNameIngredient(String name, boolean case_sensitive) {
    long cPtr = coreJNI.PerfectDB_findByNameIngredient__SWIG_2(swigCPtr, this, name, case_sensitive);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Ingredient findByNameIngredient(String name) {
    long cPtr = coreJNI.PerfectDB_findByNameIngredient__SWIG_3(swigCPtr, this, name);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Unit findUnitByName(String name, boolean case_sensitive, boolean allow_deleted, boolean translated_name) {
    long cPtr = coreJNI.PerfectDB_findUnitByName__SWIG_0(swigCPtr, this, name, case_sensitive, allow_deleted, translated_name);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public Unit findUnitByName(String name, boolean case_sensitive, boolean allow_deleted) {
    long cPtr = coreJNI.PerfectDB_findUnitByName__SWIG_1(swigCPtr, this, name, case_sensitive, allow_deleted);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public Unit findUnitByName(String name, boolean case_sensitive) {
    long cPtr = coreJNI.PerfectDB_findUnitByName__SWIG_2(swigCPtr, this, name, case_sensitive);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public Unit findUnitByName(String name) {
    long cPtr = coreJNI.PerfectDB_findUnitByName__SWIG_3(swigCPtr, this, name);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  /**
   * Returns the native string unchanged for the given name.
   */
  public String variation_name_recipe(String name) {
    return coreJNI.PerfectDB_variation_name_recipe(swigCPtr, this, name);
  }

  /**
   * Java view of a native record with row id, resource type, resource id and deleted flag. It uses
   * the same handle, ownership and equality rules as PerfectDB.
   */
  public static class user_installed_resource_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Adopts an existing address; get_next_user_resource_to_install passes true, so that wrapper
     * owns its record.
     */
    protected user_installed_resource_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * A null wrapper yields 0, which clear_user_resource then forwards to native code.
     */
    protected static long getCPtr(user_installed_resource_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Synchronized and flag-first for the same reason as PerfectDB.delete(): the record is freed
     * at most once.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          coreJNI.delete_PerfectDB_user_installed_resource_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Equal when both wrappers hold the same native address.
     */
    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof user_installed_resource_t)
        equal = ((user_installed_resource_t)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)this.swigCPtr;
    }

    /**
     * Each setter writes straight into the native record and each getter reads it back. No Java
     * copy of the fields exists, so values change as soon as the setter returns.
     */
    public void setRowId(int value) {
      coreJNI.PerfectDB_user_installed_resource_t_rowId_set(swigCPtr, this, value);
    }

    public int getRowId() {
      return coreJNI.PerfectDB_user_installed_resource_t_rowId_get(swigCPtr, this);
    }

    public void setResourceType(String value) {
      coreJNI.PerfectDB_user_installed_resource_t_resourceType_set(swigCPtr, this, value);
    }

    public String getResourceType() {
      return coreJNI.PerfectDB_user_installed_resource_t_resourceType_get(swigCPtr, this);
    }

    public void setResourceId(String value) {
      coreJNI.PerfectDB_user_installed_resource_t_resourceId_set(swigCPtr, this, value);
    }

    public String getResourceId() {
      return coreJNI.PerfectDB_user_installed_resource_t_resourceId_get(swigCPtr, this);
    }

    public void setDeleted(boolean value) {
      coreJNI.PerfectDB_user_installed_resource_t_deleted_set(swigCPtr, this, value);
    }

    public boolean getDeleted() {
      return coreJNI.PerfectDB_user_installed_resource_t_deleted_get(swigCPtr, this);
    }

    /**
     * Allocates a new native record and owns it.
     */
    public user_installed_resource_t() {
      this(coreJNI.new_PerfectDB_user_installed_resource_t(), true);
    }

  }

  /**
   * Java view of a native record holding first and last event numbers and a JSON string. It uses
   * the same handle and ownership rules as the other wrappers.
   */
  public static class user_events_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * get_user_events builds instances with ownership set to true.
     */
    protected user_events_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(user_events_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Frees an owned record once, then zeroes the handle.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          coreJNI.delete_PerfectDB_user_events_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Equal when both wrappers hold the same native address.
     */
    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof user_events_t)
        equal = ((user_events_t)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)this.swigCPtr;
    }

    /**
     * The mFirstEvent and mLastEvent accessors read and write native integer fields directly.
     * mEventsJSON is exchanged as a Java String.
     */
    public void setMFirstEvent(int value) {
      coreJNI.PerfectDB_user_events_t_mFirstEvent_set(swigCPtr, this, value);
    }

    public int getMFirstEvent() {
      return coreJNI.PerfectDB_user_events_t_mFirstEvent_get(swigCPtr, this);
    }

    public void setMLastEvent(int value) {
      coreJNI.PerfectDB_user_events_t_mLastEvent_set(swigCPtr, this, value);
    }

    public int getMLastEvent() {
      return coreJNI.PerfectDB_user_events_t_mLastEvent_get(swigCPtr, this);
    }

    public void setMEventsJSON(String value) {
      coreJNI.PerfectDB_user_events_t_mEventsJSON_set(swigCPtr, this, value);
    }

    public String getMEventsJSON() {
      return coreJNI.PerfectDB_user_events_t_mEventsJSON_get(swigCPtr, this);
    }

    /**
     * Allocates a new native record and owns it.
     */
    public user_events_t() {
      this(coreJNI.new_PerfectDB_user_events_t(), true);
    }

  }

  /**
   * Wraps a native transaction object with the same handle and ownership rules. The only
   * constructor in this class is protected.
   */
  public static class Transaction {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Transaction(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Transaction obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Freeing an owned Transaction goes through its own native delete function, once, after which
     * the handle is zero.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          coreJNI.delete_PerfectDB_Transaction(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Equal when both wrappers hold the same native address.
     */
    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof Transaction)
        equal = ((Transaction)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)this.swigCPtr;
    }

    /**
     * Sends the handle and this to native code, like the PerfectDB instance methods; after
     * delete() the handle sent is 0.
     */
    public void rollback() {
      coreJNI.PerfectDB_Transaction_rollback(swigCPtr, this);
    }

  }

  /**
   * Update stages mapped to integers. Each constant stores its own swigValue, which swigToEnum
   * uses to turn an integer back into a constant.
   */
  public static enum update_t {
    /**
     * All constants use the no-argument constructor, so each takes the next counter value: MIGRATE
     * is 0, COPY_USER_CONTAINERS 3 and UPDATE_COMPLETE 11, the same as their ordinals.
     */
    MIGRATE,
    COPY_USER_DATA,
    COPY_USER_INGREDIENTS,
    COPY_USER_CONTAINERS,
    COPY_RECIPES,
    COPY_PACK_DATA,
    COPY_USER_BUILDS,
    COPY_USER_SHOPPING_LIST,
    COPY_USER_SYNCS,
    COPY_USER_PHOTOS,
    COPY_RECIPE_USER_SETTINGS,
    UPDATE_COMPLETE;

    /**
     * Returns the stored integer rather than ordinal(); with the current declarations the two are
     * equal.
     */
    public final int swigValue() {
      return swigValue;
    }

    public static update_t swigToEnum(int swigValue) {
      update_t[] swigValues = update_t.class.getEnumConstants();
      // Fast path: when the constant at index swigValue carries that same value, it is returned
      // without a scan. For example, swigToEnum(3) yields COPY_USER_CONTAINERS directly.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback linear scan for values that do not line up with array positions.
      for (update_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached for any value no constant carries, such as 12 or -1 with the current twelve
      // constants.
      throw new IllegalArgumentException("No enum " + update_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private update_t() {
      // Takes the running counter and advances it, so each constant declared without arguments is
      // numbered one past the previous one.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private update_t(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so later constants without arguments continue from
      // value+1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private update_t(update_t swigEnum) {
      // Copies another constant's value and continues numbering after it.
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read or write the
     * enum's own non-constant static fields; the holder is initialized on first use, when the
     * first constant is built.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
