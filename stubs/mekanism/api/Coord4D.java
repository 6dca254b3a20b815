package mekanism.api;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Stand-in for Mekanism's Coord4D: a block position. */
public class Coord4D {

    /**
     * Unlike Mekanism's Coord4D, this has no dimension and no value equality.
     */
    public final int x;
    public final int y;
    public final int z;

    public Coord4D(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public TileEntity getTileEntity(World world) {
        return world.getTileEntity(this);
    }
}
