/*
 * Lookups and hashing helpers over the client report stored in Main, where each mod is a String
 * array of id, name and hash, and packs map a name to a hash. The search helpers return booleans
 * or a fallback message instead of null. hashcode produces the SHA-256 hex string used both for
 * the server's own jar and for local resource packs.
 */
package matteo.Whitelister;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.Environment;
import net.minecraftforge.forgespi.language.IModFileInfo;

public class Utils
{
    protected static boolean findMod(String name)
    {
        // For example, a mod with id "examplemod", name "[Example, Mod]" and hash "ab12" becomes
        // "examplemod Example Mod ab12". That text matches "Example Mod", and also any shorter
        // substring such as "mod".
        return Main.modAll.stream().anyMatch(mod -> (mod[0] + " " + mod[1] + " " + mod[2]) //info from mod, name and hash
                .replace(",","") //remove the commas
                .replace("[", "") //now removing [ of the list
                .replace("]", "") //now removing ] of the list
                .replace("  ", " ") //collapse double spaces into one
                .contains(name));
    }

    protected static boolean containsPack(String name)
    {
        // The test is a substring search over the pack name and its hash joined by a space, so a
        // partial hash also matches.
        return Main.packs.entrySet().stream().anyMatch(pack -> (pack.getKey() + " " + pack.getValue()).contains(name));
    }

    protected static String findModFromHash(String hash)
    {
        // The hash must match exactly, and the first mod in stream order wins.
        for(String[] mod : Main.modAll.stream().toList())
        {
            if(mod[2].equals(hash))
            {
                return mod[0];
            }
        }
        return "Nothing found while finding the mod. Please report this bug in Whitelister's discord server!";
    }

    protected static String findResourcePackFromHash(String hash)
    {
        // The hash must match exactly; the first entry in the map's iteration order is returned.
        for(Map.Entry<String, String> pack : Main.packs.entrySet())
        {
            if(pack.getValue().equals(hash))
            {
                return pack.getKey();
            }
        }
        return "Nothing found while finding the pack. Please report this bug in the Whitelister's discord server!";
    }

    //used to compare the hashcode of Whitelister
    protected static String findServerModHash(String modId)
    {
        // The lookup runs before the isLoaded check, and mod is only used inside it.
        IModFileInfo mod = ModList.get().getModFileById(modId);

        Main.LOGGER.debug("running findServerModHash on " + Environment.get());
        if (ModList.get().isLoaded(modId))
        {
            try
            {
                // hashcode wraps read failures in a RuntimeException, which this catch turns into
                // a message string.
                return hashcode(mod.getFile().getFilePath());
            }
            catch (Exception except)
            {
                return "Whitelister encountered a exception! Please report this bug in the mod's discord server.";
            }
        }
        return "No such Mod ID found";
    }

    //used to compare the hashcode of Whitelister
    protected static String findClientModHash(String modId)
    {
        // The id is matched exactly, and the mod's third field, its hash, is returned.
        return Main.modAll.stream().filter(mod -> mod[0].equals(modId)).map(mod -> mod[2]).findAny().orElse("No such Mod ID found");
    }

    //used in the Whitelister hash command
    protected static String findResourcePackHash(String name)
    {
        //this is support for single player only
        Path packs = Minecraft.m_91087_().m_245161_();
        //if resource packs exist
        if(packs.toFile().list() != null)
        {
            // The first file name containing the search text is hashed, in the order the file
            // system lists the names.
            for (String pack : packs.toFile().list())
            {
                if (pack.contains(name))
                {
                    try
                    {
                        return Utils.hashcode(packs.resolve(pack));
                    } catch (Exception e)
                    {
                        return "the hashcode for findResourcePackHash went into a exception. Please report this bug in the mod's discord server";
                    }
                }
            }
        }
        return "findResourcePackHash found nothing";
    }

    //very similar to findResourcePackHash but used to find what the server has
    protected static String findResourcePackHashFromServer(String name)
    {
        // The first pack whose name contains the text supplies its stored hash.
        for (Map.Entry<String, String> pack : Main.packs.entrySet())
        {
            if (pack.getKey().contains(name))
            {
                return pack.getValue();
            }
        }
        return "0 Resource Pack with this name found";
    }

    //SHA-256 of the file, as a hex string
    protected static String hashcode(Path path) throws Exception
    {
        MessageDigest message = MessageDigest.getInstance("SHA-256");

        // The file is digested in 8192-byte chunks, so large files are never fully loaded into
        // memory.
        byte[] buf = new byte[8192];
        int read;
        try(InputStream stream = Files.newInputStream(path))
        {
            while((read = stream.read(buf)) != -1)
            {
                message.update(buf,0,read);
            }
        }
        catch(Exception except)
        {
            throw new RuntimeException("If the client crashed, Whitelister encountered a issue getting the hashcode for the mods. If the server crashed, the mod encountered a exception after someone ran the /whitelister hashcode -> the exact command can be found in the debug.log file. Please report this bug in the mod's discord server.", except);
        }
        // The result is 64 lowercase hex characters, since HexFormat.of() uses lowercase.
        return HexFormat.of().formatHex(message.digest());
    }
}
