package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Hybrid solar station. */
public class TileEntitySolarStationHybrid extends TileEntitySolarStation {
}
