/*
 * Loads the mod jar into a Host, sometimes next to a create_new_age stub, runs it and checks the
 * printed log text. With the stub and a registered magnetite block both messages appear. With the
 * stub and no block only the "Eureka" message appears. Without the stub the "not found" warning
 * appears exactly 150 times and "Eureka" never does.
 */
package com.Cyririo.create_new_age_nbt_fix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class CreateNewAgeNbtFixTest {
    private static final String MOD = "target/create_new_age_nbt_fix.jar";
    private static final String CREATE_NEW_AGE = "../stubs/examples/create_new_age";

    @TempDir
    Path dir;

    @Test
    void withCreateNewAgeAndItsMagnetiteBlockBothAreLogged() throws Exception {
        Host host = new Host(dir);
        // standing in for create_new_age's own registration
        ForgeRegistries.BLOCKS.register(new ResourceLocation("create_new_age:magnetite_block"), new Block(BlockBehaviour.Properties.m_284310_()));
        host.load(MOD, CREATE_NEW_AGE);
        String out = host.run();
        assertTrue(out.contains("CreateNewAge mod is found! Eureka!!"));
        assertTrue(out.contains("Magnetite found... applying tags..."));
        assertFalse(out.contains("not found"));
    }

    @Test
    void withCreateNewAgeButNoMagnetiteOnlyEurekaIsLogged() throws Exception {
        Host host = new Host(dir);
        host.load(MOD, CREATE_NEW_AGE);
        String out = host.run();
        assertTrue(out.contains("Eureka!!"));
        assertFalse(out.contains("Magnetite"));
    }

    @Test
    void withoutCreateNewAgeTheWarningIsLogged150Times() throws Exception {
        Host host = new Host(dir);
        host.load(MOD);
        String out = host.run();
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of matches even when the text ends the output: "aXbX" split on "X" gives
        // ["a","b",""], and 3 - 1 = 2.
        assertEquals(150, out.split("CreateNewAge mod not found! This mod is useless!", -1).length - 1);
        assertFalse(out.contains("Eureka"));
    }
}
