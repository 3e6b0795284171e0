// Stand-in for Minecraft 1.20.1's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Holds only these two of the game's formatting codes.
     */
    GOLD('6'), BOLD('l');
    private final char code;
    ChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
