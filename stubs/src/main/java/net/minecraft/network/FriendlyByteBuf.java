// Stand-in for Minecraft 1.20.1's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length goes out as a plain int, not Minecraft's VarInt, and no maximum length is
        // checked.
        source.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    public String m_130277_() { return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString(); }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
}
