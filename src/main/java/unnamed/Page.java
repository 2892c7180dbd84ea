/*
 * Holds one polled batch of notifications and the cursor for the next poll. component1 and
 * component2 let Kotlin destructure it as (cursor, items).
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

// One poll of notifications: the cursor to ask from next, and what arrived.
public final class Page {
    public final Integer nextCursor;
    public final ArrayList<JSONObject> items;

    public Page(Integer nextCursor, ArrayList<JSONObject> items) {
        this.nextCursor = nextCursor;
        this.items = items;
    }

    public Integer component1() {
        return nextCursor;
    }

    public ArrayList<JSONObject> component2() {
        return items;
    }
}
