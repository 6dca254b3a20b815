package zaltavel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import aeternal.ecoenergistics.common.tile.stationsolar.TileEntitySolarStation;
import host.Example;
import mekanism.api.Coord4D;
import mekanism.common.tile.multiblock.TileEntityThermalEvaporationBlock;
import mekanism.common.tile.multiblock.TileEntityThermalEvaporationController;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import zaltavel.config.ConfigHandler;

/** Runs with the host stand-in's agent, which applies the mixin that MixinLoader names. */
public class ZaltaVelTest {

    @TempDir
    Path dir;

    private final World world = new World();

    @BeforeEach
    public void defaults() throws Exception {
        // Later edits read this file first, so it must exist.
        preInit();
    }

    /** Replaces text in the config file by pairs, runs Forge's preInit and returns the file. */
    private String preInit(String... edits) throws Exception {
        Path file = dir.resolve("config/zaltavel.cfg");
        for (int i = 0; i < edits.length; i += 2) {
            // Replaces every literal occurrence, so "=true" to "=false" flips all booleans.
            Files.write(file, new String(Files.readAllBytes(file), UTF_8).replace(edits[i], edits[i + 1]).getBytes(UTF_8));
        }
        new ZaltaVel().preInit(new FMLPreInitializationEvent(file.toFile()));
        return new String(Files.readAllBytes(file), UTF_8);
    }

    /** Ticks the tower; gives formed, max fluid, output capacity and output amount. */
    private static String tick(TileEntityThermalEvaporationController tower, int ticks) {
        for (int i = 0; i < ticks; i++) {
            tower.onUpdateServer();
        }
        return tower.structured + " " + tower.getMaxFluid() + " " + tower.outputTank.getCapacity() + " "
                + tower.outputTank.getFluidAmount();
    }

    /**
     * Example cycles the tiers over the four stations, so ("Adv", "Hybrid") gives Adv, Hybrid,
     * Adv, Hybrid.
     */
    private TileEntityThermalEvaporationController tower(String... tiers) throws Exception {
        return Example.tower(world, 30, tiers, true);
    }

    @Test
    public void configIsWrittenWithDefaultsReadHeldToBoundsAndSurvivesABrokenEntry() throws Exception {
        assertTrue(preInit().matches("(?s).*I:MaxHeight=255.*B:RequireCanSeeSun=true.*I:10_MultiplierNeutron=1024.*"));
        // 300 is held to 255, and Quantum 0 to 1.
        preInit("MaxHeight=255", "MaxHeight=300", "Quantum=16", "Quantum=0");
        assertEquals("255 1", ConfigHandler.maxHeight + " " + ConfigHandler.multiplierQuantum);
        // The file still holds 300, so this pair applies; 10 rises to the minimum 18, and the
        // unreadable Hybrid entry doesn't stop preInit.
        preInit("MaxHeight=300", "MaxHeight=10", "Hybrid=4", "Hybrid=x", "Quantum=0", "Quantum=5");
        assertEquals("18 1", ConfigHandler.maxHeight + " " + ConfigHandler.multiplierQuantum);
    }

    @Test
    public void towerOf30FormsOnlyUnderMaxHeight() throws Exception {
        TileEntityThermalEvaporationController tower = tower("Adv", "Hybrid");
        // Max fluid is 30 × 10000, mixed tiers keep capacity at 10000, and one tick adds 1.
        assertEquals("true 300000 10000 1", tick(tower, 1));
        // Takes effect on the next tick: unformed, 29 × 10000, and nothing added.
        preInit("MaxHeight=255", "MaxHeight=29");
        assertEquals("false 290000 10000 1", tick(tower, 1));
    }

    @Test
    public void fourStationsOfOneTierInTheSunMultiplyCapacityAndEachFill() throws Exception {
        TileEntityThermalEvaporationController tower = tower("Quantum");
        assertEquals("true 300000 10000 16", tick(tower, 1));
        // 701 ticks × 16 = 11216, with capacity 16 × 10000.
        assertEquals("true 300000 160000 11216", tick(tower, 700));
        ((TileEntitySolarStation) world.getTileEntity(new Coord4D(1, 29, 0))).seesSun = false;
        // One shaded station drops capacity to 10000 and cuts the amount to it.
        assertEquals("true 300000 10000 10000", tick(tower, 2));
        // Turns off RequireCanSeeSun too, so all four count: 10000 + 2 × 16 = 10032.
        preInit("=true", "=false");
        assertEquals("true 300000 160000 10032", tick(tower, 2));
        // A new controller replaces the old one on the same spots; mixed tiers fill 1 a tick.
        assertEquals("true 300000 10000 2", tick(tower("Quantum", "Quantum", "Quantum", "Spectral"), 2));
    }

    @Test
    public void solarsAreTrackedBesideTheirStationsAndClearedWithTheStructure() throws Exception {
        TileEntityThermalEvaporationController tower = tower("Quantum");
        // This is the south station, index 1, which is expected as null below.
        world.getTileEntity(new Coord4D(0, 29, 1)).invalid = true;
        tick(tower, 1);
        Field tileSolars = tower.getClass().getField("tileSolars");
        // North, south, east, west match addSolarPanel indices 0 to 3.
        Object[] stations = {world.getTileEntity(new Coord4D(0, 29, -1)), null,
            world.getTileEntity(new Coord4D(1, 29, 0)), world.getTileEntity(new Coord4D(-1, 29, 0))};
        assertArrayEquals(stations, tower.solars);
        assertArrayEquals(stations, (Object[]) tileSolars.get(tower));
        TileEntityThermalEvaporationBlock block = (TileEntityThermalEvaporationBlock) world.getTileEntity(new Coord4D(0, 29, 0));
        // Same object: World.setTileEntity gave the controller this pos.
        assertTrue(block.master == tower.pos);
        tower.clearStructure();
        assertTrue(block.master == null && tower.tankParts.isEmpty());
        // tileSolars is reset to four nulls too.
        assertArrayEquals(new Object[4], (Object[]) tileSolars.get(tower));
    }
}
