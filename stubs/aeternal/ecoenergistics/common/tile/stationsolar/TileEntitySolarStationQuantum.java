package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Quantum solar station. */
public class TileEntitySolarStationQuantum extends TileEntitySolarStation {
}
