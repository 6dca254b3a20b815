package net.minecraftforge.fluids;

/** Stand-in for Forge's FluidStack: an amount of a fluid, named here. */
public class FluidStack {

    private final String fluid;
    public int amount;

    public FluidStack(String fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public String getFluid() {
        return fluid;
    }
}
