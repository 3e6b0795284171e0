// Stand-in for Forge 47's ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import standin.Host;

public class ModLoadingContext {
    private static ModLoadingContext active;
    private final String modId;
    private final IEventBus modBus;

    public ModLoadingContext(String modId, IEventBus modBus) {
        this.modId = modId;
        this.modBus = modBus;
        // The newest context is the one get returns; Forge keeps one per thread.
        active = this;
    }

    public static ModLoadingContext get() { return active; }
    public IEventBus modBus() { return modBus; }

    /** A SERVER config is read from the world's serverconfig/MODID-server.toml. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { Host.current.configs.put(modId + "-" + type.name().toLowerCase() + ".toml", spec); }
}
