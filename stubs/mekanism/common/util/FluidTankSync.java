package mekanism.common.util;

import net.minecraftforge.fluids.FluidTank;

/** Stand-in for Mekanism's FluidTankSync: a fluid tank. */
public class FluidTankSync extends FluidTank {

    public FluidTankSync(int capacity) {
        super(capacity);
    }
}
