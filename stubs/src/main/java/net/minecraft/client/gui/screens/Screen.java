// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;

    protected Screen(Component title) { this.title = title; }

    @Override
    public String toString() { return getClass().getSimpleName(); }
}
