/*
 * Builds a list of ItemData from JSON in three shapes: an array of full item objects (parseJSON),
 * an array of objects that each carry one count (parseCounts), and one object with a fixed set of
 * numeric fields (parseLegacy). Every path skips null input, and all but parseJSON drop counts
 * that are not positive. Keys come from StringDecoder.decode. No parse method clears the list, so
 * items accumulate across calls, and toString joins the string form of each item.
 */
package unnamed;

import java.util.ArrayList;

import com.evronia.tikit.StringDecoder;
import org.json.JSONArray;
import org.json.JSONObject;

public class ItemCollection implements JsonParsable {
    public ArrayList<ItemData> items = new ArrayList<>();

   public static ItemCollection create() {
      return new ItemCollection();
   }

   /**
    * Adds one item carrying the int under key only when it is positive; a missing key, a
    * non-numeric value or a null object adds nothing.
    */
   private void addCountItem(JSONObject jsonObject, String key) {
      if (jsonObject != null) {
         int count = jsonObject.optInt(key, 0);
         if (count > 0) {
            ItemData itemData = ItemData.create();
            itemData.count = count;
            this.items.add(itemData);
         }
      }

   }

   /**
    * Same rule as addCountItem: a value of 3 adds one item with count 3, while 0 or -2 adds none.
    */
   private void addFieldItem(JSONObject jsonObject, String key) {
      if (jsonObject != null) {
         int count = jsonObject.optInt(key, 0);
         if (count > 0) {
            ItemData itemData = ItemData.create();
            itemData.count = count;
            this.items.add(itemData);
         }
      }
   }

   private void addValueItem(JSONObject jsonObject, String key) {
      if (jsonObject != null) {
         int value = jsonObject.optInt(key, 0);
         if (value > 0) {
            ItemData itemData = ItemData.create();
            itemData.count = value;
            this.items.add(itemData);
         }
      }

   }

   public void parseCounts(JSONObject jsonObject) {
      if (jsonObject != null) {
         String jsonStringArray = StringDecoder.decode("");
         JSONArray jsonArray = jsonObject.optJSONArray(jsonStringArray);
         if (jsonArray != null) {
            int count = jsonArray.length();
            if (count > 0) {
               for(int i = 0; i < count; ++i) {
                  JSONObject objects = jsonArray.optJSONObject(i);
                  // Entries that are not objects are skipped; an object whose count is missing or
                  // zero yields no item, even though an ItemData was already created, so
                  // [{k:5},{k:0},"x"] gives one item with count 5.
                  if (objects != null) {
                     ItemData itemData = ItemData.create();
                     // The decoded key is trimmed before the lookup.
                     int value = objects.optInt(StringDecoder.decode("").trim(), 0);
                     if (value > 0) {
                        itemData.count = value;
                        this.items.add(itemData);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void parseJSON(JSONObject jsonObject) {
      if (jsonObject != null) {
         JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(""));
         if (array != null) {
            int count = array.length();
            if (count > 0) {
               for(int i = 0; i < count; ++i) {
                  JSONObject objects = array.optJSONObject(i);
                  if (objects != null) {
                     ItemData itemData = ItemData.create();
                     // Unlike parseCounts, each object here is added whatever its content, after
                     // ItemData fills itself from it.
                     itemData.parseJSON(objects);
                     this.items.add(itemData);
                  }
               }
            }
         }
      }
   }

   public void parseLegacy(JSONObject jsonObject) {
      if (jsonObject != null) {
         // obj is null when the nested object is absent; each helper then adds nothing, so a
         // missing section yields no items.
         JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(""));
         // Each of the twelve helper calls adds at most one item, so this method adds between zero
         // and twelve items, in call order.
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addFieldItem(obj, StringDecoder.decode(""));
         this.addValueItem(obj, StringDecoder.decode(""));
         this.addCountItem(obj, StringDecoder.decode(""));
      }
   }

   @Override
   public String toString() {
      String item;
      // A null or empty list returns a decoded string instead of an empty concatenation.
      if (this.items != null && !this.items.isEmpty()) {
         StringBuffer result = new StringBuffer();
         for (ItemData itemData : this.items) {
            result.append(itemData.toString());
         }
         item = result.toString();
      } else {
         item = StringDecoder.decode("");
      }
      return item;
   }
}
