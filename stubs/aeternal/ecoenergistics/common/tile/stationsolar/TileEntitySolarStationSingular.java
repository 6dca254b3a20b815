package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Singular solar station. */
public class TileEntitySolarStationSingular extends TileEntitySolarStation {
}
