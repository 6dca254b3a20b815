package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Spectral solar station. */
public class TileEntitySolarStationSpectral extends TileEntitySolarStation {
}
