package mekanism.common.tile.multiblock;

import mekanism.api.Coord4D;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Mekanism's thermal evaporation block, linked to its controller. */
public class TileEntityThermalEvaporationBlock extends TileEntity {

    public Coord4D master;

    public void controllerGone() {
        master = null;
    }
}
