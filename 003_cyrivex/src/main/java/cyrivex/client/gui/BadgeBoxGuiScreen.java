/*
 * Client screen for the badge box menu. It draws one background texture of 176 by 166 at the
 * screen's left and top offsets and nothing else.
 */
package cyrivex.client.gui;

import cyrivex.world.inventory.BadgeBoxGuiMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BadgeBoxGuiScreen extends AbstractContainerScreen<BadgeBoxGuiMenu> {
	private static final ResourceLocation texture = new ResourceLocation("cobblemon_gym_badges:textures/screens/badge_box_gui.png");

	public BadgeBoxGuiScreen(BadgeBoxGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These two sizes are reused as the blit width and height in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The copied region starts at texture coordinates (0,0) and has the screen's size, so the
		// background must sit at the top-left of the image file.
		guiGraphics.m_280218_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
	}
}
