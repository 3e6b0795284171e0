// Stand-in for Minecraft 1.20.1's GameRules.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    /**
     * The category is dropped; Minecraft keeps it on the key.
     */
    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, type);
        KEYS.put(name, key);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> key.type().factory.get()); }
    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }

    public enum Category {
        UPDATES
    }

    public record Key<T extends Value<T>>(String name, Type<T> type) { }

    public static class Type<T extends Value<T>> {
        final Supplier<T> factory;
        Type(Supplier<T> factory) { this.factory = factory; }
    }

    public abstract static class Value<T extends Value<T>> { }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> {
                BooleanValue rule = new BooleanValue();
                rule.value = defaultValue;
                return rule;
            });
        }

        public boolean m_46223_() { return value; }
        /**
         * The server argument is ignored, so no change callback runs, unlike Minecraft.
         */
        public void m_46246_(boolean value, MinecraftServer server) { this.value = value; }
    }
}
