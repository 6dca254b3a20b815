package net.minecraftforge.fluids;

/** Stand-in for Forge's FluidTank: holds one fluid up to its capacity. */
public class FluidTank {

    private FluidStack fluid;
    private final int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    public int getCapacity() {
        return capacity;
    }

    /** Takes what fits of the same fluid and returns that amount. */
    public int fill(FluidStack resource, boolean doFill) {
        if (fluid != null && !fluid.getFluid().equals(resource.getFluid())) {
            return 0;
        }
        int filled = Math.max(0, Math.min(capacity - getFluidAmount(), resource.amount));
        if (doFill) {
            fluid = new FluidStack(resource.getFluid(), getFluidAmount() + filled);
        }
        return filled;
    }
}
