package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Neutron solar station. */
public class TileEntitySolarStationNeutron extends TileEntitySolarStation {
}
