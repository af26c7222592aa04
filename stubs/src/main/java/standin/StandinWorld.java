// Stand-in (stubs/): a flat world of the stand-in server; its blocks sit in a map, AIR where nothing was set.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Chest;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.block.Sign;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Attachable;
import org.bukkit.material.MaterialData;

public class StandinWorld implements World {
    private final StandinServer server;
    private final String name;
    private final Environment environment;
    private final Map<String, Tile> tiles = new HashMap<String, Tile>();
    private final List<ItemStack> drops = new ArrayList<ItemStack>();

    StandinWorld(StandinServer server, String name, Environment environment) {
        this.server = server;
        this.name = name;
        this.environment = environment;
    }

    public String getName() {
        return name;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new StandinBlock(x, y, z);
    }

    /** The top set block at x, z, or 0 where the column is empty. */
    public int getHighestBlockYAt(int x, int z) {
        int highest = 0;
        for (Tile tile : tiles.values()) {
            if (tile.x == x && tile.z == z) {
                highest = Math.max(highest, tile.y);
            }
        }
        return highest;
    }

    public void dropItem(Location location, ItemStack item) {
        drops.add(item);
        server.note("dropped " + item + " at " + location);
    }

    /** The items dropped in this world so far. */
    public List<ItemStack> getDrops() {
        return drops;
    }

    /** What a block holds besides its type: sign lines and face, brewing time, spawned type, inventory. */
    private static class Tile {
        final int x;
        final int y;
        final int z;
        final Material type;
        final String[] lines = { "", "", "", "" };
        BlockFace facing = BlockFace.NORTH;
        int brewingTime;
        EntityType spawnedType = EntityType.PIG;
        Inventory inventory;

        Tile(int x, int y, int z, Material type) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.type = type;
        }
    }

    public class StandinBlock implements Block {
        private final int x;
        private final int y;
        private final int z;

        StandinBlock(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        private String key() {
            return x + "," + y + "," + z;
        }

        private Tile tile() {
            return tiles.get(key());
        }

        public Material getType() {
            Tile tile = tile();
            return tile == null ? Material.AIR : tile.type;
        }

        public void setType(Material type) {
            if (type == Material.AIR) {
                tiles.remove(key());
            } else {
                tiles.put(key(), new Tile(x, y, z, type));
            }
        }

        /** Sets the face a wall sign looks out of; it hangs on the block behind it. */
        public void setFacing(BlockFace face) {
            tile().facing = face;
        }

        public void setLines(String[] lines) {
            System.arraycopy(lines, 0, tile().lines, 0, 4);
        }

        public void setBrewingTime(int time) {
            tile().brewingTime = time;
        }

        public void setSpawnedType(EntityType type) {
            tile().spawnedType = type;
        }

        public Block getRelative(BlockFace face) {
            return new StandinBlock(x + face.getModX(), y + face.getModY(), z + face.getModZ());
        }

        public BlockState getState() {
            switch (getType()) {
            case WALL_SIGN:
                return new SignState(this);
            case CHEST:
            case TRAPPED_CHEST:
                return new ChestState(this);
            case BREWING_STAND:
                return new BrewingState(this);
            case MOB_SPAWNER:
                return new SpawnerState(this);
            default:
                return new State(this);
            }
        }

        public Location getLocation() {
            return new Location(StandinWorld.this, x, y, z);
        }

        public World getWorld() {
            return StandinWorld.this;
        }

        /** A spawner drops nothing, as in the game; any other block drops itself. */
        public boolean breakNaturally() {
            Material type = getType();
            if (type == Material.AIR) {
                return false;
            }
            setType(Material.AIR);
            // Every other block drops itself unchanged, where Bukkit uses the block's drop rules,
            // so stone gives cobblestone.
            if (type != Material.MOB_SPAWNER) {
                dropItem(getLocation(), new ItemStack(type));
            }
            return true;
        }

        /** The world, place and type, then what the block holds: a sign's face and lines, a brewing time, a spawned type, items. */
        @Override
        public String toString() {
            String held = "";
            BlockState state = getState();
            if (state instanceof SignState) {
                held = " facing " + tile().facing + " lines " + Arrays.toString(tile().lines);
            } else if (state instanceof BrewingState) {
                held = " brewing time " + tile().brewingTime;
            } else if (state instanceof SpawnerState) {
                held = " spawns " + tile().spawnedType;
            }
            if (state instanceof InventoryHolder) {
                held += " holds " + ((InventoryHolder) state).getInventory();
            }
            return getLocation() + ": " + getType() + held;
        }
    }

    /** A live view of a block: it reads and writes the block's data as it is now. */
    private class State implements BlockState {
        final StandinBlock block;
        /**
         * Writes through this Tile reach the world at once; a Bukkit BlockState is a snapshot
         * applied only by update().
         */
        final Tile tile;

        State(StandinBlock block) {
            this.block = block;
            this.tile = block.tile();
        }

        public Block getBlock() {
            return block;
        }

        public Material getType() {
            return tile == null ? Material.AIR : tile.type;
        }

        public Location getLocation() {
            return getBlock().getLocation();
        }

        public MaterialData getData() {
            // An empty MaterialData, not one for the block's type as in Bukkit; only SignState
            // returns more.
            return new MaterialData();
        }

        Inventory inventory(String title, int size) {
            if (tile.inventory == null) {
                tile.inventory = new StandinInventory(title, size, (InventoryHolder) this);
            }
            return tile.inventory;
        }
    }

    private class SignState extends State implements Sign {
        SignState(StandinBlock block) {
            super(block);
        }

        public String getLine(int index) {
            return tile.lines[index];
        }

        @Override
        public MaterialData getData() {
            return new WallSignData(tile.facing);
        }
    }

    private static class WallSignData extends MaterialData implements Attachable {
        private final BlockFace facing;

        WallSignData(BlockFace facing) {
            this.facing = facing;
        }

        public BlockFace getAttachedFace() {
            return facing.getOppositeFace();
        }
    }

    private class ChestState extends State implements Chest {
        ChestState(StandinBlock block) {
            super(block);
        }

        public Inventory getInventory() {
            // Always a single chest; two adjacent chests do not join into Bukkit's 54-slot double
            // chest.
            return inventory("Chest", 27);
        }
    }

    private class BrewingState extends State implements BrewingStand {
        BrewingState(StandinBlock block) {
            super(block);
        }

        public Inventory getInventory() {
            return inventory("Brewing Stand", 4);
        }

        public int getBrewingTime() {
            return tile.brewingTime;
        }

        public void setBrewingTime(int time) {
            tile.brewingTime = time;
        }
    }

    private class SpawnerState extends State implements CreatureSpawner {
        SpawnerState(StandinBlock block) {
            super(block);
        }

        public EntityType getSpawnedType() {
            return tile.spawnedType;
        }
    }
}
