package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Photonic solar station. */
public class TileEntitySolarStationPhotonic extends TileEntitySolarStation {
}
