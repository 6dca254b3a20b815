/*
 * Patches Mekanism's thermal evaporation controller so its height limit comes from the config and
 * its output scales with the solar panels on top. When a panel is attached, its tile is stored
 * beside its solar capability, and getSolarMultiplier turns the four stored tiles into one factor.
 * At the start of each server update the output tank is rebuilt at 10000 mB times that factor
 * whenever the factor changes. Each FluidTank.fill call in onUpdateServer is multiplied by the
 * same factor, and clearStructure resets the panels so the factor drops back to 1.
 */
package zaltavel.mixins;

import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationAdv;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationDiffractive;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationHybrid;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationNeutron;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationPerfectHybrid;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationPhotonic;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationProtonic;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationQuantum;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationSingular;
import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStationSpectral;

import java.util.Set;

import mekanism.api.Coord4D;
import mekanism.api.IEvaporationSolar;
import mekanism.common.capabilities.Capabilities;
import mekanism.common.tile.multiblock.TileEntityThermalEvaporationBlock;
import mekanism.common.tile.multiblock.TileEntityThermalEvaporationController;
import mekanism.common.util.CapabilityUtils;
import mekanism.common.util.FluidTankSync;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import zaltavel.config.ConfigHandler;

@Mixin(TileEntityThermalEvaporationController.class)
public abstract class MixinTileEntityThermalEvaporationController extends TileEntity {

    @Shadow
    public Set<Coord4D> tankParts;
    @Shadow
    public IEvaporationSolar[] solars;

    /**
     * Parallel to solars: the same index holds the tile whose capability was stored there, which
     * getSolarMultiplier inspects by class.
     */
    @Unique
    public TileEntity[] tileSolars = new TileEntity[4];

    @Shadow
    public FluidTank outputTank;
    /**
     * Starts at -1, which no multiplier equals, so the first server update always builds a tank
     * sized for the current factor.
     */
    @Unique
    private int lastMultiplier = -1;

    /**
     * The body never runs; Mixin binds this to the target's getActiveSolars, used by the sunlight
     * check.
     */
    @Shadow
    public int getActiveSolars() {
        throw new AssertionError();
    }

    /**
     * Each int literal 18 in these three methods becomes ConfigHandler.maxHeight, read at every
     * call, so structure building, the operating check and getMaxFluid share one limit.
     */
    @ModifyConstant(method = {
            "canOperate(Lmekanism/common/recipe/machines/ThermalEvaporationRecipe;)Z",
            "buildStructure()Z",
            "getMaxFluid()I"
    }, constant = @Constant(intValue = 18))
    private int modifyMaxHeight(int original) {
        return ConfigHandler.maxHeight;
    }

    /**
     * Replaces the original whole: a tile is accepted only if it is non-null, func_145837_r
     * returns false and it exposes the evaporation solar capability from below. The capability and
     * the tile go into the same index of solars and tileSolars, so index must be 0 to 3. The
     * current multiplier is then printed to standard output.
     */
    @Overwrite
    public boolean addSolarPanel(TileEntity tile, int index) {
        if (tile != null && !tile.func_145837_r() && CapabilityUtils.hasCapability(tile, Capabilities.EVAPORATION_SOLAR_CAPABILITY, EnumFacing.DOWN)) {
            solars[index] = CapabilityUtils.getCapability(tile, Capabilities.EVAPORATION_SOLAR_CAPABILITY, EnumFacing.DOWN);
            tileSolars[index] = tile;
            System.out.println(getSolarMultiplier(tileSolars));
            return true;
        }
        return false;
    }

    /**
     * Also replaced whole: each loaded evaporation block in the part set is told its controller is
     * gone before the set is emptied. Both panel arrays are then reset to four nulls, so
     * getSolarMultiplier returns 1 until panels are added again.
     */
    @Overwrite
    public void clearStructure() {
        tankParts.forEach(tankPart -> {
            TileEntity tile = tankPart.getTileEntity(field_145850_b);
            if (tile instanceof TileEntityThermalEvaporationBlock) {
                ((TileEntityThermalEvaporationBlock) tile).controllerGone();
            }
        });
        tankParts.clear();
        solars = new IEvaporationSolar[] {null, null, null, null};
        tileSolars = new TileEntity[] {null, null, null, null};
    }

    /**
     * Runs before the original update body, so that body's fills go into a tank sized for the
     * current panels.
     */
    @Inject(method = "onUpdateServer", at = @At("HEAD"))
    private void updateTankCapacity(CallbackInfo ci) {
        if (field_145850_b != null) {
            int currentMultiplier = getSolarMultiplier(tileSolars);
            if (lastMultiplier != currentMultiplier) {
                FluidStack currentFluid = outputTank.getFluid();
                // Computed in long and capped at Integer.MAX_VALUE: Quantum's default 16 gives
                // 160000 mB, while a multiplier of 300000 would give 3000000000 and is capped at
                // 2147483647.
                outputTank = new FluidTankSync((int) Math.min(Integer.MAX_VALUE, 10000L * currentMultiplier));
                // The old tank's fluid is poured into the new tank, up to its capacity, so contents
                // survive the resize.
                if (currentFluid != null) {
                    outputTank.fill(currentFluid, true);
                }
                // Recording the factor means the tank is replaced only when the factor changes,
                // not on every tick.
                lastMultiplier = currentMultiplier;
                func_70296_d();
            }
        }
    }

    /**
     * Rewrites the FluidStack argument of the fill call; for example a 10 mB fill under four
     * Hybrid stations at default config becomes 40 mB.
     */
    @ModifyArg(method = "onUpdateServer", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/fluids/FluidTank;fill(Lnet/minecraftforge/fluids/FluidStack;Z)I"), index = 0)
    private FluidStack modifyFluidStack(FluidStack stack) {
        return new FluidStack(stack.getFluid(), stack.amount * getSolarMultiplier(tileSolars));
    }

    /**
     * A null or wrong-length array gives 1, and so does any inactive panel when sunlight is
     * required. Otherwise the first tier whose class matches all four tiles wins. Empty slots fail
     * instanceof, so mixed or partial sets fall through to 1.
     */
    public int getSolarMultiplier(TileEntity[] tileSolars) {
        if (tileSolars == null || tileSolars.length != 4) {
            return 1;
        }

        if (ConfigHandler.RequireCanSeeSun && getActiveSolars() != 4) {
            return 1;
        }

        if (tileSolars[0] instanceof TileEntitySolarStationAdv && tileSolars[1] instanceof TileEntitySolarStationAdv && tileSolars[2] instanceof TileEntitySolarStationAdv && tileSolars[3] instanceof TileEntitySolarStationAdv) {
            return ConfigHandler.multiplierAdv;
        } else if (tileSolars[0] instanceof TileEntitySolarStationHybrid && tileSolars[1] instanceof TileEntitySolarStationHybrid && tileSolars[2] instanceof TileEntitySolarStationHybrid && tileSolars[3] instanceof TileEntitySolarStationHybrid) {
            return ConfigHandler.multiplierHybrid;
        } else if (tileSolars[0] instanceof TileEntitySolarStationPerfectHybrid && tileSolars[1] instanceof TileEntitySolarStationPerfectHybrid && tileSolars[2] instanceof TileEntitySolarStationPerfectHybrid && tileSolars[3] instanceof TileEntitySolarStationPerfectHybrid) {
            return ConfigHandler.multiplierPerfectHybrid;
        } else if (tileSolars[0] instanceof TileEntitySolarStationQuantum && tileSolars[1] instanceof TileEntitySolarStationQuantum && tileSolars[2] instanceof TileEntitySolarStationQuantum && tileSolars[3] instanceof TileEntitySolarStationQuantum) {
            return ConfigHandler.multiplierQuantum;
        } else if (tileSolars[0] instanceof TileEntitySolarStationSpectral && tileSolars[1] instanceof TileEntitySolarStationSpectral && tileSolars[2] instanceof TileEntitySolarStationSpectral && tileSolars[3] instanceof TileEntitySolarStationSpectral) {
            return ConfigHandler.multiplierSpectral;
        } else if (tileSolars[0] instanceof TileEntitySolarStationProtonic && tileSolars[1] instanceof TileEntitySolarStationProtonic && tileSolars[2] instanceof TileEntitySolarStationProtonic && tileSolars[3] instanceof TileEntitySolarStationProtonic) {
            return ConfigHandler.multiplierProtonic;
        } else if (tileSolars[0] instanceof TileEntitySolarStationSingular && tileSolars[1] instanceof TileEntitySolarStationSingular && tileSolars[2] instanceof TileEntitySolarStationSingular && tileSolars[3] instanceof TileEntitySolarStationSingular) {
            return ConfigHandler.multiplierSingular;
        } else if (tileSolars[0] instanceof TileEntitySolarStationDiffractive && tileSolars[1] instanceof TileEntitySolarStationDiffractive && tileSolars[2] instanceof TileEntitySolarStationDiffractive && tileSolars[3] instanceof TileEntitySolarStationDiffractive) {
            return ConfigHandler.multiplierDiffractive;
        } else if (tileSolars[0] instanceof TileEntitySolarStationPhotonic && tileSolars[1] instanceof TileEntitySolarStationPhotonic && tileSolars[2] instanceof TileEntitySolarStationPhotonic && tileSolars[3] instanceof TileEntitySolarStationPhotonic) {
            return ConfigHandler.multiplierPhotonic;
        } else if (tileSolars[0] instanceof TileEntitySolarStationNeutron && tileSolars[1] instanceof TileEntitySolarStationNeutron && tileSolars[2] instanceof TileEntitySolarStationNeutron && tileSolars[3] instanceof TileEntitySolarStationNeutron) {
            return ConfigHandler.multiplierNeutron;
        }

        // Covers any tile not of a listed station class, which leaves capacity and output at the
        // base amount.
        return 1;
    }
}
