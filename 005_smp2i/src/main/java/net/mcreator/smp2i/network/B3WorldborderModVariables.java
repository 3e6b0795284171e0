/*
 * Persists one boolean, world_loaded, as saved data named b3_worldborder_mapvars in a server
 * level's data storage. get loads it from the stored tag, or creates a fresh false copy. Any
 * accessor that is not a ServerLevel gets one shared static instance that is never saved. After
 * changing the field, callers call syncData, which only marks the data dirty so that the next save
 * writes it.
 */
package net.mcreator.smp2i.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class B3WorldborderModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "b3_worldborder_mapvars";
		public boolean world_loaded = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			// A tag without the key reads as false.
			data.world_loaded = tag.m_128471_("world_loaded");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("world_loaded", world_loaded);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
