package aeternal.ecoenergistics.common.tile.stationsolar;

/** Stand-in for EcoEnergistics' Adv solar station. */
public class TileEntitySolarStationAdv extends TileEntitySolarStation {
}
