package mekanism.common.recipe.machines;

import net.minecraftforge.fluids.FluidStack;

/** Stand-in for Mekanism's thermal evaporation recipe: one recipe, giving brine. */
public class ThermalEvaporationRecipe {

    public static final ThermalEvaporationRecipe BRINE = new ThermalEvaporationRecipe();

    public final FluidStack recipeOutput = new FluidStack("brine", 1);
}
