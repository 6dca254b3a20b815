package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' PerfectHybrid solar station. */
public class TileEntitySolarStationPerfectHybrid extends TileEntitySolarStation {
}
