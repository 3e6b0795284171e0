// Stand-in for Minecraft 1.20.1's PackSelectionScreen.
package net.minecraft.client.gui.screens.packs;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class PackSelectionScreen extends Screen {
    /**
     * Takes no arguments and fixes the title, unlike the game's constructor.
     */
    public PackSelectionScreen() { super(Component.m_237113_("Select Resource Packs")); }
}
