// Stand-in for Forge 47's forgespi Environment.
package net.minecraftforge.forgespi;

import net.minecraftforge.api.distmarker.Dist;

public record Environment(Dist dist) {
    private static final Environment INSTANCE = new Environment(Dist.DEDICATED_SERVER);

    public static Environment get() { return INSTANCE; }
}
