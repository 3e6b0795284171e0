package com.Cyririo.create_new_age_nbt_fix;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge builds this class when it loads the mod, so the string must match the mod id the loader
 * has declared for it.
 */
@Mod("create_new_age_nbt_fix")
public class create_new_age_nbt_fix {

    /**
     * Everything runs once here, during mod construction, before any world loads.
     */
    public create_new_age_nbt_fix() {
        //Logger
        Logger LOGGER = LogManager.getLogger();
        //Boolean which is true if CreateNewAge is loaded.
        if (ModList.get().isLoaded("create_new_age")) {
            //Prints information to the log
            LOGGER.info("CreateNewAge mod is found! Eureka!!");
            //resource locator used to find blocks and items
            // Here Magnetite is defined as a resource location
            ResourceLocation blockId = new ResourceLocation("create_new_age:magnetite_block");
            // Then the 'Magnetite' block is looked up in the block registry using that resource location
            Block magnetiteBlock = ForgeRegistries.BLOCKS.getValue(blockId);
            //An 'if' statement to check for Magnetite's existence
            if (magnetiteBlock != null && blockId.equals(ForgeRegistries.BLOCKS.getKey(magnetiteBlock))) {
                //Prints information to the log
                LOGGER.info("Magnetite found... applying tags...");
            }
        //For 150 times, it tells the log CreateNewAge is not installed
        } else {
            // Runs only when create_new_age is absent, and does nothing but write the same line to
            // the log 150 times.
            for (int i = 0; i < 150; i++) {
                LOGGER.info("CreateNewAge mod not found! This mod is useless!");
            }
        }
    } //End constructor

}
