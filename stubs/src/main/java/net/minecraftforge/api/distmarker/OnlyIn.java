// Stand-in for Forge 47's OnlyIn: marks client-only members (the host keeps both sides).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
