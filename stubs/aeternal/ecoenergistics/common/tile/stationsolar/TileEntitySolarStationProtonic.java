package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Protonic solar station. */
public class TileEntitySolarStationProtonic extends TileEntitySolarStation {
}
