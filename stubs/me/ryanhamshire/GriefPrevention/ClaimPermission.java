// Stand-in for GriefPrevention's ClaimPermission.
package me.ryanhamshire.GriefPrevention;

public enum ClaimPermission { Build }
