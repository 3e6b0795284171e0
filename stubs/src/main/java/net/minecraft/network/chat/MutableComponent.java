// Stand-in for Minecraft 1.20.1's MutableComponent: text with appended parts and a style; printed with the style's codes.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;
import standin.Host;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translated;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, boolean translated) {
        this.text = text;
        this.translated = translated;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        style.addAll(List.of(formats));
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(translated ? Host.current.lang.getOrDefault(text, text) : text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        // Prints the style codes before the plain text; Minecraft's toString gives a debug form.
        StringBuilder out = new StringBuilder();
        style.forEach(out::append);
        return out.append(getString()).toString();
    }
}
