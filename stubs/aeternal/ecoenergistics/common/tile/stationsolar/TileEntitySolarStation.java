package aeternal.ecoenergistics.common.tile.stationsolar;

import mekanism.api.IEvaporationSolar;
import mekanism.common.capabilities.Capabilities;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

/** Stand-in for EcoEnergistics' solar stations: an evaporation solar from below. */
public class TileEntitySolarStation extends TileEntity implements IEvaporationSolar {

    /**
     * A settable flag here; the real station judges sunlight from its world.
     */
    public boolean seesSun = true;

    @Override
    public boolean canSeeSun() {
        return seesSun;
    }

    @Override
    public boolean hasCapability(Object capability, EnumFacing facing) {
        return capability == Capabilities.EVAPORATION_SOLAR_CAPABILITY && facing == EnumFacing.DOWN;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Object capability, EnumFacing facing) {
        return hasCapability(capability, facing) ? (T) this : null;
    }
}
