package mekanism.common.tile.multiblock;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import mekanism.api.Coord4D;
import mekanism.api.IEvaporationSolar;
import mekanism.common.capabilities.Capabilities;
import mekanism.common.recipe.machines.ThermalEvaporationRecipe;
import mekanism.common.util.CapabilityUtils;
import mekanism.common.util.FluidTankSync;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.FluidTank;

/** Stand-in for Mekanism's thermal evaporation controller: the tower is it and the blocks above. */
public class TileEntityThermalEvaporationController extends TileEntityThermalEvaporationBlock {

    public Set<Coord4D> tankParts = new HashSet<>();
    public IEvaporationSolar[] solars = new IEvaporationSolar[4];
    public FluidTank outputTank = new FluidTankSync(10000);
    public boolean structured;
    public int height;

    public int getActiveSolars() {
        return (int) Arrays.stream(solars).filter(solar -> solar != null && solar.canSeeSun()).count();
    }

    public boolean canOperate(ThermalEvaporationRecipe recipe) {
        return structured && height <= 18 && recipe != null;
    }

    /** A tower under 3 high or past the limit fails. Offers the tiles by the top block as solars. */
    public boolean buildStructure() {
        height = 1;
        while (tile(0, height, 0) instanceof TileEntityThermalEvaporationBlock) {
            height++;
        }
        if (height < 3 || height > 18) {
            return false;
        }
        for (int y = 1; y < height; y++) {
            tankParts.add(new Coord4D(pos.x, pos.y + y, pos.z));
            ((TileEntityThermalEvaporationBlock) tile(0, y, 0)).master = pos;
        }
        addSolarPanel(tile(0, height - 1, -1), 0);
        addSolarPanel(tile(0, height - 1, 1), 1);
        addSolarPanel(tile(1, height - 1, 0), 2);
        addSolarPanel(tile(-1, height - 1, 0), 3);
        return true;
    }

    private TileEntity tile(int x, int y, int z) {
        return new Coord4D(pos.x + x, pos.y + y, pos.z + z).getTileEntity(field_145850_b);
    }

    public int getMaxFluid() {
        return Math.min(height, 18) * 10000;
    }

    public boolean addSolarPanel(TileEntity tile, int index) {
        solars[index] = CapabilityUtils.getCapability(tile, Capabilities.EVAPORATION_SOLAR_CAPABILITY, EnumFacing.DOWN);
        return solars[index] != null;
    }

    /**
     * Mekanism's clearStructure first calls controllerGone on each tank part; this stub only
     * empties tankParts and solars.
     */
    public void clearStructure() {
        tankParts.clear();
        solars = new IEvaporationSolar[4];
    }

    /**
     * Unlike Mekanism's, this fills one unit of brine a tick whenever canOperate holds, using no
     * input fluid or heat.
     */
    public void onUpdateServer() {
        clearStructure();
        structured = buildStructure();
        ThermalEvaporationRecipe recipe = ThermalEvaporationRecipe.BRINE;
        if (canOperate(recipe)) {
            outputTank.fill(recipe.recipeOutput, true);
        }
    }
}
