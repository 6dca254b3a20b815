package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Diffractive solar station. */
public class TileEntitySolarStationDiffractive extends TileEntitySolarStation {
}
