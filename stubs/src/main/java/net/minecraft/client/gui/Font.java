// Stand-in: records each text drawn.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.renderer.*;
import org.joml.*;

public class Font {
    public record Text(String text, Vector3f position, int color) {}
    public final List<Text> drawn = new ArrayList<>();

    /**
     * Width is six per character here; the game sums real glyph widths.
     */
    public int m_92895_(String text) { return text.length() * 6; }

    public int m_271703_(String text, float x, float y, int color, boolean dropShadow, Matrix4f pose,
                         MultiBufferSource bufferSource, DisplayMode displayMode, int backgroundColor, int packedLight) {
        drawn.add(new Text(text, pose.transformPosition(x, y, 0, new Vector3f()), color));
        return (int) x + m_92895_(text);
    }

    public enum DisplayMode { NORMAL }
}
