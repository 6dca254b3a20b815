package net.minecraft.tileentity;

import mekanism.api.Coord4D;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** Stand-in for Minecraft's TileEntity. */
public class TileEntity {

    public World field_145850_b;
    public Coord4D pos;
    public boolean invalid;

    /** Is the tile invalid: removed from its world. */
    public boolean func_145837_r() {
        return invalid;
    }

    public void func_70296_d() {
    }

    public boolean hasCapability(Object capability, EnumFacing facing) {
        return false;
    }

    public <T> T getCapability(Object capability, EnumFacing facing) {
        return null;
    }
}
