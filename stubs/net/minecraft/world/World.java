package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import mekanism.api.Coord4D;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Minecraft's World: holds tiles by position. */
public class World {

    private final Map<String, TileEntity> tiles = new HashMap<>();

    /**
     * Minecraft's World takes a BlockPos here, not a Coord4D.
     */
    public TileEntity getTileEntity(Coord4D pos) {
        return tiles.get(pos.x + " " + pos.y + " " + pos.z);
    }

    public void setTileEntity(Coord4D pos, TileEntity tile) {
        tile.field_145850_b = this;
        tile.pos = pos;
        tiles.put(pos.x + " " + pos.y + " " + pos.z, tile);
    }
}
