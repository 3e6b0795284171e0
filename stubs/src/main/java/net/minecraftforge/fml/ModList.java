// Stand-in for Forge 47's ModList.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.*;

import org.apache.maven.artifact.versioning.*;
import net.minecraftforge.forgespi.language.*;
import net.minecraftforge.forgespi.locating.IModFile;
import standin.Host;

/**
 * Each entry acts as its own mod file, whereas in Forge one file may hold several mods.
 */
public class ModList {
    public record Entry(String getModId, ArtifactVersion getVersion, Path getFilePath) implements IModInfo, IModFileInfo, IModFile {
        public Entry(String modId, String version, Path file) { this(modId, new DefaultArtifactVersion(version), file); }

        @Override
        public IModFile getFile() { return this; }
    }

    public final List<Entry> mods = new ArrayList<>();

    public static ModList get() { return Host.current.modList; }
    public boolean isLoaded(String modId) { return getModFileById(modId) != null; }
    public List<IModInfo> getMods() { return List.copyOf(mods); }
    public IModFileInfo getModFileById(String modId) { return mods.stream().filter(mod -> mod.getModId().equals(modId)).findFirst().orElse(null); }
}
