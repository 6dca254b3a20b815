package mekanism.common.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

/** Stand-in for Mekanism's CapabilityUtils: asks the tile. */
public class CapabilityUtils {

    public static boolean hasCapability(TileEntity tile, Object capability, EnumFacing side) {
        return tile != null && tile.hasCapability(capability, side);
    }

    /**
     * Mekanism's also checks hasCapability first; this skips it.
     */
    public static <T> T getCapability(TileEntity tile, Object capability, EnumFacing side) {
        return tile == null ? null : tile.getCapability(capability, side);
    }
}
