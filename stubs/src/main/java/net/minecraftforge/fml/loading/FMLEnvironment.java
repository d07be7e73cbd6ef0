// Stand-in: a client with an integrated server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLEnvironment {
    /**
     * Fixed to CLIENT, while Forge sets it at launch.
     */
    public static final Dist dist = Dist.CLIENT;
}
