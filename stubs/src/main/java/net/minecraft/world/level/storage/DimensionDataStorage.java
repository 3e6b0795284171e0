// Stand-in for Minecraft 1.20.1's DimensionDataStorage: saved data by name, read from and written to the world's data folder.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import com.google.gson.Gson;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Path dataFolder;

    public DimensionDataStorage(Path dataFolder) { this.dataFolder = dataFolder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            Path file = dataFolder.resolve(n + ".dat");
            try {
                // Reads the file as JSON, unlike Minecraft, which reads compressed NBT.
                return Files.exists(file) ? load.apply(new CompoundTag(new Gson().fromJson(Files.readString(file), Map.class))) : create.get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (data.m_77764_())
                data.m_77757_(dataFolder.resolve(name + ".dat"));
        });
    }
}
