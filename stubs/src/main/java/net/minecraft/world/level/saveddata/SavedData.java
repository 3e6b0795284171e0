// Stand-in for Minecraft 1.20.1's SavedData.
package net.minecraft.world.level.saveddata;

import java.io.*;
import java.nio.file.*;

import com.google.gson.Gson;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;
    public abstract CompoundTag m_7176_(CompoundTag tag);
    public void m_77762_() { dirty = true; }
    public boolean m_77764_() { return dirty; }

    public void m_77757_(Path file) {
        try {
            Files.createDirectories(file.getParent());
            // Writes JSON text, unlike Minecraft, which writes compressed NBT.
            Files.writeString(file, new Gson().toJson(m_7176_(new CompoundTag()).values));
            dirty = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
