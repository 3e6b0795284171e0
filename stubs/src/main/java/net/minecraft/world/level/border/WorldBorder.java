// Stand-in for Minecraft 1.20.1's WorldBorder.
package net.minecraft.world.level.border;

public class WorldBorder {
    private double centerX;
    private double centerZ;
    private double size = 5.9999968E7;

    public double m_61959_() { return size; }
    /**
     * The size changes at once and no listeners are told, unlike Minecraft.
     */
    public void m_61917_(double size) { this.size = size; }
    public double m_6347_() { return centerX; }
    public double m_6345_() { return centerZ; }

    public void m_61949_(double x, double z) {
        centerX = x;
        centerZ = z;
    }
}
