// Stand-in (stubs/): the inventories of the stand-in server, a row of slots with a name and a holder.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements PlayerInventory, CraftingInventory {
    private final String name;
    private final InventoryHolder holder;
    private final ItemStack[] items;
    private ItemStack result;

    public StandinInventory(String name, int size, InventoryHolder holder) {
        this.name = name;
        this.holder = holder;
        this.items = new ItemStack[size];
    }

    public String getName() {
        return name;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < added.length; i++) {
            // Each item takes a whole empty slot, while Bukkit first tops up matching stacks,
            // which this stub never merges.
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) {
                left.put(i, added[i]);
            } else {
                items[slot] = added[i];
            }
        }
        return left;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    /** The hand holds slot 0. */
    public ItemStack getItemInHand() {
        // This is always slot 0, while in Bukkit the hand follows the player's selected hotbar
        // slot.
        return items[0];
    }

    public void setItemInHand(ItemStack item) {
        items[0] = item;
    }

    /** The name and the items, empty slots left out. */
    @Override
    public String toString() {
        List<ItemStack> held = new ArrayList<ItemStack>(Arrays.asList(items));
        held.removeAll(Collections.singleton(null));
        return name + " " + held;
    }

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack result) {
        this.result = result;
    }
}
