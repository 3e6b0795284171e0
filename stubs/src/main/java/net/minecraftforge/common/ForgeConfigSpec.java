// Stand-in for Forge 47's ForgeConfigSpec: values with defaults, read from the mod's TOML file when the host loads it.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Sets each value the file holds; the others keep their defaults. */
    public void load(Config file) {
        for (ConfigValue<?> value : values)
            value.load(file);
    }

    /** Sets each value with its comment, as Forge writes a config file that is missing. */
    public void save(CommentedConfig file) {
        for (ConfigValue<?> value : values) {
            file.set(List.of(value.path), value.value);
            file.setComment(List.of(value.path), value.comment);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /** Each comment is kept for the next value defined. */
        public Builder comment(String comment) {
            this.comment = this.comment == null ? comment : this.comment + "\n" + comment;
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(path, defaultValue, list -> list instanceof List<?> l && l.stream().allMatch(elementValidator)));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final Predicate<Object> validator;
        private T value;
        String comment;

        ConfigValue(String path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.value = defaultValue;
            this.validator = validator;
        }

        @SuppressWarnings("unchecked")
        void load(Config file) {
            Object read = file.get(List.of(path));
            if (read != null && validator.test(read))
                value = (T) read;
        }

        @Override
        public T get() { return value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, value -> value instanceof Boolean); }
    }
}
