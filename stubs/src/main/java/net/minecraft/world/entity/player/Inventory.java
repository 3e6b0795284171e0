// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import standin.Host;

public class Inventory {
    public final Player f_35978_;
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(List.of(ItemStack.f_41583_));
    public int f_35977_;

    public Inventory(Player player) { this.f_35978_ = player; }

    /** Adds the stack to the first slot that is empty or holds the same item, and shows the player what it gets. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            ItemStack slot = f_35974_.get(i);
            if (slot.m_41619_() || slot.m_41720_() == stack.m_41720_()) {
                f_35974_.set(i, new ItemStack(stack.m_41720_(), stack.m_41613_() + (slot.m_41619_() ? 0 : slot.m_41613_())));
                Host.current.show(f_35978_, "gets", stack.m_41720_(), stack.m_41613_());
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }
}
