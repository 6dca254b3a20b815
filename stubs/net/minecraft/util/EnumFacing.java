package net.minecraft.util;

/** Stand-in for Minecraft's EnumFacing: the six sides. */
public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
