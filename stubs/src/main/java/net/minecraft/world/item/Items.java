// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mods name (the host registers them).
package net.minecraft.world.item;

public class Items {
    public static final Item f_42747_ = new Item(new Item.Properties().m_41487_(1));
}
