// Part of the stand-in for the app's native core: a recipe's text form (Recipe.toString) and its
// reading back (core.parse_recipe), which the editor uses to keep an edit over its recreation. The
// text is a YAML flow document (JSON): it names the database's items, units, tags and recipes by id,
// and an item or tag not yet in the database (id 0, such as a step still to be given its ingredient)
// by its kind and name.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Amount;
import com.zenvebex.perfectcommon.jni.Model.Entity;
import com.zenvebex.perfectcommon.jni.Model.ItemType;
import com.zenvebex.perfectcommon.jni.Model.ListType;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Recipe;
import com.zenvebex.perfectcommon.jni.Model.Tag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

final class RecipeText {
    private RecipeText() {}

    static String write(Recipe r) {
        try {
            JSONObject o = names(new JSONObject(), r)
                    .put("description", r.description).put("author", r.author).put("remote_id", r.remoteId)
                    .put("photo_type", r.photoType).put("photo_data", r.photoData).put("servings", r.servings)
                    .put("created", r.created).put("build_count", r.buildCount)
                    .put("portion_name", r.portionName).put("volume_ml", r.volumeMl);
            if (r.variationOf != null)
                o.put("variation_of", r.variationOf.id);
            if (r.category != null)
                o.put("category", tag(r.category));
            JSONArray tags = new JSONArray();
            for (Tag t : r.tags)
                tags.put(tag(t));
            o.put("tags", tags);
            for (ListType lt : ListType.values()) {
                JSONArray nodes = new JSONArray();
                for (Node n : r.list(lt))
                    nodes.put(node(n));
                o.put(lt.name().toLowerCase(Locale.ROOT), nodes);
            }
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException("core stand-in: recipe " + r.name + " has no text form: " + e.getMessage(), e);
        }
    }

    /** The recipe the text describes, or null when it is not a recipe's text. */
    static Recipe read(String text, Catalogue db) {
        try {
            JSONObject o = new JSONObject(text);
            Recipe r = new Recipe();
            named(r, o);
            r.id = o.getInt("id");
            r.description = o.getString("description");
            r.author = o.getString("author");
            r.remoteId = o.getString("remote_id");
            r.photoType = o.getString("photo_type");
            r.photoData = o.getString("photo_data");
            r.servings = o.getDouble("servings");
            r.created = o.getString("created");
            r.buildCount = o.getInt("build_count");
            r.portionName = o.getString("portion_name");
            r.volumeMl = o.getDouble("volume_ml");
            if (o.has("variation_of"))
                r.variationOf = Catalogue.byId(db.recipes, o.getInt("variation_of"));
            if (o.has("category"))
                r.category = tag(o.getJSONObject("category"), db);
            JSONArray tags = o.getJSONArray("tags");
            for (int i = 0; i < tags.length(); i++)
                r.tags.add(tag(tags.getJSONObject(i), db));
            for (ListType lt : ListType.values()) {
                JSONArray nodes = o.getJSONArray(lt.name().toLowerCase(Locale.ROOT));
                for (int i = 0; i < nodes.length(); i++)
                    r.list(lt).add(node(nodes.getJSONObject(i), null, db));
            }
            return r;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private static JSONObject names(JSONObject o, Entity e) throws JSONException {
        o.put("id", e.id).put("name", e.name).put("plural", e.plural);
        if (e.displayName != null)
            o.put("display_name", e.displayName);
        return o;
    }

    private static void named(Entity e, JSONObject o) throws JSONException {
        e.name = o.getString("name");
        e.plural = o.getString("plural");
        if (o.has("display_name"))
            e.displayName = o.getString("display_name");
    }

    private static JSONObject tag(Tag t) throws JSONException {
        return names(new JSONObject(), t).put("kind", t.kind).put("user", t.user);
    }

    private static Tag tag(JSONObject o, Catalogue db) throws JSONException {
        int id = o.getInt("id");
        Tag t = id == 0 ? null : Catalogue.byId(db.tags, id);
        if (t == null) {
            t = new Tag();
            named(t, o);
            t.kind = o.getString("kind");
            t.user = o.getBoolean("user");
        }
        return t;
    }

    private static JSONObject node(Node n) throws JSONException {
        JSONObject o = new JSONObject().put("note", n.note).put("scales", n.scales).put("container_flags", n.containerFlags);
        if (n.item != null) {
            JSONObject item = names(new JSONObject(), n.item).put("type", n.item.itemType().name());
            if (n.item instanceof Model.Container)
                item.put("flags", ((Model.Container) n.item).flags);
            else if (n.item instanceof Model.Action)
                item.put("flags", ((Model.Action) n.item).containerFlags);
            o.put("item", item);
        }
        JSONArray amounts = new JSONArray();
        for (Map.Entry<Integer, Amount> e : n.amounts.entrySet()) {
            Amount a = e.getValue();
            amounts.put(new JSONObject().put("key", e.getKey()).put("category", a.category)
                    .put("value", a.value).put("end", a.end).put("unit", a.unit == null ? 0 : a.unit.id));
        }
        o.put("amounts", amounts);
        JSONArray children = new JSONArray();
        for (Node c : n.children)
            children.put(node(c));
        return o.put("children", children);
    }

    private static Node node(JSONObject o, Node parent, Catalogue db) throws JSONException {
        Node n = new Node();
        n.parent = parent;
        n.note = o.getString("note");
        n.scales = o.getBoolean("scales");
        n.containerFlags = o.getLong("container_flags");
        if (o.has("item"))
            n.item = item(o.getJSONObject("item"), db);
        JSONArray amounts = o.getJSONArray("amounts");
        for (int i = 0; i < amounts.length(); i++) {
            JSONObject a = amounts.getJSONObject(i);
            n.amounts.put(a.getInt("key"), new Amount(a.getDouble("value"), a.getDouble("end"),
                    Catalogue.byId(db.units, a.getInt("unit")), a.getInt("category")));
        }
        JSONArray children = o.getJSONArray("children");
        for (int i = 0; i < children.length(); i++)
            n.children.add(node(children.getJSONObject(i), n, db));
        return n;
    }

    /** The database's item of that kind and id; one not in the database is made again from its name. */
    private static Model.Item item(JSONObject o, Catalogue db) throws JSONException {
        ItemType type = ItemType.valueOf(o.getString("type"));
        int id = o.getInt("id");
        Model.Item x = id == 0 ? null : db.item(type, id);
        if (x != null)
            return x;
        switch (type) {
            case INGREDIENT:
                x = new Model.Ingredient();
                break;
            case CONTAINER:
                x = new Model.Container();
                ((Model.Container) x).flags = o.getLong("flags");
                break;
            case ACTION:
                x = new Model.Action();
                ((Model.Action) x).containerFlags = o.getLong("flags");
                break;
            case TOOL:
                x = new Model.Tool();
                break;
            default:
                throw new IllegalArgumentException("core stand-in: no item of type " + type);
        }
        named(x, o);
        return x;
    }
}
