package host;

import java.io.File;

import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStation;
import mekanism.api.Coord4D;
import mekanism.common.tile.multiblock.TileEntityThermalEvaporationBlock;
import mekanism.common.tile.multiblock.TileEntityThermalEvaporationController;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import zaltavel.ZaltaVel;

/**
 * The host's part, run with the agent: Forge's preInit, a tower with four solar stations, ticks.
 * Arguments: config folder, tower height, tier (one, or four joined by commas), sun up, ticks.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        new ZaltaVel().preInit(new FMLPreInitializationEvent(new File(args[0], "zaltavel.cfg")));
        TileEntityThermalEvaporationController controller = tower(new World(), Integer.parseInt(args[1]),
                args[2].split(","), Boolean.parseBoolean(args[3]));
        for (int tick = 1; tick <= Integer.parseInt(args[4]); tick++) {
            controller.onUpdateServer();
            System.out.printf("tick %d: formed %b, height %d, max fluid %d, output capacity %d, output amount %d%n",
                    tick, controller.structured, controller.height, controller.getMaxFluid(),
                    controller.outputTank.getCapacity(), controller.outputTank.getFluidAmount());
        }
    }

    /** The controller, the blocks above it, and stations north, south, east and west of the top one. */
    public static TileEntityThermalEvaporationController tower(World world, int height, String[] tiers, boolean sun)
            throws ReflectiveOperationException {
        TileEntityThermalEvaporationController controller = new TileEntityThermalEvaporationController();
        for (int y = 0; y < height; y++) {
            world.setTileEntity(new Coord4D(0, y, 0), y == 0 ? controller : new TileEntityThermalEvaporationBlock());
        }
        int[][] sides = {{0, -1}, {0, 1}, {1, 0}, {-1, 0}};
        for (int i = 0; i < 4; i++) {
            TileEntitySolarStation station = (TileEntitySolarStation) Class.forName(
                    TileEntitySolarStation.class.getName() + tiers[i % tiers.length]).newInstance();
            station.seesSun = sun;
            world.setTileEntity(new Coord4D(sides[i][0], height - 1, sides[i][1]), station);
        }
        return controller;
    }
}
